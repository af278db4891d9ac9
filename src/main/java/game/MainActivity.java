/*
 * onCreate wires everything up before the game runs: it points JSBridge at this activity, puts a
 * LayaGameView into the R.id.game container, builds the helpers and subscribes to EventBus. When
 * Constant.IS_SHOW_AD is set, it also lays the splash ad over everything. A screenshot request
 * goes through requestSDPermission, which starts ScreenShotActivity at once, or from
 * onRequestPermissionsResult after the user grants storage.
 */
package game;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.LieshowCC.game.event.SplashCloseEvent;
import com.LieshowCC.game.screenshot.ScreenShotActivity;
import com.LieshowCC.game.util.AdUtil;
import com.LieshowCC.game.util.SoundUtil;
import com.LieshowCC.game.util.VibrateUtil;
import com.dalraria.xcxds.R;

import layaair.game.browser.LayaGameView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The game screen: the LayaAir game view under a splash cover, which SplashCloseEvent removes.
 * It holds the helpers that JSBridge reaches through it.
 */
public class MainActivity extends Activity {
    private static final int REQUEST_SD_PERMISSION = 1;

    private AdUtil mAdUtil;
    private SoundUtil mSoundUtil;
    private VibrateUtil mVibrateUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreenShotActivity reads the game view through this static field.
        JSBridge.mMainActivity = this;
        setContentView(R.layout.activity_main);
        ((ViewGroup) findViewById(R.id.game)).addView(new LayaGameView(this));
        mAdUtil = new AdUtil(this);
        mSoundUtil = new SoundUtil();
        mVibrateUtil = new VibrateUtil(this);
        // Balanced by the unregister in onDestroy; without it, onSplashClose never runs.
        EventBus.getDefault().register(this);
        if (Constant.IS_SHOW_AD) {
            mAdUtil.showSplashAd(Constant.AD_SPLASH_ID);
        }
    }

    /**
     * MAIN delivers the event on the UI thread, so hiding the view works even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSplashClose(SplashCloseEvent event) {
        findViewById(R.id.splash).setVisibility(View.GONE);
    }

    public AdUtil getAdUtil() {
        return mAdUtil;
    }

    public SoundUtil getSoundUtil() {
        return mSoundUtil;
    }

    public VibrateUtil getVibrateUtil() {
        return mVibrateUtil;
    }

    // Storage is needed to save the screenshot to the album.
    public void requestSDPermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, ScreenShotActivity.class));
        } else {
            // The answer arrives in onRequestPermissionsResult with this request code.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SD_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_SD_PERMISSION) {
            return;
        }
        // An empty result, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, ScreenShotActivity.class));
        } else {
            Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Frees the music player so the tune stops with the screen.
        mSoundUtil.releaseMusic();
        super.onDestroy();
    }
}
