// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.DescriptorVisibilities, renamed): only the members the fragments call.
package unnamed;

public abstract class DescriptorVisibilities {
    public static final DescriptorVisibility LOCAL = new DescriptorVisibility();
}
