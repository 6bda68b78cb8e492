// Stand-in for Guava (BaseEncoding.Alphabet, renamed): only the members the fragments call.
package unnamed;

import java.util.Arrays;

public class av {
    public final String name;
    /** The alphabet's characters. */
    public final char[] b;
    public final int bitsPerChar;
    public final int mask;
    /** Characters per chunk. */
    public final int e;
    public final int bytesPerChunk;
    /** Which chunk lengths (in characters) are complete without padding. */
    public final boolean[] h;
    private final byte[] decodabet = new byte[128];

    public av(String name, char[] chars) {
        this.name = name;
        this.b = chars;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        this.mask = chars.length - 1;
        int gcd = Math.min(8, Integer.lowestOneBit(bitsPerChar));
        this.e = 8 / gcd;
        this.bytesPerChunk = bitsPerChar / gcd;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            decodabet[chars[i]] = (byte) i;
        }
        this.h = new boolean[e];
        for (int i = 0; i < bytesPerChunk; i++) {
            h[(i * 8 + bitsPerChar - 1) / bitsPerChar] = true;
        }
    }

    /** Decodes one character to its index in the alphabet. */
    public int a(char c) throws dv {
        if (c > 127 || decodabet[c] == -1) {
            throw new dv("Unrecognized character: " + c);
        }
        return decodabet[c];
    }
}
