/*
 * Kotlin-style collection helpers. They add every element of an Iterable or array to a collection,
 * and remove the list elements that match a predicate. Removal compacts random-access lists in
 * place and falls back to the list iterator for all other lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public abstract class ListExtensions extends ListSorter {
    public static final void addAllIterable(final Collection $this$addAll, final Iterable elements) {
        Checks.checkNotNullParam("<this>", $this$addAll);
        Checks.checkNotNullParam("elements", elements);
        // A Collection is passed to addAll in one call, while any other Iterable is added one
        // element at a time.
        if (elements instanceof Collection) {
            $this$addAll.addAll((Collection)elements);

        } else {

            for (final Object o : elements) {
                $this$addAll.add(o);

            }
        }
    }

    public static final void addAllArray(final AbstractList $this$addAll, final Object[] elements) {
        Checks.checkNotNullParam("<this>", (Object)$this$addAll);
        Checks.checkNotNullParam("elements", (Object)elements);
        $this$addAll.addAll(ArrayUtils.asList(elements));

    }

    public static final void removeAllMatching(final List $this$removeAll, final Function1 predicate) {
        Checks.checkNotNullParam("<this>", $this$removeAll);
        // Random-access lists are compacted: each kept element is copied left to writeIndex, then
        // the leftover tail is removed from the back. This avoids shifting elements for every
        // removal in the middle.
        if ($this$removeAll instanceof RandomAccess) {
            final int lastIndex = Lists.lastIndex($this$removeAll);
            int i = 0;
            int writeIndex = i;
            if (i <= lastIndex) {
                while (true) {
                    final int n = i;
                    final Object value = $this$removeAll.get(n);
                    if (!(Boolean)predicate.invoke(value)) {
                        if (writeIndex != n) {
                            $this$removeAll.set(writeIndex, value);
                        }
                        ++writeIndex;
                    }
                    // The loop stops after lastIndex. For an empty list lastIndex is -1, so the
                    // body never runs.
                    if (n == lastIndex) {
                        break;
                    }
                    ++i;

                }
            }
            // Example: removing evens from [1,2,3,4] copies 3 to index 1, leaving [1,3,3,4] with
            // writeIndex 2. Indices 3 and then 2 are removed, giving [1,3]. If nothing matched,
            // writeIndex equals size and nothing is removed.
            if (writeIndex >= $this$removeAll.size()) {
                return;
            }
            final int n2 = Lists.lastIndex($this$removeAll);
            if (writeIndex > n2) {
                return;
            }
            i = n2;
            while (true) {
                $this$removeAll.remove(i);
                if (i == writeIndex) {
                    break;
                }
                --i;

            }
        } else {
            // A list that carries MappedMarker without MutableIterableMarker is rejected through
            // throwCastException before any element is read.
            if ($this$removeAll instanceof MappedMarker && !($this$removeAll instanceof MutableIterableMarker)) {
                TypeChecks.throwCastException("kotlin.collections.MutableIterable", $this$removeAll);
                throw null;
            }

            // Non-random-access lists are handled in a single pass, with the iterator's own remove
            // dropping each match.
            final Iterator iterator2 = $this$removeAll.iterator();
            while (iterator2.hasNext()) {
                if ((Boolean)predicate.invoke(iterator2.next())) {
                    iterator2.remove();

                }
            }
        }
    }
}
