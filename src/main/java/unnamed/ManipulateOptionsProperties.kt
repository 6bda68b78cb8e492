/*
 * Describes the three record fields of ManipulateOptions, base64, compress and format, with their
 * types, and reads or writes each field by its position, 0 to 2. The descriptor indexes match the
 * branches of both methods, and this object serves as the accessor for every entry.
 */
package unnamed

import expo.modules.imagemanipulator.ImageFormat
import expo.modules.imagemanipulator.ManipulateOptions
import expo.modules.kotlin.records.Field

object ManipulateOptionsProperties : PropertyAccessor {
  val descriptor = ClassDescriptor(
    clazz = ManipulateOptions::class.java,
    annotations = arrayOf(
      AnnotationEntry(15, RecordMarker::class.java, AnnotationArguments.NONE)
    ),
    properties = arrayOf(
      PropertyDescriptor(
        name = "base64",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.BOOLEAN,
        index = 0,
        accessor = ManipulateOptionsProperties
      ),
      PropertyDescriptor(
        name = "compress",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.DOUBLE,
        index = 1,
        accessor = ManipulateOptionsProperties
      ),
      PropertyDescriptor(
        name = "format",
        annotations = arrayOf(
          AnnotationEntry(15, Field::class.java, AnnotationArguments.NONE)
        ),
        type = FieldType.ofClass(ImageFormat::class.java, false, null),
        index = 2,
        accessor = ManipulateOptionsProperties
      )
    ),
    decorators = AnnotationsHolder.decorators
  )

  /**
   * Index 1 returns compress as a Double boxed to Any?. Index 3 or any other out-of-range index
   * throws IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(
    index: Int,
    receiver: Any?
  ): Any? {
    return when (index) {
      0 -> (receiver as ManipulateOptions).base64
      1 -> (receiver as ManipulateOptions).compress
      2 -> (receiver as ManipulateOptions).format
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }

  /**
   * The value must already have the exact boxed type: an Int passed for compress fails the Double
   * cast rather than being converted. Null fails for all three fields, since none is typed
   * nullable.
   */
  override fun setProperty(
    index: Int,
    receiver: Any,
    value: Any?
  ) {
    when (index) {
      0 -> (receiver as ManipulateOptions).base64 = value as Boolean
      1 -> (receiver as ManipulateOptions).compress = value as Double
      // Takes an ImageFormat instance, which matches the nullable flag false in format's
      // descriptor.
      2 -> (receiver as ManipulateOptions).format = value as ImageFormat
      else -> {
        throw IndexOutOfBoundsException(index.toString())
      }
    }
  }
}
