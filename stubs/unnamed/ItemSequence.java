// Stand-in for kotlin-stdlib (kotlin.sequences.Sequence, renamed): only the members the fragments call.
package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence<Object> {
}
