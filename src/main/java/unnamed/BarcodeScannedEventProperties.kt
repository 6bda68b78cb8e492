/*
 * Describes the seven record fields of BarcodeScannedEvent as an ordered table of name,
 * annotations and field type, and reads or writes each field by its position. Each
 * PropertyDescriptor's index matches a branch in getProperty and setProperty, so a caller holding
 * a descriptor can pass its index and an event to get or set that field. The object is itself the
 * accessor for every entry, and only extra is declared nullable.
 */
package unnamed

import android.os.Bundle
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.kotlin.records.Field
import java.util.ArrayList

object BarcodeScannedEventProperties : PropertyAccessor {
  /**
   * Array order and the index values both run 0 to 6. A new field needs a descriptor here plus a
   * branch with the same index in both methods below, or the lookups will disagree.
   */
  val descriptor = ClassDescriptor(
    clazz = BarcodeScannedEvent::class.java,
    annotations = arrayOf(
      AnnotationEntry(15, RecordMarker::class.java, AnnotationArguments.NONE)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "target",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.INT,
        index = 0,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "data",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.STRING,
        index = 1,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "raw",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.STRING,
        index = 2,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "type",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.STRING,
        index = 3,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "cornerPoints",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.ofGeneric(
          ArrayList::class.java,
          false,
          listOf(FieldType.ofClass(Bundle::class.java, false, null))
        ),
        index = 4,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "bounds",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.ofClass(Bundle::class.java, false, null),
        index = 5,
        accessor = BarcodeScannedEventProperties
      ),
      PropertyDescriptor(
        name = "extra",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.ofClass(Bundle::class.java, true, null),
        index = 6,
        accessor = BarcodeScannedEventProperties
      )
    ),
    decorators = AnnotationsHolder.decorators
  )

  /**
   * Picks the field by index. For example, index 4 returns cornerPoints, a list of Bundle. The
   * receiver is cast to BarcodeScannedEvent, so passing any other type throws ClassCastException.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?
  ): Any? {
    return when (index) {
      0 -> (receiver as BarcodeScannedEvent).target
      1 -> (receiver as BarcodeScannedEvent).data
      2 -> (receiver as BarcodeScannedEvent).raw
      3 -> (receiver as BarcodeScannedEvent).type
      4 -> (receiver as BarcodeScannedEvent).cornerPoints
      5 -> (receiver as BarcodeScannedEvent).bounds
      6 -> (receiver as BarcodeScannedEvent).extra
      else -> {
        // Any index outside 0 to 6 ends here with the index as the message, so index 7 throws "7".
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }

  /**
   * Each value is cast to its field's declared type before it is assigned. A null value fails the
   * cast for every index except 6, because only extra is typed Bundle?.
   */
  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?
  ) {
    when (index) {
      0 -> (receiver as BarcodeScannedEvent).target = value as Int
      1 -> (receiver as BarcodeScannedEvent).data = value as String
      2 -> (receiver as BarcodeScannedEvent).raw = value as String
      3 -> (receiver as BarcodeScannedEvent).type = value as String
      // At runtime this cast checks only that the value is an ArrayList; its elements are not
      // checked against Bundle.
      4 -> (receiver as BarcodeScannedEvent).cornerPoints = value as ArrayList<Bundle>
      5 -> (receiver as BarcodeScannedEvent).bounds = value as Bundle
      // Accepts null, which matches the nullable flag true in extra's descriptor.
      6 -> (receiver as BarcodeScannedEvent).extra = value as Bundle?
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
