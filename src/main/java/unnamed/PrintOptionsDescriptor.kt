/*
 * Describes the seven PrintOptions record fields. The descriptor lists each field's name, nullable
 * type and slot index, and getProperty and setProperty read and write the same slots by index. The
 * index in each PropertyDescriptor must match the branch with the same number in both when
 * expressions, or reads and writes reach the wrong field.
 */
package unnamed

import expo.modules.kotlin.records.Field
import expo.modules.print.PrintOptions

public object PrintOptionsDescriptor : PropertyAccessor {
  /**
   * Each property carries the Field annotation and names this object as its accessor, so values
   * are reached only through the index-based methods below.
   */
  public val descriptor: ClassDescriptor = ClassDescriptor(
      widgetClass = PrintOptions::class.java,
      annotations = arrayOf(
 AnnotationInfo(15, FieldMarker::class.java, EmptyArguments)
              ),
      properties = arrayOf(
 PropertyDescriptor(
            name = "html",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableString,
            index = 0,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "uri",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableString,
            index = 1,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "width",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableInt,
            index = 2,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "height",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableInt,
            index = 3,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "orientation",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableString,
            index = 4,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "textZoom",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.nullableInt,
            index = 5,
            accessor = this@PrintOptionsDescriptor

          ),
 PropertyDescriptor(
            name = "base64",
            value = arrayOf(
 AnnotationInfo(15, Field::class.java, EmptyArguments)
            ),
            type = PropertyTypes.boolean,
            index = 6,
            accessor = this@PrintOptionsDescriptor

          )
              ),
      viewGroupExtension = DescriptorDefaults.extensions
  )

  /**
   * Every branch casts the instance to PrintOptions, so a null or foreign object fails the cast,
   * and any index outside 0 to 6 throws IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(index: Int, instance: Any?): Any? {
    return when (index) {
      0 -> (instance as PrintOptions).html
      1 -> (instance as PrintOptions).uri
      2 -> (instance as PrintOptions).width
      3 -> (instance as PrintOptions).height
      4 -> (instance as PrintOptions).orientation
      5 -> (instance as PrintOptions).textZoom
      // base64 comes back as a boxed Boolean, the only non-nullable slot.
      6 -> (instance as PrintOptions).base64
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Each value is cast to the slot's declared type before assignment, so a wrong type fails with
   * ClassCastException and leaves the field unchanged. Slot 6 casts to a non-nullable Boolean, so
   * passing null there fails too.
   */
  override fun setProperty(index: Int, instance: Any, value: Any?) {
    when (index) {
      0 -> (instance as PrintOptions).html = value as String?
      1 -> (instance as PrintOptions).uri = value as String?
      2 -> (instance as PrintOptions).width = value as Int?
      3 -> (instance as PrintOptions).height = value as Int?
      4 -> (instance as PrintOptions).orientation = value as String?
      5 -> (instance as PrintOptions).textZoom = value as Int?
      6 -> (instance as PrintOptions).base64 = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
