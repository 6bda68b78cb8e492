/*
 * Turns a resource into one of the requested output size, and also acts as a cache key.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends CacheKey {
   ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight);
}
