/*
 * Decodes typed values from a byte buffer, with each value introduced by a one-byte type marker.
 * readValue dispatches on the marker and recurses for containers, while readString and readMap
 * handle length-prefixed strings and counted key/value maps. Every read advances the buffer, so
 * values must be consumed in stream order. An unknown marker yields null, and nulls are left out
 * of any enclosing list or map.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDecoder extends PayloadParser {
    public long[] keyframePositions;
    public long[] keyframeTimes;
    public long duration;

    public AmfDecoder(Object likely) {
        super(likely);
    }

    /**
     * Reads a 32-bit count, then that many pairs of string key, marker byte and value. The count
     * also sets the HashMap's initial capacity.
     */
    public static HashMap readMap(ParsableBytes parsableByteArray) {
        int readUnsignedIntToInt = parsableByteArray.readUnsignedIntToInt();
        HashMap hashMap = new HashMap<>(readUnsignedIntToInt);
        for (int i = 0; i < readUnsignedIntToInt; i++) {
            String readString = readString(parsableByteArray);
            Serializable readValue = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (readValue != null) {
                hashMap.put(readString, readValue);
            }
        }
        return hashMap;
    }

    /**
     * Reads a 16-bit length, then builds the string from the bytes that skipBytes just passed
     * over. new String decodes them with the platform default charset.
     */
    public static String readString(ParsableBytes parsableByteArray) {
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        // The start position must be taken before skipBytes moves past the bytes.
        int i = parsableByteArray.position;
        parsableByteArray.skipBytes(readUnsignedShort);
        return new String(parsableByteArray.data, i, readUnsignedShort);
    }

    /**
     * Markers handled: 0 double, 1 boolean, 2 string, 3 key/value pairs up to an end marker, 8
     * counted map, 10 counted list, 11 date. Any other marker returns null without consuming
     * bytes.
     */
    public static Serializable readValue(int i, ParsableBytes parsableByteArray) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 8) {
                            if (i != 10) {
                                if (i != 11) {
                                    return null;
                                }
                                // The 8-byte double is cast to long, which drops any fractional
                                // milliseconds, and the two bytes after it are skipped without
                                // being read.
                                Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.readLong()));
                                parsableByteArray.skipBytes(2);
                                return date;
                            }
                            int readUnsignedIntToInt = parsableByteArray.readUnsignedIntToInt();
                            ArrayList arrayList = new ArrayList(readUnsignedIntToInt);
                            for (int i2 = 0; i2 < readUnsignedIntToInt; i2++) {
                                Serializable readValue = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                                if (readValue != null) {
                                    arrayList.add(readValue);
                                }
                            }
                            return arrayList;
                        }
                        return readMap(parsableByteArray);
                    }
                    // Reads key, then marker, then value until marker 9 appears. A key is
                    // therefore always read before the end marker is seen.
                    HashMap hashMap = new HashMap();
                    while (true) {
                        String readString = readString(parsableByteArray);
                        int readUnsignedByte = parsableByteArray.readUnsignedByte();
                        if (readUnsignedByte == 9) {
                            return hashMap;
                        }
                        Serializable readValue2 = readValue(readUnsignedByte, parsableByteArray);
                        if (readValue2 != null) {
                            hashMap.put(readString, readValue2);
                        }
                    }
                }
                return readString(parsableByteArray);
            }
            // Only a byte equal to 1 counts as true.
            return Boolean.valueOf(parsableByteArray.readUnsignedByte() == 1);
        }
        // Eight bytes are read as a long and reinterpreted as an IEEE-754 double.
        return Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong()));
    }
}
