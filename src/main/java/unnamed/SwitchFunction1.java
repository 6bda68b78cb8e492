/*
 * Bundles many unrelated one-argument functions into a single Function1 class, and the int kind
 * fixed at construction chooses which one runs. Kinds 0 to 20 have shared static instances. The
 * other kinds come from the constructors, with 21 made by the NullResultTag constructor. Kinds 0
 * to 19 query type, descriptor and node objects, and 20 logs surface errors. Kind 22 lists table
 * keys, and 23 onward read or change an AudioPlaylist passed as element 0 of an Object[] argument.
 * Instances hold no mutable state beyond the kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.BaseAudioPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public static final SwitchFunction1 BOOLEAN_TYPE = new SwitchFunction1(0);
    public static final SwitchFunction1 INT_TYPE = new SwitchFunction1(1);
    public static final SwitchFunction1 OBJECT_TYPE = new SwitchFunction1(2);
    public static final SwitchFunction1 CLASS_DESCRIPTOR = new SwitchFunction1(3);
    public static final SwitchFunction1 TYPE_DESCRIPTOR = new SwitchFunction1(4);
    public static final SwitchFunction1 RETURN_TYPE_REF = new SwitchFunction1(5);
    public static final SwitchFunction1 RETURN_TYPE = new SwitchFunction1(6);
    public static final SwitchFunction1 IS_EXPRESSION_NODE = new SwitchFunction1(7);
    public static final SwitchFunction1 IS_STANDARD_FQ_NAME = new SwitchFunction1(8);
    public static final SwitchFunction1 IS_SPECIAL = new SwitchFunction1(9);
    public static final SwitchFunction1 HAS_CONVERSION_OVERRIDE = new SwitchFunction1(10);
    public static final SwitchFunction1 HAS_PARAMETER_KIND = new SwitchFunction1(11);
    public static final SwitchFunction1 VALUE_PARAMETER_COUNT = new SwitchFunction1(12);
    public static final SwitchFunction1 SELECT_MEMBER = new SwitchFunction1(13);
    public static final SwitchFunction1 SELECT_OVERRIDABLE = new SwitchFunction1(14);
    public static final SwitchFunction1 SELECT_FUNCTION = new SwitchFunction1(15);
    public static final SwitchFunction1 NOT_FAKE_OVERRIDE = new SwitchFunction1(16);
    public static final SwitchFunction1 HAS_REIFIED_PARAMETER = new SwitchFunction1(17);
    public static final SwitchFunction1 IS_CLASS_ALIAS = new SwitchFunction1(18);
    public static final SwitchFunction1 IS_CLASS_OR_ALIAS = new SwitchFunction1(19);
    public static final SwitchFunction1 SURFACE_ERROR_LOGGER = new SwitchFunction1(20);
    /**
     * Selects the branch in invoke; being final, it never changes after construction.
     */
    public final int kind;

    /**
     * Any int is accepted. Values with no matching case, including negatives and anything above
     * 28, fall through to the default volume branch.
     */
    public SwitchFunction1(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts arg to the type it expects, so a wrong argument type ends in
     * ClassCastException, and most branches also reject null through Intrinsics checks. Boolean
     * and int results come back boxed. Branches with nothing to return give Unit.INSTANCE, except
     * kind 21, which gives null.
     */
    @Override
    public final Object invoke(Object arg) {
        Object result;
        switch (this.kind) {
            // The cast plus getClass call throws for null or for a non-MappedValue argument;
            // otherwise nothing is read and null is returned.
            case 21:
                ((MappedValue) arg).getClass();
                result = null;
                break;
            // Kinds 2, 1 and 0 each take a TypeUtils owner and return its object type, its INT
            // type or its BOOLEAN type.
            case 2:
                TypeUtils objectOwner = (TypeUtils) arg;
                ObjectTypeAccessor objectTypeAccessor = ObjectTypeAccessor.INSTANCE;
                Intrinsics.checkNotNullParameter(objectOwner, "<this>");
                result = objectOwner.getObjectType();
                break;
            // Null errors and CancellationException are both skipped, so a cancelled setup leaves
            // no log entry. Other errors are logged only when Logger.isLoggable allows level 6 for
            // the tag, and Unit is returned either way.
            case 20:
                Throwable error = (Throwable) arg;
                if (error != null && !(error instanceof CancellationException) && Logger.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", error);
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                TypeUtils intOwner = (TypeUtils) arg;
                IntTypeAccessor intTypeAccessor = IntTypeAccessor.INSTANCE;
                Intrinsics.checkNotNullParameter(intOwner, "<this>");
                result = intOwner.typeOf(PrimitiveType.INT);
                break;
            case 0:
                TypeUtils booleanOwner = (TypeUtils) arg;
                BooleanTypeAccessor booleanTypeAccessor = BooleanTypeAccessor.INSTANCE;
                Intrinsics.checkNotNullParameter(booleanOwner, "<this>");
                result = booleanOwner.typeOf(PrimitiveType.BOOLEAN);
                break;
            case 3:
                Class type = (Class) arg;
                Intrinsics.checkNotNull(type);
                result = JvmTypeMapper_kt.descriptorOf(type);
                break;
            case 4:
                String className = (String) arg;
                Intrinsics.checkNotNullParameter(className, "it");
                // Names longer than one character are wrapped in JVM object descriptor form, so
                // "java/lang/String" becomes "Ljava/lang/String;". A single character such as "I"
                // is returned as it is, matching a primitive descriptor.
                if (className.length() > 1) {
                    result = "L" + className + ";";
                    break;
                }
                result = className;
                break;
            // Kinds 5 and 6 both yield a function's return type. Kind 5 goes through its TypeRef
            // and returns the ref's type, and 6 returns getReturnType directly; both throw when
            // that value is null.
            case 5:
                CallableDescriptor refOwner = (CallableDescriptor) arg;
                Intrinsics.checkNotNullParameter(refOwner, "it");
                TypeRef typeRef = refOwner.getReturnTypeRef();
                Intrinsics.checkNotNull(typeRef);
                result = typeRef.getType();
                break;
            case 6:
                CallableDescriptor returnOwner = (CallableDescriptor) arg;
                Intrinsics.checkNotNullParameter(returnOwner, "it");
                TypeNode returnType = returnOwner.getReturnType();
                Intrinsics.checkNotNull(returnType);
                result = returnType;
                break;
            case 7:
                ClassifiedNode node = (ClassifiedNode) arg;
                Intrinsics.checkNotNullParameter(node, "it");
                result = node instanceof ExpressionNode;
                break;
            case 8:
                Declaration declaration = ((ClassifiedNode) arg).getTypeConstructor().get();
                // A node whose type constructor yields no declaration is never a match, and no
                // name checks run.
                if (declaration == null) {
                    result = Boolean.FALSE;
                } else {
                    bc4 name = declaration.getName();
                    FqName cmp = StandardNames.FQ_NAME;
                    // The short name is compared first, and because && short-circuits,
                    // getFqNameSafe is only computed when the name already equals
                    // cmp.parent.root(). The full name must then equal StandardNames.FQ_NAME.
                    result = Intrinsics.areEqual(name, cmp.parent.root()) && Intrinsics.areEqual(DescriptorUtils_.getFqNameSafe(declaration), cmp);
                }
                break;
            case 9:
                CallableDescriptor specialCandidate = (CallableDescriptor) arg;
                Intrinsics.checkNotNullParameter(specialCandidate, "it");
                // Answers whether the callable's unsafe fully qualified name passes
                // NameChecks.isSpecial.
                result = NameChecks.isSpecial(DescriptorUtils_.getFqNameUnsafe(specialCandidate));
                break;
            case 10:
                CallableDescriptor isOverride = (CallableDescriptor) arg;
                Intrinsics.checkNotNullParameter(isOverride, "it");
                int conversionMarker = BuiltinConversions.INIT_MARKER;
                MemberDescriptor member = (MemberDescriptor) isOverride;
                // True only for overrides for which findFirst, searching from the member with a
                // ConversionFlags(6, member) predicate, returns a non-null result.
                if (TypeUtils.isOverride(member) && DescriptorUtils_.findFirst(member, new ConversionFlags(6, member)) != null) {
					result = true;
				} else {
					result = false;
				}
                break;
            case 11:
                CallableDescriptor kindCandidate = (CallableDescriptor) arg;
                Intrinsics.checkNotNullParameter(kindCandidate, "it");
                ParameterKind parameterKind = null;
                // The chain narrows step by step: the callable must be an override, and its name
                // must be in METHOD_NAMES. Then findFirst must find a MATCHING_OVERRIDE, and that
                // override must give a non-null name string.
                if (TypeUtils.isOverride(kindCandidate)) {
					int kindMarker = BuiltinCollectionMethods.INIT_MARKER;
					if (SpecialNames.METHOD_NAMES.contains(kindCandidate.getName())) {
						CallableDescriptor overridden = DescriptorUtils_.findFirst(kindCandidate, DescriptorPredicates.MATCHING_OVERRIDE);
						if (overridden != null) {
							String signature = SignatureUtils.getNameString(overridden);
							if (signature != null) {
								// Each of the three branches assigns a non-null kind, so which one
								// is taken does not change the boolean result; only reaching this
								// point does.
								if (SpecialNames.COLLECTION_TYPE_NAMES.contains(signature)) {
									parameterKind = ParameterKind.ONE_COLLECTION_PARAMETER;
								} else if ((NullabilityKind) MapUtils.getValue(SpecialNames.NULLABILITY_MAP, signature) == NullabilityKind.NULL) {
									parameterKind = ParameterKind.OBJECT_PARAMETER_GENERIC;
								} else {
									parameterKind = ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
								}
							}
						}
					}
				}
				if (parameterKind != null) {
					result = true;
				} else {
					result = false;
				}
                break;
            case 12:
                CallableSignature callableSignature = (CallableSignature) arg;
                Intrinsics.checkNotNullParameter(callableSignature, "it");
                result = callableSignature.valueParameters.size();
                break;
            // Kinds 13, 14 and 15 return their argument unchanged after the null check, differing
            // only in the type they cast to.
            case 13:
                MemberDescriptor groupMember = (MemberDescriptor) arg;
                Intrinsics.checkNotNullParameter(groupMember, "$this$selectMostSpecificInEachOverridableGroup");
                result = groupMember;
                break;
            case 14:
                OverridableMember groupOverridable = (OverridableMember) arg;
                Intrinsics.checkNotNullParameter(groupOverridable, "$this$selectMostSpecificInEachOverridableGroup");
                result = groupOverridable;
                break;
            case 15:
                FunctionDescriptor groupFunction = (FunctionDescriptor) arg;
                Intrinsics.checkNotNullParameter(groupFunction, "$this$selectMostSpecificInEachOverridableGroup");
                result = groupFunction;
                break;
            case 16:
                CallableMember callableMember = (CallableMember) arg;
                Intrinsics.checkNotNullParameter(callableMember, "it");
                result = !(callableMember instanceof FakeOverride);
                break;
            case 17:
                CallableMember reifiedCandidate = (CallableMember) arg;
                Intrinsics.checkNotNullParameter(reifiedCandidate, "it");
                // The cast assumes the callable is a FunctionDescriptor; any other CallableMember
                // throws ClassCastException here.
                List typeParameters = ((FunctionDescriptor2) reifiedCandidate).getTypeParameters();
                Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
                result = CollectionUtils.hasReifiedParameter(typeParameters);
                break;
            case 18:
                TypeNode aliasNode = (ClassifiedNode) arg;
                Intrinsics.checkNotNullParameter(aliasNode, "it");
                Declaration decl = aliasNode.getTypeConstructor().get();
                // True only for a type alias whose underlying class is a ClassDescriptorImpl;
                // plain classes and null declarations give false.
                result = decl != null && decl instanceof TypeAliasDescriptor && ((TypeAliasDescriptor) decl).getUnderlyingClass() instanceof ClassDescriptorImpl;
                break;
            case 19:
                TypeNode classNode = (ClassifiedNode) arg;
                Intrinsics.checkNotNullParameter(classNode, "it");
                Declaration decl2 = classNode.getTypeConstructor().get();
                // Unlike kind 18, a plain ClassDescriptorImpl also counts, as does any type alias
                // regardless of its underlying class.
                result = decl2 != null && (decl2 instanceof ClassDescriptorImpl || decl2 instanceof TypeAliasDescriptor);
                break;
            case 22:
                // The array is only checked for null; its elements are ignored.
                Intrinsics.checkNotNullParameter((Object[]) arg, "it");
                Enumeration keys = SQLiteProgram.table.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                // Collections.list copies the enumerated keys into a new ArrayList, so later
                // changes to the table do not alter the returned list.
                ArrayList keyList = Collections.list(keys);
                Intrinsics.checkNotNullExpressionValue(keyList, "list(...)");
                result = keyList;
                break;
            case 23:
                Object[] array = (Object[]) arg;
                Intrinsics.checkNotNullParameter(array, "<destruct>");
                Object seekPlaylist = array[0];
                double doubleValue = ((Number) array[1]).doubleValue();
                // The player is the object held in the playlist's X field, used both as BasePlayer
                // and as PlaybackEngine.
                BasePlayer player = (BasePlayer) (PlaybackHost) ((AudioPlaylist) seekPlaylist).X;
                // Element 1 is scaled by 1000, and the long cast truncates toward zero: 2.5
                // becomes 2500 and 1.0005 becomes 1000. The seek stays in the player's current
                // window index.
                player.performSeek(((PlaybackEngine) player).getCurrentWindowIndex(), (long) (doubleValue * 1000L), false);
                result = Unit.INSTANCE;
                break;
            // Kinds 24 to 27 read state from the AudioPlaylist in element 0. They return
            // w0().getValue(), the field p0, a list made from C0 by CollectionUtils.toList, and
            // the field r0, which kind 28 writes.
            case 24:
                Object[] valueArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(valueArgs, "it");
                result = ((AudioPlaylist) valueArgs[0]).w0().getValue();
                break;
            case 25:
                Object[] fieldArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(fieldArgs, "it");
                result = ((AudioPlaylist) fieldArgs[0]).p0;
                break;
            case 26:
                Object[] listArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(listArgs, "it");
                result = CollectionUtils.toList(((AudioPlaylist) listArgs[0]).C0);
                break;
            case 27:
                Object[] mutedArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(mutedArgs, "it");
                result = ((AudioPlaylist) mutedArgs[0]).r0;
                break;
            case 28:
                Object[] muteArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(muteArgs, "it");
                Object mutePlaylist = muteArgs[0];
                Boolean b4 = (Boolean) muteArgs[1];
                BaseAudioPlayer p14 = (AudioPlaylist) mutePlaylist;
                boolean isMuted = false;
                // A missing Boolean counts as false, so a null argument unmutes.
                if (b4 != null) {
                    isMuted = b4;
                }
                // r0 is stored before applyVolume runs, so kind 27 reads the new flag from then
                // on.
                p14.r0 = isMuted;
                // A muted player gets zero volume, otherwise its stored volume
                PlayerVolume.applyVolume(p14, isMuted ? 0.0F : p14.s0);
                result = Unit.INSTANCE;
                break;
            // Catches every kind without its own case. Element 1 goes to applyVolume exactly as
            // given, and r0 is never consulted.
            default:
                Object[] volumeArgs = (Object[]) arg;
                Intrinsics.checkNotNullParameter(volumeArgs, "it");
                Object o7 = volumeArgs[0];
                Float volume = (Float) volumeArgs[1];
                PlayerVolume.applyVolume((AudioPlaylist) o7, volume);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public SwitchFunction1(NullResultTag tag) {
        // The tag is not read; it only selects kind 21.
        kind = 21;
    }
}
