// Stand-in for AndroidX RecyclerView (a renamed RecyclerView.ItemDecoration): only the members the fragments call.
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** Draws under the item views of a RecyclerView; does nothing until a subclass overrides draw. */
public abstract class BaseDecoration {
    public void draw(Canvas canvas, RecyclerView parent) {
    }
}
