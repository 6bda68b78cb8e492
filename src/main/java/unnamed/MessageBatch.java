/*
 * Immutable holder for a named, timestamped batch of items and tags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBatch {
    public final String name;
    public final List tags;
    public final long timestampMs;
    public final List items;

    public MessageBatch(String name, long timestampMs, ArrayList items, List tags) {
        this.name = name;
        this.timestampMs = timestampMs;
        // These are unmodifiable views, so later changes to the caller's lists still show through.
        this.items = Collections.unmodifiableList(items);
        this.tags = Collections.unmodifiableList(tags);
    }
}
