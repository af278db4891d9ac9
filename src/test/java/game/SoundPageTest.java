/*
 * Checks sound, music, vibration, the agreement page and finishApp. Each JSBridge call is followed
 * by scripts(), which runs the posted main-thread work before anything is asserted. Shadow media
 * players need MediaInfo registered for a source before they can prepare it. The create listener
 * records every player in creation order, so players.get(0) is the first one made.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

public class SoundPageTest extends GameTestBase {
    private final List<MediaPlayer> players = new ArrayList<>();

    private void addMedia(String... urls) {
        for (String url : urls) {
            // A 1000 ms clip with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new MediaInfo(1000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void soundPlaysAndVibratesOnlyWhenAsked() {
        addMedia("hit.wav");
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // An empty sound with flag "0" creates no player and no vibration.
        JSBridge.playSound("", "0");
        scripts();
        assertEquals(0, players.size());
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
        // Flag "1" vibrates for 500 ms alongside the sound.
        JSBridge.playSound("hit.wav", "1");
        scripts();
        // STARTED shows that the prepared listener called start.
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void musicLoopsOnlyForMinusOneAndStops() {
        addMedia("a.mp3", "b.mp3");
        // "-1" makes the music loop, and "1" below does not.
        JSBridge.playMusic("a.mp3", "-1");
        scripts();
        assertTrue(players.get(0).isLooping());
        JSBridge.playMusic("b.mp3", "1");
        scripts();
        // Playing new music releases the old player, leaving it in END.
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
        assertFalse(players.get(1).isLooping());
        JSBridge.stopMusic();
        scripts();
        // stopMusic releases the current player.
        assertEquals(State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void agreementPageShowsTitleAndUrlAndCloses() {
        JSBridge.showUserContract();
        scripts();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FragmentsActivity page = Robolectric.buildActivity(FragmentsActivity.class, intent).setup().get();
        assertEquals("用户协议", page.getTitle());
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page loads the agreement URL given by the intent.
        assertEquals("https://cdn.example/androidApp/xcxds/html/UserContract.html", shadowOf(web).getLastLoadedUrl());
        // The home item finishes the page.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }

    @Test
    public void finishAppFinishesTheMainScreen() {
        JSBridge.finishApp();
        scripts();
        // finishApp finishes the main screen once the posted work has run.
        assertTrue(activity.isFinishing());
    }
}
