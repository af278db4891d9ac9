/*
 * Checks what JSBridge's ad calls send to the script and which views they add to the content
 * frame. The frame starts with one child, the main layout, so any extra child is an ad view.
 * IS_SHOW_AD starts false, and GameTestBase resets it after each test.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;

public class AdTest extends GameTestBase {
    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void adsOffReportInitAndRewardAtOnce() {
        // With ads off, the video call reports status 3 at once with the type unquoted, initAD
        // reports status 1, and the banner adds no view.
        JSBridge.sShowVideoADType = null;
        JSBridge.initAD();
        JSBridge.showVideoAD("v1", "\"box\"");
        JSBridge.initBannerAD("b1");
        JSBridge.showBannerAD("b1");
        assertEquals(List.of("natvieCallJs('video','{\"code\":\"0\",\"status\":\"3\",\"type\":\"box\"}')",
                "natvieCallJs('video','{\"code\":\"0\",\"status\":\"1\"}')"), scripts());
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void rewardVideoReportsRewardOrError() {
        Constant.IS_SHOW_AD = true;
        JSBridge.initInterstitialAd("i1");
        JSBridge.showInterstitialAd("i1");
        JSBridge.initInterstitialAd2("i2");
        JSBridge.showInterstitialAd2("i2");
        JSBridge.initVideoAD("v1");
        JSBridge.showVideoAD("v1", "\"box\"");
        // An empty token gives code -1 and status 2; the interstitial calls send nothing.
        JSBridge.showVideoAD("", "box");
        assertEquals(List.of("natvieCallJs('video','{\"code\":\"0\",\"status\":\"3\",\"type\":\"box\"}')",
                "natvieCallJs('video','{\"code\":\"-1\",\"status\":\"2\"}')"), scripts());
    }

    @Test
    public void bannerAndFlowShowAndHide() {
        Constant.IS_SHOW_AD = true;
        JSBridge.reloadingFlow();
        JSBridge.initBannerAD("b1");
        JSBridge.showBannerAD("b1");
        JSBridge.initFlow("f1");
        JSBridge.showFlow(100);
        scripts();
        // The banner and flow views sit above the main layout, with the banner at index 1.
        assertEquals(3, content().getChildCount());
        View banner = content().getChildAt(1);
        assertNotNull(banner.getParent());
        JSBridge.closeBannerAD("b1");
        JSBridge.closeFlow();
        scripts();
        // Closing detaches both views from the frame.
        assertNull(banner.getParent());
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void splashAndCustomizedAdsCloseOnTap() {
        Constant.IS_SHOW_AD = true;
        JSBridge.splashShow("s1");
        JSBridge.showCustomizeAd("{\"token\":\"c1\",\"x\":10,\"y\":20,\"width\":200,\"height\":100}");
        // A "null" JSON adds no view; the width of 200 comes straight from the JSON.
        JSBridge.showCustomizeAd("null");
        scripts();
        assertEquals(3, content().getChildCount());
        View custom = content().getChildAt(2);
        assertEquals(200, custom.getLayoutParams().width);
        // A tap closes the splash ad and the customized ad alike.
        content().getChildAt(1).performClick();
        custom.performClick();
        assertEquals(1, content().getChildCount());
    }
}
