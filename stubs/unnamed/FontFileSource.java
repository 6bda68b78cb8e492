// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

import android.graphics.fonts.Font;

import java.nio.ByteBuffer;

/** Where a font file is read from. */
public abstract class FontFileSource {
    /** The file's bytes, or null when they are not in memory. */
    public abstract ByteBuffer getBuffer();

    public abstract Font.Builder newBuilder();
}
