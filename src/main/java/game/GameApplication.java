/*
 * Application subclass that, when the process starts, stores itself as a static singleton, caches
 * the installed version name, and then initializes the analytics, push and ad SDKs with keys read
 * from string resources. Other classes reach the application context through getInstance and read
 * the cached sGameVersion instead of querying the package manager again.
 */
package game;

import android.app.Application;
import android.text.TextUtils;

import com.LieshowCC.game.util.TTAdManagerHolder;
import com.anythink.core.api.ATSDK;
import com.getui.demo.DemoIntentService;
import com.getui.demo.DemoPushService;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dalraria.xcxds.R;

public class GameApplication extends Application {
    public static String TAG = "layabox";

    private static GameApplication instance;
    public static String sGameVersion = "v1.0.0";

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this runs, so it comes before every SDK call below.
        instance = this;
        // JSBridge.getVersion returns this cached value.
        sGameVersion = getVersion();

        // 友盟初始化
        /**
         * 参数1 上下文
         * 参数2 设备类型 1 手机或平板 2 盒子   UMConfigure.DEVICE_TYPE_PHONE
         * 参数3 apppkey
         **/
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_key));
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);

        /**
         * 初始化个推
         */
        PushManager.getInstance().initialize(getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

        /**
         * 初始化广告
         */
        TTAdManagerHolder.init(this);
        //init toponSDK
        ATSDK.integrationChecking(this);//集成检测
        ATSDK.setNetworkLogDebug(false);
        ATSDK.init(this, getString(R.string.topon_app_id), getString(R.string.topon_app_key));
    }

    public static GameApplication getInstance() {
        return instance;
    }

    /**
     * Reads versionName from the package manager; a null or empty name, or any exception such as a
     * missing package, gives the fallback v1.0.0.
     */
    public String getVersion() {
        try {
            String versionName = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(versionName)) {
                versionName = "v1.0.0";
            }
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "v1.0.0";
        }
    }
}
