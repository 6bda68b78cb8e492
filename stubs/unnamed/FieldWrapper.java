// Stand-in for kotlin-reflect (kotlin.reflect.jvm.internal.KPropertyImpl, renamed): only the members the fragments call.
package unnamed;

import kotlin.Lazy;

public class FieldWrapper implements FieldSource {
    /** The property's Java field, computed on first use. */
    public Lazy backingField;
}
