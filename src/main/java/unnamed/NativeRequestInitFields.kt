/*
 * Gives indexed read and write access to the four fields of NativeRequestInit, and builds one
 * static descriptor that lists each field's name, Field annotation, type and index. Each
 * PropertyDescriptor holds its index and the shared accessor, so code that walks the descriptor
 * reaches a field by passing that index back to getFieldValue or setFieldValue. The indices 0 to 3
 * in the descriptor must match the when branches in both methods. Reordering one side without the
 * other would read or write the wrong field.
 */
package unnamed

import expo.modules.fetch.NativeRequestCredentials
import expo.modules.fetch.NativeRequestInit
import expo.modules.fetch.NativeRequestRedirect
import expo.modules.kotlin.records.Field

class NativeRequestInitFields :
  PropertyAccessor {
  /**
   * Index 0 is credentials, 1 headers, 2 method and 3 redirect. Any other index throws
   * IndexOutOfBoundsException with the index as its message, and a receiver that is not a
   * NativeRequestInit fails the cast.
   */
  override fun getFieldValue(index: Int, receiver: Any?): Any? = when (index) {
        0 -> (receiver as NativeRequestInit).credentials
        1 -> (receiver as NativeRequestInit).headers
        2 -> (receiver as NativeRequestInit).method
        3 -> (receiver as NativeRequestInit).redirect
        else -> throw IndexOutOfBoundsException(index.toString())
      }

  /**
   * The headers cast cannot check the Pair<String, String> element types because of erasure, so a
   * wrongly typed list only fails later, when its elements are read. All four casts are to
   * non-null types, so a null value fails the cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setFieldValue(index: Int, receiver: Any, value: Any?) {
    when (index) {
        0 -> (receiver as NativeRequestInit).credentials = value as NativeRequestCredentials
        1 -> (receiver as NativeRequestInit).headers = value as List<Pair<String, String>>
        2 -> (receiver as NativeRequestInit).method = value as String
        3 -> (receiver as NativeRequestInit).redirect = value as NativeRequestRedirect
        else -> throw IndexOutOfBoundsException(index.toString())
      }
  }

  companion object {
    @JvmField
    val recordDescriptor: ClassDescriptor

    /**
     * Runs once, when the companion object is first loaded.
     */
    init {
      // One accessor instance is shared by all property descriptors of the record
      val accessor = NativeRequestInitFields()
      // This one string descriptor serves as the method type and as both type arguments of the
      // headers Pair.
      val stringType = TypeDescriptors.STRING
      // The headers type is nested as List of Pair of two strings. Every property points at the
      // same accessor.
      recordDescriptor = ClassDescriptor(
        NativeRequestInit::class.java,
        arrayOf(AnnotationDescriptor(15, RecordAnnotation::class.java, emptyMap())),
        arrayOf(
          PropertyDescriptor(
            "credentials",
            arrayOf(AnnotationDescriptor(15, Field::class.java, emptyMap())),
            TypeDescriptors.classType(NativeRequestCredentials::class.java, false, null),
            0,
            accessor
          ),
          PropertyDescriptor(
            "headers",
            arrayOf(AnnotationDescriptor(15, Field::class.java, emptyMap())),
            TypeDescriptors.genericType(
              List::class.java,
              false,
              listOf<TypeDescriptor>(
                TypeDescriptors.genericType(Pair::class.java, false, listOf<TypeDescriptor>(stringType, stringType))
              )
            ),
            1,
            accessor
          ),
          PropertyDescriptor(
            "method",
            arrayOf(AnnotationDescriptor(15, Field::class.java, emptyMap())),
            stringType,
            2,
            accessor
          ),
          PropertyDescriptor(
            "redirect",
            arrayOf(AnnotationDescriptor(15, Field::class.java, emptyMap())),
            TypeDescriptors.classType(NativeRequestRedirect::class.java, false, null),
            3,
            accessor
          )
        ),
        arrayOf(
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18),
          FunctionDescriptor(18)
        )
      )
    }
  }
}
