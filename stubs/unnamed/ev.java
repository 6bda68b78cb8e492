// Stand-in for Guava (BaseEncoding.StandardBaseEncoding, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

public abstract class ev {
    /** The alphabet. */
    public final av a;
    public final Character paddingChar;

    public ev(av alphabet, Character paddingChar) {
        this.a = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Decodes chars into target and returns the number of bytes written. */
    public abstract int a(byte[] target, CharSequence chars) throws dv;

    /** Encodes the first length bytes into target. */
    public abstract void c(StringBuilder target, byte[] bytes, int length) throws IOException;

    /** Encodes one chunk of at most bytesPerChunk bytes, with padding. */
    public void b(StringBuilder target, byte[] bytes, int offset, int length) throws IOException {
        iu8.n(offset, offset + length, bytes.length);
        iu8.f(length <= a.bytesPerChunk);
        long bitBuffer = 0;
        for (int i = 0; i < length; i++) {
            bitBuffer |= bytes[offset + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (length + 1) * 8 - a.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < length * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & a.mask;
            target.append(a.b[charIndex]);
            bitsProcessed += a.bitsPerChar;
        }
        if (paddingChar != null) {
            while (bitsProcessed < a.bytesPerChunk * 8) {
                target.append(paddingChar.charValue());
                bitsProcessed += a.bitsPerChar;
            }
        }
    }

    /** Removes trailing padding characters. */
    public CharSequence d(CharSequence chars) {
        if (paddingChar == null) {
            return chars;
        }
        char padding = paddingChar.charValue();
        int end = chars.length() - 1;
        while (end >= 0 && chars.charAt(end) == padding) {
            end--;
        }
        return chars.subSequence(0, end + 1);
    }
}
