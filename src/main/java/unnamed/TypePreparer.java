/*
 * Prepares Kotlin types before comparison. A captured type gets a new captured constructor, built
 * from its unwrapped supertypes and cached on the old constructor. A nullable intersection gets
 * every member made nullable. For a flexible type, both bounds are prepared, and the original is
 * kept when neither bound changes. Any enhancement is passed through a reference to prepareType on
 * this instance and then reattached to the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TypePreparer {
   public static final TypePreparer INSTANCE = new TypePreparer();

   public static SimpleKotlinType simplifyType(SimpleKotlinType type) {
      TypeConstructorModel constructor = type.getConstructor();
      IntersectionConstructor newIntersection = null;
      if (constructor instanceof CapturedConstructor) {
         CapturedConstructor captured = (CapturedConstructor)constructor;
         Projection projection = captured.projection;
         Projection inProjection;
         // Only an IN-variance projection supplies a lower type; any other projection kind leaves
         // lowerType null.
         if (projection.getProjectionKind() == ProjectionVariance.IN_VARIANCE) {
            inProjection = projection;
         } else {
            inProjection = null;
         }

         KotlinTypeModel projectionType;
         UnwrappedType lowerType;
         if (inProjection != null && (projectionType = inProjection.getType()) != null) {
            lowerType = projectionType.unwrap();
         } else {
            lowerType = null;
         }

         // the new constructor is built once and cached on the captured constructor
         if (captured.newConstructor == null) {
            Iterable supertypes = captured.getSupertypes();
            ArrayList unwrapped = new ArrayList<>(CollectionSizes.sizeOrDefault(supertypes, 10));

            for (KotlinTypeModel supertype : (Iterable<KotlinTypeModel>)supertypes) {
               unwrapped.add(supertype.unwrap());
            }

            captured.newConstructor = new NewCapturedConstructor(projection, new ListSupplier(1, unwrapped), null, 8);
         }

         // The result is always built for subtyping, and it keeps the source type's attributes and
         // nullability.
         CaptureMode mode = CaptureMode.FOR_SUBTYPING;
         NewCapturedConstructor newConstructor = captured.newConstructor;
         Intrinsics.checkNotNull(newConstructor);
         TypeAttributeSet attributes = type.getAttributes();
         boolean markedNullable = type.isMarkedNullable();
         return new CapturedTypeModel(mode, newConstructor, lowerType, attributes, markedNullable, 32);
      }

      // Only nullable intersections are rewritten; every other constructor leaves the type as it
      // came in.
      if (constructor instanceof IntersectionConstructor && type.isMarkedNullable()) {
         IntersectionConstructor intersection = (IntersectionConstructor)constructor;
         Iterable intersectedTypes = intersection.intersectedTypes;
         ArrayList nullableTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(intersectedTypes, 10));
         // changed becomes true as soon as one member exists, so an empty intersection keeps its
         // original constructor.
         boolean changed = false;

         for (KotlinTypeModel member : (Iterable<KotlinTypeModel>)intersectedTypes) {
            nullableTypes.add(TypeNullability.makeNullable(member));
            changed = true;
         }

         if (changed) {
            KotlinTypeModel alternative = intersection.alternativeType;
            KotlinTypeModel nullableAlternative = alternative != null ? TypeNullability.makeNullable(alternative) : null;
            nullableTypes.isEmpty();
            // The linked set keeps member order and merges members that become equal once made
            // nullable.
            LinkedHashSet typeSet = new LinkedHashSet<>(nullableTypes);
            typeSet.hashCode();
            newIntersection = new IntersectionConstructor(typeSet);
            newIntersection.alternativeType = nullableAlternative;
         }

         type = (newIntersection != null ? newIntersection : intersection).createType();
      }

      return type;
   }

   public final UnwrappedType prepareType2(KotlinTypeMarker type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // Any marker that is not a KotlinTypeModel is rejected with IllegalArgumentException.
      if (!(type instanceof KotlinTypeModel)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      UnwrappedType unwrapped = ((KotlinTypeModel)type).unwrap();
      UnwrappedType prepared;
      if (unwrapped instanceof SimpleKotlinType) {
         prepared = simplifyType((SimpleKotlinType)unwrapped);
      } else {
         // After unwrapping, a type must be simple or flexible; anything else throws
         // ReleaseError(14).
         if (!(unwrapped instanceof FlexibleTypeModel)) {
            throw new ReleaseError(14);
         }

         FlexibleTypeModel flexible = (FlexibleTypeModel)unwrapped;
         SimpleKotlinType upper = flexible.upperBound;
         SimpleKotlinType lower = flexible.lowerBound;
         SimpleKotlinType newLower = simplifyType(lower);
         SimpleKotlinType newUpper = simplifyType(upper);
         // Identity comparison returns the same flexible instance when both bounds come back
         // unchanged.
         prepared = newLower == lower && newUpper == upper ? unwrapped : TypeFactory.flexibleType(newLower, newUpper);
      }

      MethodReference reference = new MethodReference(1, this, TypePreparer.class, "prepareType", "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;", 0, 6);
      KotlinTypeModel enhancement = TypeEnhancement.enhancementOf(unwrapped);
      return TypeEnhancement.withEnhancement(prepared, enhancement != null ? (KotlinTypeModel)reference.invoke(enhancement) : null);
   }
}
