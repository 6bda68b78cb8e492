/*
 * Coordinates one track slot served by up to two renderers, with first always present and second
 * optional, against the period currently being read. updateSlot decides for each renderer whether
 * it keeps its stream, gets the reading period's stream, or is released. release, startExit,
 * resumeIfPaused and clearSide move renderers between states 0 (disabled), 1 (enabled) and 2
 * (started) and reset them. The slot's own state decides which renderer counts: 0, 2 and 4 look at
 * first, and the other values at second. firstPending and secondPending mark a side that still
 * needs a reset once its renderer is disabled.
 */
package unnamed;

import java.util.Objects;

public final class TransitionSlots {
    public int slot;
    public int state = 0;
    public Object first;
    public Object second;
    public boolean firstPending;
    public boolean secondPending;

    /**
     * Counts enabled renderers, giving 0 to 2; first is assumed non-null.
     */
    public int countActive() {
        int i = 0;
        if (isActive((RendererBase) first)) {
            i = 0 + 1;
        }
        if ((second != null) && isActive((RendererBase) second)) {
            i++;
        }
        return i;
    }

    /**
     * Returns 1 when nothing needs doing: the renderer is null or disabled, the slot state
     * protects it, it is still current, or it has just been released. Returns 0 when a final
     * stream has not ended yet, and 3 when the stream was replaced.
     */
    public int updateSlot(RendererBase renderer, PeriodHolder reading, SelectionResult selectionResult, MediaClockBridge mediaClock) {
        RendererBase primary = (RendererBase) first;
        int i = slot;
        boolean z = true;
        if (renderer != null && renderer.state != 0) {
            if (renderer == primary && (state == 2 || state == 4)) {
                return 1;
            }
            if (renderer == (RendererBase) second && state == 3) {
                return 1;
            }
            // The renderer is out of date if its stream differs from the reading period's stream
            // at this slot index, or if the selection disables the slot.
            boolean readingOldStream = renderer.stream != reading.sampleStreams[i];
            boolean k = selectionResult.isRendererEnabled(i);
            if (!k || readingOldStream) {
                // A final stream must play to its end before release; after release, a side is
                // reset only if the slot is disabled or the slot is mid-transition.
                if (renderer.streamIsFinal) {
                    if (!renderer.isEnded()) {
                        return 0;
                    }
                    release(renderer, mediaClock);
                    if (!k || isTransitioning()) {
                        // z picks the side clearSide resets: true for first, false for second.
                        if (renderer != primary) {
                            z = false;
                        }
                        clearSide(z);
                    }
                } else {
                    TrackChoice selection = ((TrackChoice[]) selectionResult.selections)[i];
                    // A null selection gives zero formats.
                    int length = selection != null ? selection.length() : 0;
                    Format[] formats = new Format[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        selection.getClass();
                        formats[i2] = selection.getFormat(i2);
                    }
                    SampleStream stream = reading.sampleStreams[i];
                    stream.getClass();
                    // For example, an enabled slot whose stream changed and is not final gets the
                    // new formats and stream without being released, and the method returns 3.
                    renderer.replaceStream(formats, stream, reading.getStartPositionRendererTime(), reading.rendererOffset, reading.info.id);
                    return 3;
                }
            }
        }
        return 1;
    }

    public boolean isTransitioning() {
        int i = state;
        return i == 2 || i == 4 || i == 3;
    }

    /**
     * Disables a renderer that must belong to this slot, doing nothing if it is already disabled.
     * If it was the media clock source, the clock falls back to the standalone one. A started
     * renderer is stopped first so that the state-1 check holds.
     */
    public void release(RendererBase renderer, MediaClockBridge mediaClock) {
        Preconditions.checkState((RendererBase) first == renderer || (RendererBase) second == renderer);
        if (!isActive(renderer)) {
            return;
        }
        if (renderer == mediaClock.rendererClockSource) {
            mediaClock.rendererClock = null;
            mediaClock.rendererClockSource = null;
            mediaClock.isUsingStandaloneClock = true;
        }
        resumeIfPaused(renderer);
        Preconditions.checkState(renderer.state == 1);
        renderer.formatHolder.clear();
        renderer.state = 0;
        renderer.stream = null;
        renderer.streamFormats = null;
        renderer.streamIsFinal = false;
        renderer.onDisabled();
        renderer.streamContext = null;
    }

    public boolean isActiveOrPending() {
        int i = state;
        // States 0, 2 and 4 consult first; states 1 and 3 consult second, which must then be
        // non-null.
        return i == 0 || i == 2 || i == 4 ? isActive((RendererBase) first) : ((RendererBase) second).state != 0;
    }

