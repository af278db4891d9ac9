package game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and reads what it sends to the script. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopApp() {
        Constant.IS_SHOW_AD = false;
        controller.destroy();
    }

    /** Runs the posted work, then gives every script sent so far. */
    protected static List<String> scripts() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("ConchJNI").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
