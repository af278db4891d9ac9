package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for a TopOn ad of any format, with no ad network: a load succeeds, or fails for an
 * empty placement id. A banner, flow or splash ad is a plain view, closed by a tap; show reports
 * what a full-screen ad's show reports (a reward video: the reward, then the close).
 */
public class ATAd {
    private final Context mContext;
    private final String mPlacementId;
    private final boolean mRewarded;
    private ATAdListener mListener = new ATAdListener() {
    };
    private View mView;
    private boolean mReady;

    public ATAd(Context context, String placementId, boolean rewarded) {
        mContext = context;
        mPlacementId = placementId;
        mRewarded = rewarded;
    }

    public void setListener(ATAdListener listener) {
        mListener = listener;
    }

    public void load() {
        if (TextUtils.isEmpty(mPlacementId)) {
            mListener.onAdFailed("empty placement id");
            return;
        }
        TextView view = new TextView(mContext);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.YELLOW);
        view.setOnClickListener(v -> mListener.onAdClose());
        mView = view;
        mReady = true;
        mListener.onAdLoaded();
    }

    public boolean isAdReady() {
        return mReady;
    }

    public View getView() {
        return mView;
    }

    public void show(Activity activity) {
        if (!mReady) {
            mListener.onAdFailed("ad not ready");
            return;
        }
        mReady = false;
        mListener.onAdShow();
        if (mRewarded) {
            mListener.onReward();
        }
        mListener.onAdClose();
    }
}
