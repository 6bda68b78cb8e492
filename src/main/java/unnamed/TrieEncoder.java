/*
 * Recursively encodes byte strings into a trie of 32-bit ints written to a Buffer2, where each
 * leaf holds that string's entry from trieBytes. A select node lists several distinct next bytes;
 * a scan node covers a run of shared bytes. Child positions are written as negated int offsets
 * counted from base. Callers pass a range [fromIndex, toIndex) whose strings share their first
 * byteOffset bytes. Grouping compares only neighbouring strings, so equal bytes must be adjacent,
 * as in a sorted list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TrieEncoder {
    public static void encodeTrie(final long base, final Buffer2 sink, final int byteOffset, final ArrayList byteStrings, final int fromIndex, final int toIndex, final ArrayList trieBytes) {
        // An empty range fails the requirement at the end of the method.
        if (fromIndex < toIndex) {
            int i;
            for (i = fromIndex; i < toIndex; ++i) {
                // Every string in the range must be at least byteOffset bytes long.
                if (((Segment)byteStrings.get(i)).size() < byteOffset) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            Segment segment = (Segment)byteStrings.get(fromIndex);
            Segment segment2 = (Segment)byteStrings.get(toIndex - 1);
            int n;
            // When the first string ends exactly at byteOffset, its trieBytes entry becomes this
            // node's value n and the string is left out of the children. Otherwise n is -1.
            if (byteOffset == segment.size()) {
                n = ((Number)trieBytes.get(fromIndex)).intValue();
                i = fromIndex + 1;
                segment = (Segment)byteStrings.get(i);
            } else {
                i = fromIndex;
                n = -1;
            }
            // If the first remaining string and the last string differ at byteOffset, the range
            // branches here and a select node is written.
            if (segment.byteAt(byteOffset) != segment2.byteAt(byteOffset)) {
                int j = i + 1;
                int n2 = 1;
                // This counts the distinct next bytes. For example, bytes a, a, b, c across four
                // strings give n2 = 3.
                while (j < toIndex) {
                    int n3 = n2;
                    if (((Segment)byteStrings.get(j - 1)).byteAt(byteOffset) != ((Segment)byteStrings.get(j)).byteAt(byteOffset)) {
                        n3 = n2 + 1;
                    }
                    ++j;
                    n2 = n3;
                }
                // Children start after this node's ints: 2 header ints, n2 byte ints and n2 child
                // slots, so 2 + 2*n2 past the ints already in sink, plus base.
                final long base2 = sink.size / 4L + base + 2L + n2 * 2;
                sink.writeInt(n2);
                sink.writeInt(n);
                int k = i;
                while (k < toIndex) {
                    final byte f = ((Segment)byteStrings.get(k)).byteAt(byteOffset);
                    // Each distinct byte is written once, as an unsigned value, in list order.
                    if (k == i || f != ((Segment)byteStrings.get(k - 1)).byteAt(byteOffset)) {
                        sink.writeInt(f & 0xFF);
                    }
                    ++k;
                }
                final Buffer2 buffer = new Buffer2();
                int l = i;
                while (l < toIndex) {
                    final byte f2 = ((Segment)byteStrings.get(l)).byteAt(byteOffset);
                    int index = i = l + 1;
                    while (true) {
                        if (i >= toIndex) {
                            i = toIndex;
                            break;
                        }
                        if (f2 != ((Segment)byteStrings.get(i)).byteAt(byteOffset)) {
                            break;
                        }
                        ++i;
                    }
                    // A group of one string that ends right after this byte stores its value
                    // directly. Otherwise a negated child offset is written and the child is
                    // encoded into buffer, which is appended after all the slots.
                    if (index == i && byteOffset + 1 == ((Segment)byteStrings.get(l)).size()) {
                        sink.writeInt(((Number)trieBytes.get(l)).intValue());
                    } else {
                        sink.writeInt((int)(base2 + buffer.size / 4L) * -1);
                        encodeTrie(base2, buffer, byteOffset + 1, byteStrings, l, i, trieBytes);
                    }
                    l = i;
                }
                sink.writeAll(buffer);
            } else {
                // Every string shares the byte at byteOffset, so a scan node covers the common
                // prefix of the first and last strings.
                final int min = Math.min(segment.size(), segment2.size());
                int prefixLength = 0;
                for (int p = byteOffset; p < min && segment.byteAt(p) == segment2.byteAt(p); ++p) {
                    ++prefixLength;
                }
                // A scan node is laid out as -prefixLength, n, prefixLength byte ints and one
                // child slot, which gives base + 2 + prefixLength + 1.
                final long base3 = sink.size / 4L + base + 2L + prefixLength + 1L;
                sink.writeInt(-prefixLength);
                sink.writeInt(n);
                for (int l = byteOffset; l < byteOffset + prefixLength; ++l) {
                    sink.writeInt(segment.byteAt(l) & 0xFF);
                }
                // A single remaining string must end exactly after the prefix, and its value goes
                // straight into the slot.
                if (i + 1 == toIndex) {
                    if (byteOffset + prefixLength != ((Segment)byteStrings.get(i)).size()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    sink.writeInt(((Number)trieBytes.get(i)).intValue());
                } else {
                    final Buffer2 buffer2 = new Buffer2();
                    // buffer2 is still empty here, so the written offset is simply -base3.
                    sink.writeInt((int)(base3 + buffer2.size / 4L) * -1);
                    encodeTrie(base3, buffer2, byteOffset + prefixLength, byteStrings, i, toIndex, trieBytes);
                    sink.writeAll(buffer2);
                }
            }
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }
}
