// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.impl.VariableDescriptorImpl, renamed and minified types): only the members the fragments call.
package unnamed;

/** Its types are the minified classes that the Kotlin callers name through typealiases (Annotations = hb, ...). */
public abstract class VariableDescriptorImpl {
    private final CallableDescriptor containingDeclaration;
    private final hb annotations;
    private final bc4 name;
    private final lk3 type;
    private final u26 source;

    public VariableDescriptorImpl(CallableDescriptor containingDeclaration, hb annotations, bc4 name, lk3 type, u26 source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public hb getAnnotations() {
        return this.annotations;
    }

    public lk3 getType() {
        return this.type;
    }

    /** getContainingDeclaration. */
    public DeclarationDescriptor getOriginalCallable() {
        return this.containingDeclaration;
    }
}
