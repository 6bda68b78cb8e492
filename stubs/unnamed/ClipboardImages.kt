// Stand-in for expo-clipboard (renamed classes of expo.modules.clipboard): only the members the fragments call.
package unnamed

import android.content.ClipData
import android.content.Context
import java.io.File

/** A clip that holds the image at the path, kept in the cache folder. */
fun createClipData(context: Context, imagePath: String, cacheDirectory: File): ClipData {
    throw UnsupportedOperationException()
}
