/*
 * Global switches for ads and tap toasts, plus the splash ad id.
 */
package game;

public class Constant {
    //开启广告
    public static boolean IS_SHOW_AD = false;
    //点击游戏的地方是否显示
    public static final boolean IS_SHOW_TOAST = false;
    public static final String AD_SPLASH_ID = "YOUR_AD_SPLASH_ID";
}
