// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.DescriptorVisibility, renamed): only the members the fragments call.
package unnamed;

public class DescriptorVisibility {
}
