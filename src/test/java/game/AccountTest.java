/*
 * Checks JSBridge's login, profile, key-value and analytics calls on a fresh MainActivity. Scripts
 * come from GameTestBase.scripts and tracking events from log lines under the "Tracking" tag, both
 * compared as exact strings in the order sent.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AccountTest extends GameTestBase {
    private static List<String> tracked() {
        return ShadowLog.getLogsForTag("Tracking").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void guestLoginStoresAccountAndChecksIn() {
        JSBridge.loginGuest();
        String uid = JSBridge.getUid();
        assertEquals("2", JSBridge.loginType());
        JSBridge.login();
        // The guest login and the login together send exactly two check scripts, both with '0'.
        assertEquals(List.of("natvieCallJs('check','0')", "natvieCallJs('check','0')"), scripts());
        // Each guest login makes a new uid rather than reusing the stored one.
        JSBridge.loginGuest();
        assertNotEquals(uid, JSBridge.getUid());
    }

    @Test
    public void deviceLoginTracksRegisterOnlyTheFirstTime() {
        JSBridge.loginGuest2();
        JSBridge.loginGuest2();
        String id = JSBridge.getIDFA();
        assertEquals(id, JSBridge.getUid());
        // Two device logins track one register followed by three logins, each carrying the IDFA,
        // which is also the uid.
        assertEquals(List.of("register " + id, "login " + id, "login " + id, "login " + id), tracked());
        assertEquals(List.of("natvieCallJs('check','0')", "natvieCallJs('check','0')"), scripts());
    }

    @Test
    public void profileReadsWhatIsStored() {
        // Before anything is stored, the profile reads as login type "0", gender "0" and an empty
        // uid, and nothing is tracked.
        assertEquals("0", JSBridge.loginType());
        assertEquals("0", JSBridge.getGender());
        assertEquals("", JSBridge.getUid());
        assertTrue(tracked().isEmpty());
        // Writes straight into the "game" preferences that the profile getters read.
        activity.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putString("name", "Ann")
                .putString("avatar", "a.png").putString("sex", "2").putString("wx_unionid", "u")
                .putString("wx_openid", "o").putInt("updateInfo", 1).commit();
        assertEquals("Ann", JSBridge.loginName());
        assertEquals("a.png", JSBridge.getAvatar());
        assertEquals("2", JSBridge.getGender());
        assertEquals("u", JSBridge.getWXUnionID());
        assertEquals("o", JSBridge.getWXOpenID());
        assertEquals(1, JSBridge.updateUserInfo());
        // The update flag is handed out once: the second read gives 0.
        assertEquals(0, JSBridge.updateUserInfo());
    }

    @Test
    public void storageChannelAndAnalytics() {
        assertEquals("", JSBridge.getItem("level"));
        JSBridge.setItem("level", "7");
        assertEquals("7", JSBridge.getItem("level"));
        // setItem keeps its values out of the same key in the "game" preferences.
        assertEquals("", activity.getSharedPreferences("game", Context.MODE_PRIVATE).getString("level", ""));
        assertEquals(1, JSBridge.getPlatform());
        JSBridge.umLog("start");
        JSBridge.trackingPay("o1", "6.00");
        // umLog tracks nothing; the amount "6.00" is logged as 6.0 with alipay and CNY.
        assertEquals(List.of("payment o1 alipay CNY 6.0"), tracked());
    }
}
