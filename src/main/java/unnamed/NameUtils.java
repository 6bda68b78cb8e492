/*
 * Derives a new identifier from one that starts with a given prefix. The result is either the
 * prefix swapped for a replacement, or the remainder with its leading characters decapitalized.
 * The method returns null when the identifier is special, does not start with the prefix, equals
 * the prefix, has a lowercase a–z character right after the prefix, or when the derived text is
 * not a valid identifier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public abstract class NameUtils {
    // Bit 4 of flags turns on decapitalizing the remainder; bit 8 discards the replacement prefix.
    public static Identifier toCamelCaseName(Identifier identifier, String prefix, String replacement, int flags) {
        int decapitalize = (flags & 4) != 0 ? 1 : 0;
        if ((flags & 8) != 0) {
            replacement = null;
        }
        // Special identifiers are never converted.
        if (!identifier.special) {
            String raw = identifier.raw();
            // The raw name must be longer than the prefix, so a name equal to the prefix gives
            // null.
            if (StringMatcher.startsWith(raw, prefix, false) && raw.length() != prefix.length()) {
                char next = raw.charAt(prefix.length());
                // The character after the prefix must not fall in 'a'..'z' ('{' follows 'z'). With
                // prefix "get", "getName" goes on, while "getname" gives null.
                if ('a' > next || next >= '{') {
                    if (replacement != null) {
                        // A replacement takes priority and skips the validity check: with prefix
                        // "get" and replacement "set", "getName" becomes "setName".
                        return Identifier.of(replacement.concat(StringEdits.removePrefix(raw, prefix)));
                    }
                    // Without a replacement and without the decapitalize bit, the input identifier
                    // comes back unchanged.
                    if (decapitalize == 0) {
                        return identifier;
                    }
                    String rest = StringEdits.removePrefix(raw, prefix);
                    if (rest.length() != 0 && NameChecks.isValidAt(0, rest)) {
                        // Both index 0 and index 1 pass isValidAt here, so the scan below finds
                        // the first failing index, which is at least 2. The characters before that
                        // index minus one are decapitalized, and the last passing character stays
                        // in the tail. If every index passes, the whole remainder is
                        // decapitalized.
                        if (rest.length() != 1 && NameChecks.isValidAt(1, rest)) {
                            Iterator iterator = new IndexProgression(0, rest.length() - 1, 1).iterator();
                            Object found;
                            do {
                                IndexProgressionIterator progression = (IndexProgressionIterator) iterator;
                                if (!progression.hasMore) {
                                    found = null;
                                    break;
                                }
                                found = progression.next();
                            } while (NameChecks.isValidAt(((Number) found).intValue(), rest));
                            Integer firstMismatch = (Integer) found;
                            if (firstMismatch != null) {
                                // Example: if index 3 is the first to fail, splitAt is 2, so
                                // rest[0..2) is decapitalized and the tail starts at index 2.
                                int splitAt = firstMismatch.intValue() - 1;
                                String head = rest.substring(0, splitAt);
                                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                                String loweredHead = NameChecks.decapitalize(head);
                                String tail = rest.substring(splitAt);
                                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                                rest = loweredHead.concat(tail);
                            } else {
                                rest = NameChecks.decapitalize(rest);
                            }
                        } else if (rest.length() != 0) {
                            char first = rest.charAt(0);
                            if ('A' <= first && first < '[') {
                                char lowered = Character.toLowerCase(first);
                                String tail = rest.substring(1);
                                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                                rest = lowered + tail;
                            }
                        }
                    }
                    // The derived name is returned only if Identifier.isValid accepts it;
                    // otherwise the method falls through to null.
                    if (Identifier.isValid(rest)) {
                        return Identifier.of(rest);
                    }
                }
            }
        }
        return null;
    }
}
