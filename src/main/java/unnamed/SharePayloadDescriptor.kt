/*
 * Gives index-based read and write access to the eight properties of ResolvedSharePayload and
 * builds a ClassDescriptor that lists them. Each PropertyDescriptor in the companion carries the
 * same index that get and set switch on, and all of them share one accessor instance. As a result,
 * every property access through the descriptor is routed back into this class by index.
 */
package unnamed

import expo.modules.kotlin.records.Field
import expo.modules.sharing.ContentType
import expo.modules.sharing.ResolvedSharePayload
import expo.modules.sharing.ShareType

public class SharePayloadDescriptor : PropertyAccessor {

	/**
	 * Indices 0 to 7 must match the index given to each PropertyDescriptor below. Any other index
	 * throws IndexOutOfBoundsException, and a receiver that is not a ResolvedSharePayload fails
	 * the cast.
	 */
	override fun get(index: Int, receiver: Any): Any? {
		return when (index) {
			0 -> (receiver as ResolvedSharePayload).value
			1 -> (receiver as ResolvedSharePayload).shareType
			2 -> (receiver as ResolvedSharePayload).mimeType
			3 -> (receiver as ResolvedSharePayload).contentUri
			4 -> (receiver as ResolvedSharePayload).contentType
			5 -> (receiver as ResolvedSharePayload).contentSize
			6 -> (receiver as ResolvedSharePayload).contentMimeType
			7 -> (receiver as ResolvedSharePayload).originalName
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}

	/**
	 * Each value is cast to its property's type, so a null for value, shareType or mimeType, or a
	 * value of the wrong type, throws instead of being stored. Only indices 3 to 7 accept null.
	 */
	override fun set(index: Int, receiver: Any, value: Any?) {
		when (index) {
			0 -> (receiver as ResolvedSharePayload).value = value as String
			1 -> (receiver as ResolvedSharePayload).shareType = value as ShareType
			2 -> (receiver as ResolvedSharePayload).mimeType = value as String
			3 -> (receiver as ResolvedSharePayload).contentUri = value as String?
			4 -> (receiver as ResolvedSharePayload).contentType = value as ContentType?
			5 -> (receiver as ResolvedSharePayload).contentSize = value as Long?
			6 -> (receiver as ResolvedSharePayload).contentMimeType = value as String?
			7 -> (receiver as ResolvedSharePayload).originalName = value as String?
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}

	public companion object {

		/**
		 * Built once when the companion initializes and exposed as a static field.
		 */
		@JvmField
		public val descriptor: ClassDescriptor = run {
			// One accessor serves every property; each descriptor tells it apart only by its
			// index.
			val receiver0 = SharePayloadDescriptor()
			val prop0 = PropertyDescriptor("value", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.stringType, 0,
			receiver0)
			// The second argument of enumType is false here, where the setter rejects null, and
			// true for contentType, whose setter accepts null.
			val prop1 = PropertyDescriptor("shareType", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)),
			PropertyTypes.enumType(
			ShareType::class.java,
			false,
			null), 1, receiver0)
			val prop2 = PropertyDescriptor("mimeType", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.stringType, 2,
			receiver0)
			val prop3 = PropertyDescriptor("contentUri", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.nullableStringType, 3, receiver0)
			val prop4 = PropertyDescriptor("contentType", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.enumType(
			ContentType::class.java,
			true,
			null), 4, receiver0)
			val prop5 = PropertyDescriptor("contentSize", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.NULLABLE_LONG, 5, receiver0)
			val prop6 = PropertyDescriptor("contentMimeType", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.nullableStringType, 6, receiver0)
			val prop7 = PropertyDescriptor("originalName", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)), PropertyTypes.nullableStringType, 7, receiver0)
			ClassDescriptor(ResolvedSharePayload::class.java,
			arrayOf(AnnotationInfo(15, RecordMarker::class.java, EmptyAnnotations)),
			arrayOf(prop0,
			prop1,
			prop2,
			prop3,
			prop4,
			prop5,
			prop6,
			prop7), arrayOf(Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18)))
		}
	}
}
