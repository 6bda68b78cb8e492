// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.CallableMemberDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface CallableMember {
    /** The kind's ordinal; 2 is a fake override. */
    int getKind();
}
