/*
 * Runs and finishes within onCreate, so it never shows a screen of its own. It paints the main
 * screen's game view into a full-size bitmap and cuts out the requested region. It then either
 * writes the region as a PNG to the public Pictures directory and toasts the result, or passes it
 * to ShareUtil.
 */
package com.LieshowCC.game.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.LieshowCC.game.util.ShareUtil;
import com.dalraria.xcxds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import game.JSBridge;

/**
 * Captures the main screen's game view, crops the region that JSBridge's sScreenshot fields give
 * as fractions of its size, and saves it to the album or shares it to WeChat. It shows nothing.
 */
public class ScreenShotActivity extends Activity {
    private static final String TAG = ScreenShotActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View game = JSBridge.mMainActivity.findViewById(R.id.game);
        Bitmap screen = Bitmap.createBitmap(game.getWidth(), game.getHeight(), Bitmap.Config.ARGB_8888);
        game.draw(new Canvas(screen));
        // Each JSBridge fraction is multiplied by the full size and truncated. With a width of
        // 1080, sScreenshotX 0.25 gives a left edge of 270 and sScreenshotWidth 0.5 gives a width
        // of 540.
        Bitmap shot = Bitmap.createBitmap(screen,
                (int) (JSBridge.sScreenshotX * screen.getWidth()), (int) (JSBridge.sScreenshotY * screen.getHeight()),
                (int) (JSBridge.sScreenshotWidth * screen.getWidth()), (int) (JSBridge.sScreenshotHeight * screen.getHeight()));
        // Saving wins when both flags are set; with neither flag, the capture is dropped.
        if (JSBridge.sIsSaveToAlbum == 1) {
            Toast.makeText(this, saveToAlbum(shot) ? R.string.save_ok : R.string.save_fail, Toast.LENGTH_SHORT).show();
        } else if (JSBridge.sIsWechatShare) {
            ShareUtil.shareImage(JSBridge.sShareTitle, JSBridge.sShareTip, JSBridge.sShareUrl, shot);
        }
        finish();
    }

    private boolean saveToAlbum(Bitmap shot) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        // The Pictures directory may not exist yet.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "saveToAlbum", e);
            return false;
        }
        // Asks the media scanner to index the new file so galleries list it.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        return true;
    }
}
