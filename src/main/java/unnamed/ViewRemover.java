package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Posted to a view; kind 4 brings the focused field of the native login panel back into sight
 * after the keyboard padding changed.
 */
public class ViewRemover implements Runnable {
    public final View view;
    public final int kind;

    public ViewRemover(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    }
}
