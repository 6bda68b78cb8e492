/*
 * Builds Android Font objects from a font file, choosing a plain build or variable-font instances
 * depending on whether FvarReader finds a variation table in the source's buffer. createFontResult
 * has three cases: a static font, a variable font with a requested weight, or a variable font with
 * no weight. In the last case one instance is built per weight value, and the one nearest 400
 * becomes the primary font. createWeightedFont builds each instance, setting the 'wght' variation
 * axis and the reported weight separately.
 */
package unnamed;

import android.graphics.fonts.Font;

import expo.modules.font.FontFaceRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class FontLoader {
    public static FontLoadResult createFontResult(FontFaceRecord font, FontFileSource fontReadParam) throws IOException {
        ByteBuffer fontBuffer = fontReadParam.getBuffer();
        // Without a buffer no table can be read, so such sources always take the static path.
        FvarTable fvarTable = fontBuffer != null ? FvarReader.readFvarTable(fontBuffer) : null;
        if (fvarTable == null) {
            Font.Builder buildFont = fontReadParam.newBuilder();
            if (font.getWeight() != null) {
                FontBuilders.setWeight(buildFont, font.getWeight().intValue());
            }
            if (font.getStyle() != null) {
                FontBuilders.setSlant(buildFont, font.getStyle().equals("italic") ? 1 : 0);
            }
            Font fd = buildFont.build();
            NullChecks.checkExpressionNotNull("build(...)", fd);
            return new FontLoadResult(fd, EmptyFeatures.INSTANCE);
        }
        // The 'wght' setting uses the value FontWeights.axisWeight derives from the requested
        // weight and the table, while the Font reports the requested weight unchanged.
        if (font.getWeight() != null) {
            return new FontLoadResult(createWeightedFont(fontBuffer, FontWeights.axisWeight(font.getWeight(), fvarTable), font.getWeight(), font.getStyle()), EmptyFeatures.INSTANCE);
        }
        Iterable weightRange = FvarReader.weightValues(fvarTable);
        int expectedSize = CollectionUtils.sizeOrDefault(weightRange, 10);
        ArrayList createdFonts = new ArrayList(expectedSize);
        for (Number weight : (Iterable<Number>) weightRange) {
            createdFonts.add(createWeightedFont(fontBuffer, weight.intValue(), weight.intValue(), font.getStyle()));
        }
        // Pick the font whose weight is closest to the regular weight (400).
        Iterator iterator = createdFonts.iterator();
        Object next = null;
        if (iterator.hasNext()) {
            next = iterator.next();
            if (iterator.hasNext()) {
                // Example: weights 300 and 500 are both 100 away from 400, and the strict > keeps
                // the earlier one, so a tie goes to the first font built.
                int withProximityToDefault = Math.abs(((Font) next).getStyle().getWeight() - 400);
                do {
                    Object candidate = iterator.next();
                    int candidateProximity = Math.abs(((Font) candidate).getStyle().getWeight() - 400);
                    if (withProximityToDefault > candidateProximity) {
                        next = candidate;
                        withProximityToDefault = candidateProximity;
                    }
                } while (iterator.hasNext());
            }
        }
        // If the table yields no weight values the list is empty, next stays null and this check
        // fails.
        NullChecks.checkNotNull(next);
        return new FontLoadResult((Font) next, createdFonts);
    }

    public static Font createWeightedFont(ByteBuffer result, int variationWeight, int weight, String style) throws IOException {
        Font.Builder newWeight = FontBuilders.fromBuffer(result).setFontVariationSettings("'wght' " + variationWeight).setWeight(weight);
        NullChecks.checkExpressionNotNull("setWeight(...)", newWeight);
        if (style != null) {
            FontBuilders.setSlant(newWeight, style.equals("italic") ? 1 : 0);
        }
        Font build = newWeight.build();
        NullChecks.checkExpressionNotNull("build(...)", build);
        return build;
    }
}
