// Stand-in for Glide (LazyBitmapDrawableResource, minified): only the members the fragments call.
package unnamed;

import android.content.res.Resources;

public class bz implements il5 {
    public final Resources resources;
    public final il5 resource;

    public bz(Resources resources, il5 resource) {
        this.resources = resources;
        this.resource = resource;
    }
}
