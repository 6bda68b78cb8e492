// Stand-in for kotlin-reflect (a renamed overridable member): only the members the fragments call.
package unnamed;

public interface OverridableMember {
}
