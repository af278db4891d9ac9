package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app under Robolectric as Android does, plays a guest login and prints the scripts. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        JSBridge.login();
        shadowOf(Looper.getMainLooper()).idle();
        JSBridge.loginGuest();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("account " + JSBridge.getUid() + ", version " + JSBridge.getVersion());
    }
}
