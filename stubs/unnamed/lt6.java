// Stand-in for androidx.media3 (common, a renamed Util, minified name): only the members the fragments call.
package unnamed;

public final class lt6 {
    private lt6() {
    }

    /** CRC-32/MPEG-2 (polynomial 0x04C11DB7, not reflected) of data[start, end), from initial. */
    public static int n(int start, int end, int initial, byte[] data) {
        int crc = initial;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
