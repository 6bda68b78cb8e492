/*
 * Models one value parameter of a callable, keeping its position and its default-value,
 * crossinline, noinline and vararg flags alongside the name and type passed to
 * VariableDescriptorImpl. Each instance may point at an original, and resolveOriginal follows that
 * chain until it reaches an instance that is its own original. Overridden parameters are found by
 * walking the owner's overridden callables and taking the parameter at the same index.
 * copyWithOwner builds a fresh instance with no original, so the copy becomes its own root.
 */
package unnamed

open class ValueParameterImpl(
  containingDeclaration: CallableDescriptor,
  original: ValueParameterImpl?,
  val index: Int,
  annotations: Annotations,
  name: Name,
  outType: KotlinType,
  val hasDefaultValue: Boolean,
  val isCrossinline: Boolean,
  val isNoinline: Boolean,
  val varargElementType: KotlinType?,
  source: SourceElement
) : VariableDescriptorImpl(containingDeclaration, annotations, name, outType, source), ParameterDeclaration, ValueParameter {
  // Falls back to this instance when no original is given
  val original: ValueParameterImpl = original ?: this

  final override fun <R, D> accept(
    visitor: DeclarationDescriptorVisitor<R, D>,
    data: D
  ): R {
    return visitor.visitValueParameter(this, data)
  }

  /**
   * Only an empty substitution is accepted, and it returns this instance unchanged; any non-empty
   * substitution throws.
   */
  final override fun substitute(substitutor: TypeSubstitutor): ValueParameterDescriptor {
    if (!substitutor.substitution.isEmpty()) {
      throw UnsupportedOperationException()
    } else {
      return this
    }
  }

  final override fun isLoading(): Boolean {
    return false
  }

  final override fun getVisibility(): DescriptorVisibility {
    return DescriptorVisibilities.LOCAL
  }

  final override fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor> {
    // Assumes every overridden callable has a parameter at this index and that it is a
    // ValueParameterImpl.
    return getOriginalCallable().getOverriddenDescriptors().map { it.valueParameters[this.index] as ValueParameterImpl }
  }

  final override val originalDescriptor: ValueParameterDescriptor
    get() {
      return resolveOriginal()
    }

  open fun copyWithOwner(
    newOwner: CallableOwner,
    newName: Name,
    index: Int
  ): ValueParameterImpl {
    // The copy takes declaresDefaultValue rather than hasDefaultValue, so it keeps no default when
    // the owner's kind is 2. Its source is reset to NO_SOURCE.
    return ValueParameterImpl(
      newOwner,
      null,
      index,
      getAnnotations(),
      newName,
      getType(),
      this.declaresDefaultValue(),
      this.isCrossinline,
      this.isNoinline,
      this.varargElementType,
      SourceElement.NO_SOURCE
    )
  }

  // A default value only counts while the owner's kind is not 2
  fun declaresDefaultValue(): Boolean {
    return if (this.hasDefaultValue) (getOriginalCallable() as CallableMember).getKind() != 2 else false
  }

  final override fun getOriginalCallable(): CallableDescriptor {
    // The result from super is cast, and this fails if the container is not a CallableDescriptor.
    val containing: DeclarationDescriptor = super.getOriginalCallable()
    return containing as CallableDescriptor
  }

  final override fun resolveOriginal(): ValueParameterImpl {
    val original: ValueParameterImpl = this.original
    // For a chain c to b to a, where a's original is a itself, this returns a.
    return if (original === this) this else original.resolveOriginal()
  }

  final override fun getCompileTimeInitializer(): ConstantValue<*>? {
    return null
  }
}
