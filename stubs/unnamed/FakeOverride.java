// Stand-in for kotlin-reflect (a renamed fake-override member): only the members the fragments call.
package unnamed;

public interface FakeOverride extends CallableMember {
}
