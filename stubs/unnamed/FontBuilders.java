// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

import android.graphics.fonts.Font;

import java.nio.ByteBuffer;

public final class FontBuilders {
    public static Font.Builder fromBuffer(ByteBuffer buffer) {
        return new Font.Builder(buffer);
    }

    public static void setWeight(Font.Builder builder, int weight) {
        builder.setWeight(weight);
    }

    public static void setSlant(Font.Builder builder, int slant) {
        builder.setSlant(slant);
    }
}
