/*
 * Returns a text-to-speech Voice's quality as an int key, so voices can be compared by quality;
 * the argument must be a Voice.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.function.ToIntFunction;

public final class VoiceQualityFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Voice) obj).getQuality();
    }

    public VoiceQualityFunction() {
    }
}