    public static void setStartTime(RendererBase renderer, long j) {
        // Marks the stream final; text renderers also store j as finalStreamEndPositionUs.
        renderer.streamIsFinal = true;
        if (renderer instanceof TextTrackRenderer) {
            TextTrackRenderer textRenderer = (TextTrackRenderer) renderer;
            Preconditions.checkState(textRenderer.streamIsFinal);
            textRenderer.finalStreamEndPositionUs = j;
        }
    }

    /**
     * True when the renderer is null, has no stream, or is reading this holder's stream and either
     * has read it to the end or can continue into a prepared next period of the same stream. Text
     * and metadata renderers always qualify; others qualify once readingPositionUs reaches that
     * period's start, for example 5000 >= 4000. Otherwise it is reusable only if its stream
     * already belongs to the next period.
     */
    public boolean canReuse(PeriodHolder holder, RendererBase renderer) {
        int i = slot;
        if (renderer != null) {
            SampleStream stream = holder.sampleStreams[i];
            SampleStream current = renderer.stream;
            if (current != null) {
                if (current == stream) {
                    if (stream == null || renderer.hasReadStreamToEnd()) {
                        return true;
                    }
                    PeriodHolder nextHolder = holder.next;
                    if (holder.info.followedBySameStream && nextHolder != null && nextHolder.prepared) {
                        if ((renderer instanceof TextTrackRenderer) || (renderer instanceof MetadataTrackRenderer)) {
                            return true;
                        }
                        if (renderer.readingPositionUs >= nextHolder.getStartPositionRendererTime()) {
                            return true;
                        }
                    }
                }
                PeriodHolder following = holder.next;
                if (following == null || following.sampleStreams[i] != renderer.stream) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns whichever renderer is reading the holder's stream at this slot, checking first
     * before second; returns null for a null holder or a null stream.
     */
    public RendererBase findActive(PeriodHolder holder) {
        if (holder != null) {
            int i = slot;
            SampleStream stream = holder.sampleStreams[i];
            if (stream != null) {
                if (((RendererBase) first).stream == stream) {
                    return (RendererBase) first;
                }
                Object obj = second;
                if (obj != null && ((RendererBase) obj).stream == stream) {
                    return (RendererBase) obj;
                }
            }
        }
        return null;
    }

    /**
     * Starts at most one renderer: first if it is enabled and the state is not 4, otherwise second
     * if it is enabled and the state is not 3.
     */
    public void startExit() {
        Object obj = first;
        if (((RendererBase) obj).state == 1 && state != 4) {
            Preconditions.checkState(((RendererBase) obj).state == 1);
            ((RendererBase) obj).state = 2;
            ((RendererBase) obj).onStarted();
            return;
        }
        Object obj2 = second;
        if (obj2 != null && ((RendererBase) obj2).state == 1 && state != 3) {
            Preconditions.checkState(((RendererBase) obj2).state == 1);
            ((RendererBase) obj2).state = 2;
            ((RendererBase) obj2).onStarted();
        }
    }

    /**
     * Resets a side only if its pending flag is set and its renderer is disabled (checked), then
     * clears the flag so a repeated call does nothing.
     */
    public void clearSide(boolean z) {
        if (z) {
            if (firstPending) {
                RendererBase primary = (RendererBase) first;
                Preconditions.checkState(primary.state == 0);
                primary.formatHolder.clear();
                primary.onReset();
                firstPending = false;
                return;
            }
            return;
        }
        if (secondPending) {
            RendererBase secondary = (RendererBase) second;
            Objects.requireNonNull(secondary);
            Preconditions.checkState(secondary.state == 0);
            secondary.formatHolder.clear();
            secondary.onReset();
            secondPending = false;
        }
    }

    /**
     * Resets first if it is disabled, and second if it is present and disabled.
     */
    public void ensureSettled() {
        if (!isActive((RendererBase) first)) {
            clearSide(true);
        }
        Object obj = second;
        if (obj != null && ((RendererBase) obj).state == 0) {
            clearSide(false);
        }
    }

    public static boolean isActive(RendererBase renderer) {
        return renderer.state != 0;
    }

    /**
     * Moves a started renderer (2) back to enabled (1) through onStopped; any other state is left
     * alone.
     */
    public static void resumeIfPaused(RendererBase renderer) {
        int current = renderer.state;
        if (current == 2) {
            Preconditions.checkState(current == 2);
            renderer.state = 1;
            renderer.onStopped();
        }
    }
}
