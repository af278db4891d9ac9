/*
 * Checks app start-up under Robolectric: the activity registers with JSBridge, a push service
 * starts, and the splash stays visible until JSBridge.login, which sends one check script and
 * hides the splash.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalraria.xcxds.R;
import com.getui.demo.DemoPushService;

import java.util.List;

import org.junit.Test;

public class StartTest extends GameTestBase {
    @Test
    public void startShowsSplashUntilLogin() {
        assertSame(activity, JSBridge.mMainActivity);
        assertEquals("3.1", JSBridge.getVersion());
        // The push stub's initialize calls startService, so Robolectric records DemoPushService as
        // the next started service.
        assertEquals(DemoPushService.class.getName(),
                shadowOf(GameApplication.getInstance()).getNextStartedService().getComponent().getClassName());
        View splash = activity.findViewById(R.id.splash);
        assertEquals(View.VISIBLE, splash.getVisibility());

        assertEquals(2, JSBridge.login());
        assertEquals(List.of("natvieCallJs('check','1')"), scripts());
        assertEquals(View.GONE, splash.getVisibility());
    }
}
