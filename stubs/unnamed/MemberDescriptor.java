// Stand-in for kotlin-reflect (a renamed member descriptor): only the members the fragments call.
package unnamed;

public interface MemberDescriptor extends CallableDescriptor {
}
