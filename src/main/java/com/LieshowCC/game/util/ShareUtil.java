/*
 * Builds a WeChat web-page message from the title, tip and link, with the bitmap as its thumbnail,
 * and sends it to a chat. The API object is created and registered with the wx_app_id resource on
 * every call.
 */
package com.LieshowCC.game.util;

import android.graphics.Bitmap;

import com.dalraria.xcxds.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import game.GameApplication;

/**
 * Shares to a WeChat chat through WeChat's OpenSDK.
 */
public class ShareUtil {
    public static void shareImage(String title, String tips, String url, Bitmap bitmap) {
        String appId = GameApplication.getInstance().getString(R.string.wx_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(GameApplication.getInstance(), appId, true);
        api.registerApp(appId);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = tips;
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time in milliseconds keeps each request's transaction name distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession targets a single chat rather than Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
