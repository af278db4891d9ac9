package com.LieshowCC.game.data;

/**
 * The script's WeChat pay data, read by Gson.
 */
public class WechatPayPrepareData {
    private int orderid;

    public int getOrderid() {
        return orderid;
    }
}
