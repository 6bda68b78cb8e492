// Stand-in for androidx.biometric's BiometricPrompt.PromptInfo (renamed): only the members the app calls.
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class PromptSettings {
    public final BiometricPrompt.PromptInfo info;

    public PromptSettings(BiometricPrompt.PromptInfo info) {
        this.info = info;
    }
}
