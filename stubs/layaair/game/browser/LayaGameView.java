package layaair.game.browser;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the LayaAir runtime's game view. The engine and its renderer are not part of this
 * project: the view is a plain surface of one colour that runs no script.
 */
public class LayaGameView extends View {
    public LayaGameView(Context context) {
        super(context);
        setBackgroundColor(0xFF2E7D32);
    }
}
