/*
 * Decides the writing direction of a piece of text and wraps it with direction marks and embedding
 * characters so it shows correctly inside a left-to-right or right-to-left context.
 * getEntryDirection and getExitDirection scan the text forward or backward through ScannerState,
 * tracking how embedding and override characters nest, while unicodeWrap combines their answers
 * with the BidiConstants heuristics to choose what goes before, around and after the text. The
 * shared LTR and RTL instances differ only in isRtlContext, which is all the wrapping depends on.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Direction of the surrounding text; it picks RLM_MARK or LRM_MARK as the inserted mark and is
     * the direction the input is compared against.
     */
    public final boolean isRtlContext;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    public static final String LRM_MARK;
    public static final String RLM_MARK;

    static {
        DirectionalityHelper defaultHeuristic = BidiConstants.DEFAULT_HEURISTIC;
        LRM_MARK = Character.toString((char) 8206);
        RLM_MARK = Character.toString((char) 8207);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean rtlContext) {
        DirectionalityHelper ltrHeuristic = BidiConstants.LTR_HEURISTIC;
        this.isRtlContext = rtlContext;
    }

    // Direction at the start of the text: -1 for LTR, 1 for RTL, 0 if it cannot be told.
    public static int getEntryDirection(CharSequence str) {
        ScannerState sc = new ScannerState(str);
        byte direction;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        sc.pos = 0;
        // The scan stops at the first character that is neither a boundary neutral nor an
        // embedding control, recording its nesting depth; a strong character at depth zero returns
        // at once.
        while (sc.pos < sc.length && firstNonEmptyEmbeddingLevel == 0) {
            sc.lastChar = sc.text.charAt(sc.pos);
            // Supplementary characters take two chars, so pos advances by charCount to stay on
            // code point boundaries.
            if (Character.isHighSurrogate(sc.lastChar)) {
                int codePoint = Character.codePointAt(sc.text, sc.pos);
                sc.pos = sc.pos + Character.charCount(codePoint);
                direction = Character.getDirectionality(codePoint);
            } else {
                sc.pos = sc.pos + 1;
                // Characters below 1792 are looked up in ScannerState's cached table, others
                // through Character.getDirectionality.
                direction = sc.lastChar < 1792 ? ScannerState.DIRECTIONALITY_TABLE[sc.lastChar] : Character.getDirectionality(sc.lastChar);
            }
            switch (direction) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                // Left-to-right embedding and override open a level, and the most recent opener's
                // direction is remembered.
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingLevelDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingLevelDirection = 1;
                    break;
                // A pop closes a level and clears the remembered direction, since the enclosing
                // opener is no longer the last one seen.
                case 18:
                    embeddingLevel -= 1;
                    embeddingLevelDirection = 0;
                    break;
                default:
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        // Reached when the text is empty or holds only boundary neutrals and embedding controls.
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // If the first real character comes right after an opener, that opener decides, whatever
        // the character is: for RLE followed by 'a', the level is 1, the remembered direction 1,
        // and 1 is returned.
        if (embeddingLevelDirection != 0) {
            return embeddingLevelDirection;
        }
        // Walk back to find the embedding that opened the first non-empty level.
        while (sc.pos > 0) {
            // Going backward a pop raises the level and an opener lowers it, so the opener met at
            // the recorded level is the enclosing one: for LRE RLE PDF 'x', 'x' is at level 1, PDF
            // lifts the level to 2, RLE drops it to 1, and LRE matches and gives -1.
            switch (sc.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 for LTR, 1 for RTL, 0 if it cannot be told.
    public static int getExitDirection(CharSequence str) {
        ScannerState sc = new ScannerState(str);
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        // The scan starts past the last character and walks backward; empty text skips the loop
        // and returns 0.
        sc.pos = sc.length;
        while (sc.pos > 0) {
            switch (sc.previousDirectionality()) {
                // Deeper strong characters only record their level, and only the first time,
                // because scanning backward that is the content nearest the end.
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                // An opener at the recorded level encloses the trailing content: for "abc", RLE,
                // 'x', PDF, the PDF raises the level to 1, 'x' records 1, and the RLE returns 1
                // before "abc" is read.
                case 14:
                case 15:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                // Weak and neutral characters record a level but never decide the result.
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence input) {
        Boolean isRtlText;
        DirectionalityHelper defaultHeuristic = BidiConstants.DEFAULT_HEURISTIC;
        if (input == null) {
            return null;
        }
        // The default heuristic decides the text's overall direction, which then picks the
        // heuristic used for the leading and trailing checks.
        boolean isRtl = defaultHeuristic.isRtl(input.length(), input);
        SpannableStringBuilder result = new SpannableStringBuilder();
        DirectionalityHelper textHeuristic = isRtl ? BidiConstants.RTL_HEURISTIC : BidiConstants.LTR_HEURISTIC;
        isRtlText = Boolean.valueOf(textHeuristic.isRtl(input.length(), input));
        String dirReset = "";
        String contextMark = this.isRtlContext ? RLM_MARK : LRM_MARK;
        // A leading context mark is added in an LTR context when the text is RTL or starts RTL,
        // and in an RTL context when it is not RTL or starts LTR.
        if (!this.isRtlContext && (isRtlText.booleanValue() || getEntryDirection(input) == 1)) {
            dirReset = contextMark;
        } else if (this.isRtlContext && (!isRtlText.booleanValue() || getEntryDirection(input) == -1)) {
            dirReset = contextMark;
        }
        result.append((CharSequence) dirReset);
        // Text matching the context is appended bare; otherwise it sits between an opening
        // character, 8235 for RTL text or 8234 for LTR, and the closing 8236.
        if ((isRtl ? (byte) 1 : (byte) -1) == (this.isRtlContext ? (byte) 1 : (byte) -1)) {
            result.append(input);
        } else {
            result.append((char) (isRtl ? (byte) 1 : (byte) -1) == 1 ? (char) 8235 : (char) 8234);
            result.append(input);
            result.append((char) 8236);
        }
        DirectionalityHelper exitHeuristic = isRtl ? BidiConstants.RTL_HEURISTIC : BidiConstants.LTR_HEURISTIC;
        isRtlText = Boolean.valueOf(exitHeuristic.isRtl(input.length(), input));
        String exitReset = "";
        String exitContextMark = this.isRtlContext ? RLM_MARK : LRM_MARK;
        // Mirrors the leading check but uses getExitDirection, so it depends on how the text ends
        // rather than how it starts.
        if (!this.isRtlContext && (isRtlText.booleanValue() || getExitDirection(input) == 1)) {
            exitReset = exitContextMark;
        } else if (this.isRtlContext && (!isRtlText.booleanValue() || getExitDirection(input) == -1)) {
            exitReset = exitContextMark;
        }
        result.append((CharSequence) exitReset);
        return result;
    }
}
