/*
 * Value parameter that additionally holds a lazily built value from a factory. copyWithOwner
 * rebuilds it for a new owner, name and index while carrying its annotations, type and flags
 * across.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueParameterCopy extends ValueParameterImpl {
   public final LazyValue wrapped;

   public ValueParameterCopy(w70 owner, ValueParameterImpl original, int index, hb annotations, bc4 name, lk3 type, boolean hasDefault, boolean flag1, boolean flag2, lk3 varargType, u26 source, qh2 factory) {
      super(owner, original, index, annotations, name, type, hasDefault, flag1, flag2, varargType, source);
      // The factory is passed to LazyValue here and is not stored anywhere else.
      this.wrapped = new LazyValue(factory);
   }

   /**
    * The copy has no original (null) and source u26.I. Its factory is a z86 bound to this
    * parameter, so the copy's lazy value is derived from the parameter it was copied from.
    */
   @Override
   public final ValueParameterImpl copyWithOwner(hi2 newOwner, bc4 newName, int newIndex) {
      hb annotations = this.getAnnotations();
      Intrinsics.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
      lk3 type = this.getType();
      Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
      boolean hasDefault = this.declaresDefaultValue();
      z86 factory = new z86(2, this);
      // v1 supplies the has-default flag, and q0, r0 and s0 are passed through unchanged, so only
      // owner, name and index differ from this parameter.
      return new ValueParameterCopy(newOwner, null, newIndex, annotations, newName, type, hasDefault, this.isCrossinline(), this.isNoinline(), this.getVarargElementType(), u26.I, factory);
   }
}
