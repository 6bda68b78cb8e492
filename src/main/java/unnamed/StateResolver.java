/*
 * Resolves a State and a key-to-record map from config, storage, clock and a fallback config. Both
 * values are deferred to LazyValue instances built around CameraSessionSupplier variants 0 and 1.
 * resolveState returns the state after a non-null check. mapToRecords translates FeatureKey lists
 * through the record map.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class StateResolver {
    public final LazyValue recordsLazy;
    public final LazyValue stateLazy;
    public final Config fallback;
    public final Clock clock;
    public final Storage storage;
    public final Config config;

    public StateResolver(final Config config, final Storage storage, final Clock clock, final Config fallback) {
        this.config = config;
        this.storage = storage;
        this.clock = clock;
        this.fallback = fallback;
        this.stateLazy = new LazyValue(new CameraSessionSupplier(this, 0));
        this.recordsLazy = new LazyValue(new CameraSessionSupplier(this, 1));
    }

    public final State resolveState() {
        final Object value = this.stateLazy.getValue();
        Checks.checkNotNullValue("getValue(...)", value);
        return (State)value;
    }

    /**
     * Keys with no record are skipped. Each hit adds a new FeatureValue copying the record's id,
     * and the LinkedHashSet keeps first-seen order while dropping duplicates as FeatureValue
     * equality defines them.
     */
    public final LinkedHashSet mapToRecords(final List keys) {
        final LinkedHashSet set = new LinkedHashSet<>();

        for (final FeatureKey key : (List<FeatureKey>)keys) {
            final FeatureValue record = (FeatureValue)((Map)this.recordsLazy.getValue()).get(key);
            if (record != null) {
                final int id = record.value;
                final FeatureValue item = new FeatureValue(id);
                set.add(item);

            }
        }
        return set;
    }
}
