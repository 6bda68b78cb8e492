// Stand-in for AndroidX core (BidiFormatter.DirectionalityEstimator, renamed): only the members the fragments call.
package unnamed;

public class ScannerState {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];

    static {
        for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int pos;
    public char lastChar;

    public ScannerState(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one code point and returns its directionality. */
    public byte previousDirectionality() {
        lastChar = text.charAt(pos - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, pos);
            pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        pos--;
        return lastChar < 1792 ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
    }
}
