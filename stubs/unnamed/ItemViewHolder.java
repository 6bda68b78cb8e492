// Stand-in for RecyclerView (ViewHolder, renamed): only the members the fragments call.
package unnamed;

import android.view.View;

public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
