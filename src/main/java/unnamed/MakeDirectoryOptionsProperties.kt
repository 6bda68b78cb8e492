/*
 * Lets callers read and write the intermediates flag of a MakeDirectoryOptions by numeric index.
 * It also publishes a descriptor that ties index 0 to the name intermediates, its boolean type and
 * this object as accessor.
 */
package unnamed

import expo.modules.filesystem.legacy.MakeDirectoryOptions
import expo.modules.kotlin.records.Field

/** Index-based property access and record descriptor for [MakeDirectoryOptions]. */
object MakeDirectoryOptionsProperties : PropertyAccessor {
  /**
   * Any index other than 0 throws IndexOutOfBoundsException with the index as its message. An
   * instance that is not a MakeDirectoryOptions fails the cast.
   */
  override fun getProperty(index: Int, instance: Any?): Any? {
    return when(index) {
      0 -> (instance as MakeDirectoryOptions).intermediates
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun setProperty(index: Int, instance: Any, value: Any?) {
    when(index) {
      // The non-null Boolean cast throws on null or on a value of another type before anything is
      // assigned.
      0 -> (instance as MakeDirectoryOptions).intermediates = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val makeDirectoryOptionsRecord: ClassDescriptor = ClassDescriptor(
    MakeDirectoryOptions::class.java,
    annotations = arrayOf(
      AnnotationInfo(15, FieldMarker::class.java, AnnotationArguments.EMPTY)
    ),
    propertyDescriptors = arrayOf(
      PropertyDescriptor(
        name = "intermediates",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.BOOLEAN,
        index = 0,
        accessor = this
      )
    ),
    lambdas = arrayOf(
      LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18)
    )
  )
}
