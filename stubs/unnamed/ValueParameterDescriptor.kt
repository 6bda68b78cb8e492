// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.ValueParameterDescriptor, renamed): only the members the fragments call.
// Kotlin, because the fragment overrides originalDescriptor as a property.
package unnamed

interface ValueParameterDescriptor {
  val originalDescriptor: ValueParameterDescriptor

  fun substitute(substitutor: TypeSubstitutor): ValueParameterDescriptor

  fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor>
}
