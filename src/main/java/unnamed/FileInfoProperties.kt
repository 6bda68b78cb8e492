/*
 * Maps the six FileInfo properties to the indexes 0 to 5 for reading and writing, and builds a
 * record descriptor that lists each one with its name, its type and this object as accessor. The
 * descriptor types match the setter casts. exists is the only non-null member and is a boolean.
 * uri and md5 are nullable strings, and size, modificationTime and creationTime are nullable
 * longs. A caller that reads index n through a descriptor lands in the matching when branch, so
 * the three listings must keep the same order.
 */
package unnamed

import expo.modules.filesystem.FileInfo
import expo.modules.kotlin.records.Field

/** Index-based property access and record descriptor for [FileInfo]. */
object FileInfoProperties : PropertyAccessor {
  /**
   * Reading a nullable member returns null unchanged. An index outside 0 to 5 throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override fun getProperty(index: Int, instance: Any?): Any? {
    return when(index) {
      0 -> (instance as FileInfo).exists
      1 -> (instance as FileInfo).uri
      2 -> (instance as FileInfo).md5
      3 -> (instance as FileInfo).size
      4 -> (instance as FileInfo).modificationTime
      5 -> (instance as FileInfo).creationTime
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Only index 0 rejects null. For indexes 1 to 5 a null value is stored and clears that field,
   * while a value of another type, such as an Int passed for size, throws on the cast.
   */
  override fun setProperty(index: Int, instance: Any, value: Any?) {
    when(index) {
      0 -> (instance as FileInfo).exists = value as Boolean
      1 -> (instance as FileInfo).uri = value as String?
      2 -> (instance as FileInfo).md5 = value as String?
      3 -> (instance as FileInfo).size = value as Long?
      4 -> (instance as FileInfo).modificationTime = value as Long?
      5 -> (instance as FileInfo).creationTime = value as Long?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  @JvmField
  val fileInfoRecord: ClassDescriptor = ClassDescriptor(
    FileInfo::class.java,
    annotations = arrayOf(
      AnnotationInfo(15, FieldMarker::class.java, AnnotationArguments.EMPTY)
    ),
    propertyDescriptors = arrayOf(
      PropertyDescriptor(
        name = "exists",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.BOOLEAN,
        index = 0,
        accessor = this
      ),
      PropertyDescriptor(
        name = "uri",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.NULLABLE_STRING,
        index = 1,
        accessor = this
      ),
      PropertyDescriptor(
        name = "md5",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.NULLABLE_STRING,
        index = 2,
        accessor = this
      ),
      PropertyDescriptor(
        name = "size",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.NULLABLE_LONG,
        index = 3,
        accessor = this
      ),
      PropertyDescriptor(
        name = "modificationTime",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.NULLABLE_LONG,
        index = 4,
        accessor = this
      ),
      PropertyDescriptor(
        name = "creationTime",
        annotations = arrayOf(
          AnnotationInfo(15, Field::class.java, AnnotationArguments.EMPTY)
        ),
        memberType = PropertyTypes.NULLABLE_LONG,
        index = 5,
        accessor = this
      )
    ),
    lambdas = arrayOf(
      LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18),
      LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18), LambdaGroup(18)
    )
  )
}
