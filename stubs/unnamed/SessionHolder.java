// Stand-in for androidx.media3 (exoplayer and session, renamed classes that DispatchTask names): only the members the fragments call.
package unnamed;

/** Holds a resource scope, its owner and a flag; attach binds them. */
public class SessionHolder {
    public ResourceScope scope;
    public ScopeOwner owner;
    public boolean flagField;

    public void attach(ResourceScope scope, ScopeOwner owner, boolean flag) {
        throw new UnsupportedOperationException();
    }
}
