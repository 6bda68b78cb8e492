// Stand-in for androidx.media3 (common, a renamed ParsableByteArray, minified name): only the members the fragments call.
package unnamed;

import java.util.Arrays;

/** A byte array with a read position (b) and a limit; reads are big-endian. */
public class zo4 {
    /** The data. */
    public byte[] a;
    /** The read position. */
    public int b;
    private int limit;

    public zo4(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    /** The bytes left before the limit. */
    public int a() {
        return Math.max(limit - b, 0);
    }

    /** Grows the data to at least size bytes, keeping its content. */
    public void c(int size) {
        if (size > a.length) {
            a = Arrays.copyOf(a, size);
        }
    }

    /** Reads length bytes into buffer at offset. */
    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    /** Sets the limit. */
    public void M(int limit) {
        if (limit < 0 || limit > a.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + a.length + "]");
        }
        this.limit = limit;
    }

    /** Sets the read position. */
    public void N(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.b = position;
    }

    /** Skips bytes. */
    public void O(int bytes) {
        N(b + bytes);
    }

    /** Reads an unsigned byte. */
    public int A() {
        return a[b++] & 0xFF;
    }
}
