/*
 * Native graphics mode gives real drawing and PNG decoding, so the saved screenshot's size can be
 * read back. The screenshot test walks the whole path: the script's region and flags, the storage
 * permission prompt, a denial, a grant, and ScreenShotActivity writing to the album.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.LieshowCC.game.screenshot.ScreenShotActivity;
import com.dalraria.xcxds.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTest extends GameTestBase {
    /**
     * listFiles gives null when the Pictures directory doesn't exist yet, so that case counts as
     * an empty album.
     */
    private static File[] album() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveScreenSavesTheRegionWhenAllowed() throws Exception {
        // Called on a separate thread, which is joined before saveScreen runs.
        Thread script = new Thread(() -> JSBridge.appShappShareare("t", "tip", "u", "", "0,0.5,1,0.5,1"));
        script.start();
        script.join();
        JSBridge.saveScreen("x");
        scripts();
        // The latest toast is wx_not_install_tip, and the storage permission has been asked for.
        assertEquals(activity.getString(R.string.wx_not_install_tip), ShadowToast.getTextOfLatestToast());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // A denial shows permission_denied and writes nothing.
        assertEquals(0, album().length);

        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScreenShotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Creating the activity runs the whole capture and save in onCreate.
        Robolectric.buildActivity(ScreenShotActivity.class).create();
        assertEquals(1, album().length);
        View game = activity.findViewById(R.id.game);
        assertTrue(game.getWidth() > 0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        byte[] png = Files.readAllBytes(album()[0].toPath());
        BitmapFactory.decodeByteArray(png, 0, png.length, size);
        // With these arguments, the saved PNG is as wide and as tall as the game view.
        assertEquals(game.getWidth(), size.outWidth);
        assertEquals(game.getHeight(), size.outHeight);
        assertEquals(activity.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPathsSendTheNotInstalledTip() {
        String error = "natvieCallJs('error','" + activity.getString(R.string.wx_not_install_tip) + "')";
        // An empty pay request and a WeChat login send no script; binding WeChat and paying order
        // 5 each send the error script with the tip.
        JSBridge.dealPay("");
        JSBridge.loginWeChat();
        assertEquals(List.of(), scripts());
        JSBridge.bindWeChat();
        JSBridge.dealPay("{\"orderid\":5}");
        assertEquals(List.of(error, error), scripts());
    }
}
