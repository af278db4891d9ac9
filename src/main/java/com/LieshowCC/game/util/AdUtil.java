package com.LieshowCC.game.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.LieshowCC.game.data.CustomizeData;
import com.anythink.core.api.ATAd;
import com.anythink.core.api.ATAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and shows the ads that JSBridge asks for through the TopOn SDK. Banner, flow, splash and
 * customized ads are views laid over the main screen; interstitials and reward videos report to an
 * AdCallback.
 */
public class AdUtil {
    public interface AdCallback {
        void onReward(int data, String tag);

        void onError(int code, String msg);

        void onPlay(String tag);
    }

    private static final String INTERSTITIAL = "interstitial:";
    private static final String INTERSTITIAL_FULL = "interstitialFull:";
    private static final String VIDEO = "video:";

    private final Activity mActivity;
    private final Map<String, ATAd> mBanners = new HashMap<>();
    // preloaded full-screen ads, by kind and token
    private final Map<String, FullScreenAd> mFullScreenAds = new HashMap<>();
    private String mNativeToken;
    private ATAd mNative;
    private View mNativeView;

    public AdUtil(Activity activity) {
        mActivity = activity;
    }

    // The banner takes the width that showBanner gives; reload replaces a loaded banner.
    public void loadBanner(boolean reload, String token, int width) {
        if (reload || !mBanners.containsKey(token)) {
            hideBanner(token);
            ATAd ad = new ATAd(mActivity, token, false);
            mBanners.put(token, ad);
            ad.load();
        }
    }

    // A negative y puts the banner at the bottom; a width of -1 fills the screen.
    public void showBanner(String token, int x, double y, int width) {
        ATAd ad = mBanners.get(token);
        if (ad != null && ad.isAdReady()) {
            attach(ad.getView(), x, y, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void hideBanner(String token) {
        ATAd ad = mBanners.get(token);
        if (ad != null) {
            detach(ad.getView());
        }
    }

    public void createNativeAd(String token) {
        mNativeToken = token;
        loadNativeAd();
    }

    // The ad loaded here is the one that the next showNativeAd shows.
    public void loadNativeAd() {
        if (mNativeToken != null) {
            mNative = new ATAd(mActivity, mNativeToken, false);
            mNative.load();
        }
    }

    public void showNativeAd(double y) {
        hideNative();
        if (mNative != null && mNative.isAdReady()) {
            mNativeView = mNative.getView();
            attach(mNativeView, 0, y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void hideNative() {
        detach(mNativeView);
    }

    public void preLoadInterstitialFullAd(AdCallback callback, Activity activity, String token) {
        preLoad(INTERSTITIAL_FULL, callback, activity, token, null);
    }

    public void showInterstitialFull(AdCallback callback, Activity activity, String token) {
        show(INTERSTITIAL_FULL, callback, activity, token, null);
    }

    public void preLoadInterstitialAd(AdCallback callback, Activity activity, String token) {
        preLoad(INTERSTITIAL, callback, activity, token, null);
    }

    public void showInterstitial(AdCallback callback, Activity activity, String token) {
        show(INTERSTITIAL, callback, activity, token, null);
    }

    public void preLoadVideo(AdCallback callback, String token, Activity activity, String tag) {
        preLoad(VIDEO, callback, activity, token, tag);
    }

    public void showVideo(AdCallback callback, Activity activity, String token, String tag) {
        show(VIDEO, callback, activity, token, tag);
    }

    public void showSplashAd(String adId) {
        showViewAd(adId, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showCustomizeAd(CustomizeData data) {
        showViewAd(data.token, data.x, data.y, data.width, data.height);
    }

    // Lays the ad over the main screen once it loads; a tap on it closes it.
    private void showViewAd(String token, int x, double y, int width, int height) {
        final ATAd ad = new ATAd(mActivity, token, false);
        ad.setListener(new ATAdListener() {
            @Override
            public void onAdLoaded() {
                attach(ad.getView(), x, y, width, height);
            }

            @Override
            public void onAdClose() {
                detach(ad.getView());
            }
        });
        ad.load();
    }

    private void preLoad(String kind, AdCallback callback, Activity activity, String token, String tag) {
        FullScreenAd ad = new FullScreenAd(kind, callback, activity, token, tag);
        mFullScreenAds.put(kind + token, ad);
        ad.mAd.load();
    }

    // A preloaded ad is shown once; without one, a new ad is loaded and shown when it loads.
    private void show(String kind, AdCallback callback, Activity activity, String token, String tag) {
        FullScreenAd ad = mFullScreenAds.remove(kind + token);
        if (ad == null) {
            ad = new FullScreenAd(kind, callback, activity, token, tag);
        }
        ad.show(callback);
    }

    private void attach(View view, int x, double y, int width, int height) {
        detach(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, y < 0 ? Gravity.BOTTOM : Gravity.TOP);
        params.leftMargin = x;
        params.topMargin = (int) Math.max(y, 0);
        mActivity.addContentView(view, params);
    }

    private static void detach(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Passes one full-screen ad's events to the callback of the latest preload or show call.
     * Reward code 0 is the reward earned, 1 a close without it.
     */
    private static class FullScreenAd implements ATAdListener {
        private final ATAd mAd;
        private final Activity mActivity;
        private final String mTag;
        private AdCallback mCallback;
        private boolean mShowWhenLoaded;
        private boolean mRewarded;

        FullScreenAd(String kind, AdCallback callback, Activity activity, String token, String tag) {
            mAd = new ATAd(activity, token, VIDEO.equals(kind));
            mAd.setListener(this);
            mCallback = callback;
            mActivity = activity;
            mTag = tag;
        }

        void show(AdCallback callback) {
            mCallback = callback;
            if (mAd.isAdReady()) {
                mAd.show(mActivity);
            } else {
                mShowWhenLoaded = true;
                mAd.load();
            }
        }

        @Override
        public void onAdLoaded() {
            if (mShowWhenLoaded) {
                mShowWhenLoaded = false;
                mAd.show(mActivity);
            }
        }

        @Override
        public void onAdFailed(String error) {
            mCallback.onError(-1, error);
        }

        @Override
        public void onAdShow() {
            mCallback.onPlay(mTag);
        }

        @Override
        public void onReward() {
            mRewarded = true;
            mCallback.onReward(0, mTag);
        }

        @Override
        public void onAdClose() {
            if (!mRewarded) {
                mCallback.onReward(1, mTag);
            }
        }
    }
}
