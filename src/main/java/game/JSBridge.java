/*
 * Static methods that drive login, sharing, ads, sound and storage for the game runtime, and
 * answer back by evaluating natvieCallJs(...) strings through ConchJNI.RunJS. Most of them post
 * their work to a main-looper Handler, so results reach the script later as callbacks, not as
 * return values. State lives in the private "game" SharedPreferences (account, loginType, profile
 * fields and game_-prefixed items) and in static fields such as the screenshot rectangle and share
 * text, which appShappShareare and saveScreen fill before they start the screenshot or permission
 * flow. mMainActivity must be assigned before calling any method that dereferences it.
 */
package game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.LieshowCC.game.data.AppCallbackData;
import com.LieshowCC.game.data.CustomizeData;
import com.LieshowCC.game.data.WechatPayPrepareData;
import com.LieshowCC.game.event.SplashCloseEvent;
import com.LieshowCC.game.screenshot.ScreenShotActivity;
import com.LieshowCC.game.util.AdUtil;
import com.LieshowCC.game.util.DeviceIdUtils;
import com.LieshowCC.game.util.ShareUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import layaair.game.browser.ConchJNI;

import org.greenrobot.eventbus.EventBus;

public class JSBridge {
    /**
     * Shared Gson instance used by initAD and dealPay; several other methods build a new Gson on
     * each call instead.
     */
    private static Gson sGson = new Gson();
    /**
     * Runs posted tasks on the main thread whatever thread calls in, which the activity, Toast and
     * ad-helper calls made here need.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Most methods dereference this without a null check, so it has to be assigned before they are
     * called.
     */
    public static MainActivity mMainActivity = null;
    //是否是绑定微信
    public static boolean sIsBindWechat = false;
    /**
     * Screenshot region, defaulting to origin 0,0 and size 1 by 1; saveScreen restores these
     * defaults, and appShappShareare overwrites whichever fields its params string supplies.
     */
    public static float sScreenshotX = 0;
    public static float sScreenshotY = 0;
    public static float sScreenshotWidth = 1;
    public static float sScreenshotHeight = 1;
    //是否保存截屏分享
    public static int sIsSaveToAlbum = 0;
    //是否是微信分享
    public static boolean sIsWechatShare = false;
    /**
     * Share text kept in statics for the screenshot share path; appShappShareare writes it only
     * when it gets no image URL.
     */
    public static String sShareTitle;
    public static String sShareUrl;
    public static String sShareTip;
    /**
     * Order id taken from the payment JSON in dealPay.
     */
    public static int sOrderId;
    /**
     * Type tag echoed back in showVideoAD's reward callbacks.
     */
    public static String sShowVideoADType;

    private static final String TAG = JSBridge.class.getSimpleName();

    //获取登录类型
    public static String loginType() {
        // Returns "0" when nothing is stored; both guest logins write "2".
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("loginType", "0");
    }

