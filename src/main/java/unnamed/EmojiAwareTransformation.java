/*
 * Wraps another TransformationMethod and then runs the transformed text through EmojiProcessor,
 * but only once that processor's load state is 1. The delegate runs first and may be null, and
 * focus changes are forwarded to it unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiAwareTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiAwareTransformation(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        TransformationMethod transformationMethod;
        // In the layout editor the text is returned untouched, so neither the delegate nor the
        // emoji processor is called.
        if (view.isInEditMode()) {
            return charSequence;
        }
        if ((transformationMethod = this.delegate) != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result from the delegate is returned as null. While the load state is anything
        // other than 1, the text is returned without emoji processing. Otherwise the whole text,
        // from 0 to its length, is processed.
        return (charSequence == null || EmojiProcessor.get().loadState() != 1) ? charSequence : EmojiProcessor.get().process(charSequence, 0, charSequence.length());
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z10, int i10, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z10, i10, rect);
        }
    }
}
