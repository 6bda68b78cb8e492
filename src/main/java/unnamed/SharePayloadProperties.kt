/*
 * Gives index-based read and write access to the three SharePayload properties and describes them
 * in a record descriptor. Each descriptor entry names a property, gives its type and points back
 * to this object as accessor. Index 0 is value, 1 is shareType and 2 is mimeType. The same numbers
 * appear in both when blocks and in the descriptors, so adding or reordering a property means
 * changing all three together.
 */
package unnamed

import expo.modules.kotlin.records.Field
import expo.modules.sharing.SharePayload
import expo.modules.sharing.ShareType

/** Index-based property access and record descriptor for [SharePayload]. */
object SharePayloadProperties : PropertyAccessor {
  override fun getProperty(index: Int, instance: Any?): Any? {
    return when(index) {
      0 -> (instance as SharePayload).value
      1 -> (instance as SharePayload).shareType
      2 -> (instance as SharePayload).mimeType
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Every branch uses a non-null cast, so null, or a value of the wrong type such as a plain
   * string for shareType, throws instead of being stored.
   */
  override fun setProperty(index: Int, instance: Any, value: Any?) {
    when(index) {
      0 -> (instance as SharePayload).value = value as String
      1 -> (instance as SharePayload).shareType = value as ShareType
      2 -> (instance as SharePayload).mimeType = value as String
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * JvmField exposes this as a static Java field rather than through a getter.
   */
  @JvmField
  val sharePayloadRecord: ClassDescriptor = ClassDescriptor(
    SharePayload::class.java,
    annotations = arrayOf(
      AnnotationInfo(15, FieldMarker::class.java, AnnotationArguments.EMPTY)
    ),
    propertyDescriptors = arrayOf(
      PropertyDescriptor(
        name = "value",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.STRING,
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "shareType",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.enumType(ShareType::class.java, false, null),
        index = 1,
        accessor = this
      ),
      PropertyDescriptor(
        name = "mimeType",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.STRING,
        index = 2,
        accessor = this
      )
    ),
    lambdas = arrayOf(
      LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18),
      LambdaGroup(18), LambdaGroup(18), LambdaGroup(18)
    )
  )
}
