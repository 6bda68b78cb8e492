// Stand-in for androidx.biometric's BiometricPrompt.PromptInfo.Builder (renamed): only the members
// the app calls; the fields are the builder's, set directly.
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class PromptBuilder {
    public final int kind;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence description;
    public CharSequence negativeButtonText;
    public int allowedAuthenticators;

    /**
     * Build never reads kind; it is only stored here, and the androidx PromptInfo.Builder takes no
     * constructor argument.
     */
    public PromptBuilder(int kind) {
        this.kind = kind;
    }

    public PromptSettings build() {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText);
        if (allowedAuthenticators != 0) builder.setAllowedAuthenticators(allowedAuthenticators);
        return new PromptSettings(builder.build());
    }
}
