// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.resolve.calls.inference.CapturedTypeConstructorImpl, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public abstract class CapturedConstructor implements TypeConstructorModel {
    public Projection projection;
    /** Built once from the supertypes and kept here. */
    public NewCapturedConstructor newConstructor;

    public abstract Collection getSupertypes();
}
