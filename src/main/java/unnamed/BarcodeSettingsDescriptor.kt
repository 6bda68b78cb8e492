/*
 * Describes the BarcodeSettings record for index-based access, where index 0 reads or writes
 * barcodeTypes. The companion builds the descriptor that registers that property as a list of
 * BarcodeType enums, backed by one shared accessor.
 */
package unnamed

import expo.modules.camera.records.BarcodeSettings
import expo.modules.camera.records.BarcodeType
import expo.modules.kotlin.records.Field

public class BarcodeSettingsDescriptor : PropertyAccessor {

	override fun get(index: Int, receiver: Any): Any? {
		return when (index) {
			0 -> (receiver as BarcodeSettings).barcodeTypes
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}

	override fun set(index: Int, receiver: Any, value: Any?) {
		when (index) {
			// The List<BarcodeType> cast is unchecked because of type erasure, so an element of
			// the wrong type only fails later, when it is read as a BarcodeType.
			0 -> (receiver as BarcodeSettings).barcodeTypes = value as List<BarcodeType>
			else -> throw IndexOutOfBoundsException(index.toString())
		}
	}

	public companion object {

		@JvmField
		public val descriptor: ClassDescriptor = run {
			val receiver0 = unnamed.BarcodeSettingsDescriptor()
			val prop0 = unnamed.PropertyDescriptor("barcodeTypes", arrayOf(AnnotationInfo(15, Field::class.java, EmptyAnnotations)),
			PropertyTypes.listType(List::class.java, false, Lists.asList(arrayOf<TypeBound>(PropertyTypes.enumType(BarcodeType::class.java,
			false,
			null)))), 0, receiver0)
			unnamed.ClassDescriptor(BarcodeSettings::class.java,
			arrayOf(AnnotationInfo(15, RecordMarker::class.java, EmptyAnnotations)),
			arrayOf(prop0), arrayOf(Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18),
			Annotation(18)))
		}
	}
}