    /**
     * Returns 2 at once. The real answer comes later from the posted task, which first posts a
     * splash-close event on EventBus and then reports check '1' when no account is stored, or
     * check '0' when one is.
     */
    public static int login() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(SplashCloseEvent.createData());
                String uid = mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("account", "");
                if ("".equals(uid)) {
                    ConchJNI.RunJS("natvieCallJs('check','1')");
                } else {
                    ConchJNI.RunJS("natvieCallJs('check','0')");

                }

            }
        });
        return 2;
    }

    /**
     * 游客登录
     */
    public static void loginGuest() {
        // A fresh random UUID on every call, so each guest login replaces the stored account
        // instead of reusing it.
        String uid = UUID.randomUUID().toString();
        SharedPreferences sharedPre = mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putString("loginType", "2");
        editor.putString("account", uid);
        // commit writes synchronously, so the account is persisted before the script is told check
        // '0'.
        editor.commit();
        Log.i("TAG_uid1", uid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ConchJNI.RunJS("natvieCallJs('check','0')");
            }
        });
    }

    /**
     * 游客登录
     */
    public static void loginGuest2() {
        // The device id is used as the account, so repeated calls on one device keep the same uid,
        // unlike loginGuest.
        String uid = getIDFA();
        SharedPreferences sharedPre = mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        String oldUid = sharedPre.getString("account", "");
        // Registration is tracked only when no account was stored before; login success is tracked
        // on every call.
        if (oldUid.equals("")) {
            Tracking.setRegisterWithAccountID(uid);
        }
        Tracking.setLoginSuccessBusiness(uid);
        editor.putString("loginType", "2");
        editor.putString("account", uid);
        editor.commit();
        Log.i("TAG_uid2", uid);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ConchJNI.RunJS("natvieCallJs('check','0')");
            }
        });
    }


    /**
     * 登陆名字
     */
    public static String loginName() {
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("name", "");
    }

    /**
     * 头像
     */
    public static String getAvatar() {
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("avatar", "");
    }

    /**
     * 0保密1男2女
     */
    public static String getGender() {
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("sex", "0");
    }

    /**
     * uid
     */
    public static String getUid() {
        // Empty string when no account is stored, and in that case no login tracking is sent.
        String uid = mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("account", "");
        //热云应用登录统计业务
        if (!"".equals(uid)) {
            Tracking.setLoginSuccessBusiness(uid);
        }
        return uid;
    }

    // 始终视为未安装微信
    public static int haveWeChat() {
        return 0;
    }

    public static void loginWeChat() {
        // Cleared before posting, so the flag tells this login apart from bindWeChat, which sets
        // it.
        sIsBindWechat = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                postWechatLoginMessage();
            }
        });
    }

    public static void bindWeChat() {
        sIsBindWechat = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 未安装wx
                if (haveWeChat() == 0) {
                    // With haveWeChat returning 0, this branch runs and sends the localized
                    // not-installed text to the script as an error.
                    ConchJNI.RunJS("natvieCallJs('error','" + GameApplication.getInstance().getString(com.dalraria.xcxds.R.string.wx_not_install_tip) + "')");
                } else {
                    postWechatLoginMessage();
                }
            }
        });
    }

    private static void postWechatLoginMessage() {
    }

    //取出用户信息更新标志
    public static int updateUserInfo() {
        // Read-and-clear: returns the stored flag, or 0 if it is unset, and writes 0 back, so a
        // second call returns 0 until the flag is set again. It goes through GameApplication, so
        // it does not need mMainActivity.
        SharedPreferences sharedPre = GameApplication.getInstance().getSharedPreferences("game", Context.MODE_PRIVATE);
        int tag = sharedPre.getInt("updateInfo", 0);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putInt("updateInfo", 0);
        editor.commit();
        return tag;
    }

    public static String getVersion() {
        // Value cached by GameApplication.onCreate, or v1.0.0 if the package manager gave none.
        return GameApplication.sGameVersion;
    }

    public static String getIDFA() {
        // Also serves as the guest account id in loginGuest2.
        return DeviceIdUtils.getDeviceId(GameApplication.getInstance());
    }

    public static String getWXUnionID() {
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("wx_unionid", "");
    }

    public static String getWXOpenID() {
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("wx_openid", "");
    }

    public static void appShappShareare(String title, String tips, String url, String image, String params) {
        Log.e(TAG, "appShare: title = " + title + ", tips = " + tips + ", url = " + url + ", image = " + image + ", params = " + params);
        // 未安装wx
        if (haveWeChat() == 0) {
            // With haveWeChat returning 0, only this toast is shown and no share starts.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mMainActivity, mMainActivity.getResources().getString(com.dalraria.xcxds.R.string.wx_not_install_tip), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // An empty image selects the screenshot share, which stores the text in statics.
                // Otherwise the image URL is downloaded as a bitmap and shared directly.
                if (TextUtils.isEmpty(image)) {
                    sShareTitle = title;
                    sShareTip = tips;
                    sShareUrl = url;
                    // params holds x,y,width,height,saveFlag separated by commas. Absent trailing
                    // fields keep their previous static values, e.g. "0,0.25" sets only x to 0 and
                    // y to 0.25. A non-numeric field throws NumberFormatException on the main
                    // thread.
                    String[] ss = params.split(",");
                    if (ss.length > 0) {
                        sScreenshotX = Float.parseFloat(ss[0]);
                    }
                    if (ss.length > 1) {
                        sScreenshotY = Float.parseFloat(ss[1]);
                    }
                    if (ss.length > 2) {
                        sScreenshotWidth = Float.parseFloat(ss[2]);
                    }
                    if (ss.length > 3) {
                        sScreenshotHeight = Float.parseFloat(ss[3]);
                    }
                    if (ss.length > 4) {
                        sIsSaveToAlbum = Integer.parseInt(ss[4]);
                    }

                    Log.e(TAG, "appShare: sScreenshotY = " + sScreenshotY + ", sScreenshotHeight = " + sScreenshotHeight + ", sIsSaveToAlbum = " + sIsSaveToAlbum);
                    //请求io权限并截图
                    if (sIsSaveToAlbum == 0) {
                        // When sIsSaveToAlbum is 0 the screenshot activity opens at once; any
                        // other value goes through the storage-permission request first.
                        mMainActivity.startActivity(new Intent(mMainActivity, ScreenShotActivity.class));
                    } else {
                        mMainActivity.requestSDPermission();
                    }

                    // The started activity cannot be created until this main-thread task returns,
                    // so it already sees this flag as true.
                    sIsWechatShare = true;
                } else {
                    Glide.with(mMainActivity).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Downscales to exactly 100 by 100 only when both sides exceed 100.
                            // For example, 640x480 becomes 100x100 and loses its aspect ratio,
                            // while 640x80 passes through unchanged.
                            if (resource.getHeight() > 100 && resource.getWidth() > 100) {
                                resource = Bitmap.createScaledBitmap(resource, 100, 100, true);
                            }
                            if (resource != null) {
                                ShareUtil.shareImage(title, tips, url, resource);
                            } else {
                                Toast.makeText(mMainActivity, mMainActivity.getResources().getString(com.dalraria.xcxds.R.string.wx_share_download_image_fail), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Ignores param except in the log. It resets the region to the full default 0,0,1,1, forces
     * save-to-album, and then starts the storage-permission request that comes before the
     * screenshot.
     */
    public static void saveScreen(String param) {
        Log.e(TAG, "saveScreen: param = " + param);
        sScreenshotX = 0;
        sScreenshotY = 0;
        sScreenshotWidth = 1;
        sScreenshotHeight = 1;
        sIsSaveToAlbum = 1;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //请求io权限并截图
                mMainActivity.requestSDPermission();
            }
        });
    }

    public static void starPayServer() {
    }

    /**
     * Loads nothing; it only posts a video callback built from codes "0" and "1" back to the
     * script.
     */
    public static void initAD() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ConchJNI.RunJS("natvieCallJs('video','" + sGson.toJson(AppCallbackData.createData("0", "1")) + "')");
            }
        });
    }

    /**
     * Banner calls pass token straight to the ad helper; loadBanner gets true and -1 as fixed
     * extra arguments.
     */
    public static void initBannerAD(final String token) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the task runs, not when it is posted, so a change to
                // IS_SHOW_AD in between still takes effect. The same holds for the other banner
                // and native-ad calls.
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().loadBanner(true, token, -1);
                }
            }
        });
    }

    public static void showBannerAD(final String token) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Constant.IS_SHOW_AD) {
                    // showBanner gets the fixed arguments 0, -1 and -1 after the token.
                    mMainActivity.getAdUtil().showBanner(token, 0, -1, -1);
                }
            }
        });
    }

    public static void closeBannerAD(final String token) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().hideBanner(token);
                }
            }
        });

    }

    //初始化信息流
    public static void initFlow(final String token) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().createNativeAd(token);
                }
            }
        });
    }

    //重新加载信息流，下次生效
    public static void reloadingFlow() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the other native-ad calls, this one does not test IS_SHOW_AD first.
                mMainActivity.getAdUtil().loadNativeAd();
            }
        });
    }

    //展示信息流
    public static void showFlow(final double y) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().showNativeAd(y);
                }
            }
        });
    }

    //关闭信息流
    public static void closeFlow() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().hideNative();
                }
            }
        });
    }

    /**
     * Posts an empty task; the ad helper's splash call is reached through splashShow.
     */
    public static void showSplashAd(final String token) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    // 初始化插屏广告
    public static void initInterstitialAd(final String token) {
        // Here the flag is tested before posting, so nothing is queued when ads are off. The
        // callbacks are empty, so preload results are not passed to the script.
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().preLoadInterstitialFullAd(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String tag) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, mMainActivity, token);
                }
            });
        }
    }

    //显示插屏广告
    public static void showInterstitialAd(final String token) {
        // Same flag handling as initInterstitialAd; the callbacks are empty, so show results are
        // not passed to the script.
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().showInterstitialFull(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String tag) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, mMainActivity, token);
                }
            });
        }
    }

    public static void finishIOSPay() {
        //ios验证画面 在安卓里面姑且写一下
    }

    // 初始化插屏广告
    public static void initInterstitialAd2(final String token) {
        // Same as initInterstitialAd, but goes through preLoadInterstitialAd and showInterstitial
        // instead of the Full variants.
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().preLoadInterstitialAd(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String tag) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, mMainActivity, token);
                }
            });
        }
    }

    //显示插屏广告
    public static void showInterstitialAd2(final String token) {
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().showInterstitial(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String tag) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, mMainActivity, token);
                }
            });
        }
    }

    //预加载视频广告
    public static void initVideoAD(final String adToken) {
        // Preloads with the placement string "common"; the callbacks are empty, so load results
        // are not reported.
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().preLoadVideo(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String tag) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, adToken, mMainActivity, "common");
                }
            });
        }
    }

    //显示视频广告
    public static void showVideoAD(final String videoToken, String type) {
        // Stored in a static before posting, so a later call overwrites the type that a
        // still-pending reward callback reports. Double quotes are stripped, e.g. "\"gold\""
        // becomes gold.
        sShowVideoADType = type.replace("\"", "");
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mMainActivity.getAdUtil().showVideo(new AdUtil.AdCallback() {
                        @Override
                        public void onReward(int data, String arg) {
                            // data 0 sends codes "0","3" and data 1 sends "0","4", both with the
                            // type; any other value sends nothing.
                            if (data == 0) {
                                String json = new Gson().toJson(AppCallbackData.createData("0", "3", sShowVideoADType));
                                Log.e(TAG, "onRewardVerify: json = " + json + ", type = " + sShowVideoADType);
                                ConchJNI.RunJS("natvieCallJs('video','" + json + "')");
                            } else if (data == 1) {
                                ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("0", "4", sShowVideoADType)) + "')");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Errors send codes "-1","2" without the type.
                            ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("-1", "2")) + "')");
                        }

                        @Override
                        public void onPlay(String tag) {

                        }
                    }, mMainActivity, videoToken, "common");
                }
            });
        } else {
            // With ads off, the same payload as a data 0 reward is sent at once on the calling
            // thread, without posting.
            String json = new Gson().toJson(AppCallbackData.createData("0", "3", sShowVideoADType));
            Log.e(TAG, "onRewardVerify: json = " + json + ", type = " + sShowVideoADType);
            ConchJNI.RunJS("natvieCallJs('video','" + json + "')");
        }

    }

    public static void trackingPay(String orderId, String amount) {
        // amount goes through Float.valueOf, so a non-numeric string throws NumberFormatException;
        // the payment method and currency are fixed strings.
        Tracking.setPayment(orderId, "alipay", "CNY", Float.valueOf(amount));
    }

    public static void umLog(String name) {
        // Sends name as an analytics event without parameters.
        MobclickAgent.onEvent(GameApplication.getInstance(), name);
    }

    public static void tracePay() {

    }

    public static void dealPay(final String param) {
        Log.e(TAG, "dealPay: param = " + param);
        // Returns early on null or empty param. With haveWeChat returning 0, the error is then
        // sent synchronously and nothing is posted.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        if (haveWeChat() == 0) {
            ConchJNI.RunJS("natvieCallJs('error','" + GameApplication.getInstance().getString(com.dalraria.xcxds.R.string.wx_not_install_tip) + "')");
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only the order id is kept from the parsed payment data; malformed JSON throws on
                // the main thread.
                WechatPayPrepareData data = sGson.fromJson(param, WechatPayPrepareData.class);
                sOrderId = data.getOrderid();
            }
        });
    }

    public static String getItem(String s) {
        // Keys get the game_ prefix, so they never clash with the account and profile keys in the
        // same file. For example, setItem("level","3") stores game_level, and getItem returns an
        // empty string when the key is absent.
        String key = "game_" + s;
        return mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setItem(String k, String v) {
        String key = "game_" + k;
        SharedPreferences sharedPre = mMainActivity.getSharedPreferences("game", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPre.edit();
        editor.putString(key, v);
        editor.commit();
    }

    public static int getPlatform() {
        // The channel string checked here maps to platform 1; any other value, including null,
        // maps to 29.
        String channel = AnalyticsConfig.getChannel(mMainActivity);
        if ("toutiao".equals(channel)) {
            return 1;
        }
        return 29;
    }

    public static void playSound(String url, String vibrate) {
        Log.e(TAG, "playSound: wav = " + url + ", warn = " + vibrate);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Sound and vibration are independent: an empty url skips the sound, and only the
                // exact string "1" triggers doVibrate(500).
                if (!TextUtils.isEmpty(url)) {
                    mMainActivity.getSoundUtil().playSound(url);
                }
                if ("1".equals(vibrate)) {
                    mMainActivity.getVibrateUtil().doVibrate(500);
                }
            }
        });

    }

    public static void playMusic(String music, String loop) {
        Log.e(TAG, "playMusic: music = " + music + ", loop = " + loop);
        // Returns before posting when music is empty. Looping is on only for the exact string
        // "-1", so "1" passes false.
        if (TextUtils.isEmpty(music)) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.getSoundUtil().playMusic(music, "-1".equals(loop));
            }
        });

    }

    public static void stopMusic() {
        Log.e(TAG, "stopMusic: ");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.getSoundUtil().releaseMusic();
            }
        });
    }

    public static void showUserContract() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Opens the page activity with a title and a page URL as extras; showUserPrivacy
                // differs only in those two values.
                Intent intent = new Intent(mMainActivity, FragmentsActivity.class);
                intent.putExtra("Title", "用户协议");
                intent.putExtra("url", "https://cdn.example/androidApp/xcxds/html/UserContract.html");
                mMainActivity.startActivity(intent);
            }
        });
    }

    public static void showUserPrivacy() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(mMainActivity, FragmentsActivity.class);
                intent.putExtra("Title", "隐私协议");
                intent.putExtra("url", "https://cdn.example/androidApp/xcxds/html/UserPrivacy.html");
                mMainActivity.startActivity(intent);
            }
        });
    }

    public static void finishApp() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Finishes only the main activity, on the UI thread.
                mMainActivity.finish();
            }
        });
    }

    public static void splashShow(String adId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is tested at run time, as in the banner calls.
                if (Constant.IS_SHOW_AD) {
                    mMainActivity.getAdUtil().showSplashAd(adId);
                }
            }
        });
    }

    public static void showCustomizeAd(final String json) {
        // The flag is tested before posting. Inside the task, an empty string is skipped, a JSON
        // literal null parses to null and is skipped, and malformed JSON throws
        // JsonSyntaxException on the main thread.
        if (Constant.IS_SHOW_AD) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        CustomizeData data = new Gson().fromJson(json, CustomizeData.class);
                        if (data != null) {
                            mMainActivity.getAdUtil().showCustomizeAd(data);
                        }
                    }
                }
            });
        }
    }
}
