/*
 * Describes a value that may be any one of three types, built from the descriptor of the either
 * type itself. The constructor takes that type's parameter descriptors at positions 0, 1 and 2. It
 * asks the converter provider for one converter per slot and caches each converter's expected
 * type. c reports the combined expected type, and d passes an incoming value through ee8.a with
 * the three expected-type and converter pairs, wrapping the outcome in an EitherOfThree. Either
 * types whose kind yields fewer than three parameters fail during construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.EitherOfThree;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class EitherOfThreeDescriptor extends ye4 {
   public final cn6 firstDescriptor;
   public final cn6 secondDescriptor;
   public final cn6 thirdDescriptor;
   public final xm6 firstConverter;
   public final xm6 secondConverter;
   public final xm6 thirdConverter;
   public final ExpectedType firstExpectedType;
   public final ExpectedType secondExpectedType;
   public final ExpectedType thirdExpectedType;

   public EitherOfThreeDescriptor(an6 converterProvider, cn6 eitherTypeDescriptor) {
      super();
      Intrinsics.checkNotNullParameter(eitherTypeDescriptor, "eitherTypeDescriptor");
      // The kind decides where parameters come from: a v55 kind supplies its list d, while w55 or
      // a kind equal to x55.a yield an empty list. Any other kind throws ReleaseError(14).
      y55 kind = eitherTypeDescriptor.a;
      boolean isEmptyKind = kind instanceof w55;
      x55 defaultKind = x55.a;
      List emptyList = EmptyFeatures.x;

      // Each slot rebuilds the parameter descriptors of the either type and picks its own index.
      List firstList;
      if(isEmptyKind) {
         firstList = emptyList;
      } else if(kind instanceof v55) {
         ArrayList parameters = ((v55)kind).d;
         ArrayList mapped = new ArrayList(os0.j(parameters, 10));
         firstList = mapped;
         int index = 0;

         for(Object parameter : parameters) {
            int nextIndex = index + 1;
            // The counter goes negative only after overflowing past Integer.MAX_VALUE; in that
            // case ns0.i() is called and the loop stops.
            if(index < 0) {
               ns0.i();
               throw null;
            }

            // Each parameter is paired with a jl built from the whole either descriptor and that
            // parameter's position, so the wrapped descriptor keeps its place in the either type.
            mapped.add(new cn6((y55)parameter, new jl(eitherTypeDescriptor, index, 2)));
            index = nextIndex;
         }
      } else {
         if(!Intrinsics.areEqual(kind, defaultKind)) {
            throw new ReleaseError(14);
         }

         firstList = emptyList;
      }

      // Slot 0 needs at least one parameter. An empty list, as for w55 and x55 kinds, makes this
      // lookup null and ends construction with IllegalArgumentException.
      Object first = ms0.A(firstList, 0);
      if(first == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      this.firstDescriptor = (cn6)first;

      List secondList;
      if(!isEmptyKind) {
         if(kind instanceof v55) {
            ArrayList parameters = ((v55)kind).d;
            ArrayList mapped = new ArrayList(os0.j(parameters, 10));
            secondList = mapped;
            int index = 0;

            for(Object parameter : parameters) {
               int nextIndex = index + 1;
               if(index < 0) {
                  ns0.i();
                  throw null;
               }

               mapped.add(new cn6((y55)parameter, new jl(eitherTypeDescriptor, index, 2)));
               index = nextIndex;
            }
         } else {
            if(!Intrinsics.areEqual(kind, defaultKind)) {
               throw new ReleaseError(14);
            }

            secondList = emptyList;
         }
      } else {
         secondList = emptyList;
      }

      Object second = ms0.A(secondList, 1);
      if(second == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      this.secondDescriptor = (cn6)second;

      // Starts as the empty list so that the x55 case needs no branch of its own; only a v55 kind
      // replaces it.
      List thirdList = emptyList;
      if(!isEmptyKind) {
         if(kind instanceof v55) {
            ArrayList parameters = ((v55)kind).d;
            ArrayList mapped = new ArrayList(os0.j(parameters, 10));
            thirdList = mapped;
            int index = 0;

            for(Object parameter : parameters) {
               int nextIndex = index + 1;
               if(index < 0) {
                  ns0.i();
                  throw null;
               }

               mapped.add(new cn6((y55)parameter, new jl(eitherTypeDescriptor, index, 2)));
               index = nextIndex;
            }
         } else if(!Intrinsics.areEqual(kind, defaultKind)) {
            throw new ReleaseError(14);
         }
      }

      Object third = ms0.A(thirdList, 2);
      if(third == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      this.thirdDescriptor = (cn6)third;
      // Converters are fetched only after all three descriptors are known. Their expected types
      // are read next, so c and d can use cached values instead of querying the converters on
      // every call.
      this.firstConverter = converterProvider.a(this.firstDescriptor);
      this.secondConverter = converterProvider.a(this.secondDescriptor);
      this.thirdConverter = converterProvider.a(this.thirdDescriptor);
      this.firstExpectedType = this.firstConverter.c();
      this.secondExpectedType = this.secondConverter.c();
      this.thirdExpectedType = this.thirdConverter.c();
   }

   /**
    * Always false for this descriptor.
    */
   @Override
   public final boolean a() {
      return false;
   }

   @Override
   public final ExpectedType c() {
      ExpectedType[] types = new ExpectedType[3];
      ExpectedType second = this.secondExpectedType;
      ExpectedType third = this.thirdExpectedType;
      types[0] = this.firstExpectedType;
      types[1] = second;
      types[2] = third;
      // The array order 0, 1, 2 matches the descriptor and converter order used in d, so each
      // slot's type lines up with its converter.
      return wf8.b(types);
   }

   @Override
   public final Object d(Object value, ff context, boolean force) {
      cn6[] descriptors = new cn6[3];
      cn6 second = this.secondDescriptor;
      cn6 third = this.thirdDescriptor;
      descriptors[0] = this.firstDescriptor;
      descriptors[1] = second;
      descriptors[2] = third;
      List descriptorList = ns0.e(descriptors);
      // ee8.a receives the value, the context and the (expected type, converter) pairs in slot
      // order, along with the descriptors in the same order, and returns the list of matches.
      ArrayList matches = ee8.a(value, context, ns0.e(new Pair[]{new Pair(this.firstExpectedType, this.firstConverter), new Pair(this.secondExpectedType, this.secondConverter), new Pair(this.thirdExpectedType, this.thirdConverter)}), descriptorList);
      // The result keeps the original value, the matches after ms0.X, and the descriptor list, so
      // the EitherOfThree can tell which slot applied.
      return new EitherOfThree(value, ms0.X(matches), descriptorList);
   }
}
