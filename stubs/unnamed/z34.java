// Stand-in for kotlin-reflect (minified, MemberScope): only the members the fragments call.
package unnamed;

public interface z34 {
}
