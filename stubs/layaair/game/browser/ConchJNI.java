package layaair.game.browser;

import android.util.Log;

/**
 * Stand-in for the LayaAir runtime's native bridge. RunJS hands a script to the game; with no
 * engine here, the script is logged under the tag "ConchJNI" instead.
 */
public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
