/*
 * Lets callers read and write the properties of an ImagePickerOptions record by integer index, and
 * publishes a ClassDescriptor that lists each property's name, annotations, type and index. Every
 * PropertyDescriptor holds the same accessor, so a read or write on a descriptor passes its index
 * to getProperty or setProperty, which switches on that index. The indices in both when blocks and
 * in the descriptor list must therefore stay in the same order. Index 14, nativeMediaTypes, can be
 * read but not written.
 */
package unnamed

import expo.modules.imagepicker.CameraType
import expo.modules.imagepicker.CropShape
import expo.modules.imagepicker.DefaultTab
import expo.modules.imagepicker.ImagePickerOptions
import expo.modules.imagepicker.JSMediaTypes
import expo.modules.imagepicker.MediaTypes
import expo.modules.kotlin.records.Field

/**
 * Stateless: every call casts the given instance, so one accessor can serve any number of
 * ImagePickerOptions objects.
 */
class ImagePickerOptionsProperties : PropertyAccessor {
  /**
   * The index picks the property, and the value comes back boxed as Any?. For example, index 2
   * returns quality as a Double. An instance that is not an ImagePickerOptions fails the cast and
   * throws. Any index outside 0..14 throws IndexOutOfBoundsException, with the index as its
   * message.
   */
  override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
    0 -> (instance as ImagePickerOptions).allowsEditing
    1 -> (instance as ImagePickerOptions).allowsMultipleSelection
    2 -> (instance as ImagePickerOptions).quality
    3 -> (instance as ImagePickerOptions).selectionLimit
    4 -> (instance as ImagePickerOptions).base64
    5 -> (instance as ImagePickerOptions).exif
    6 -> (instance as ImagePickerOptions).mediaTypes
    7 -> (instance as ImagePickerOptions).videoMaxDuration
    8 -> (instance as ImagePickerOptions).aspect
    9 -> (instance as ImagePickerOptions).shape
    10 -> (instance as ImagePickerOptions).cameraType
    11 -> (instance as ImagePickerOptions).orderedSelection
    12 -> (instance as ImagePickerOptions).defaultTab
    13 -> (instance as ImagePickerOptions).legacy
    14 -> (instance as ImagePickerOptions).nativeMediaTypes
    else -> throw IndexOutOfBoundsException(index.toString())
  }

  /**
   * The casts to Array<JSMediaTypes> and Pair<Int, Int>? cannot check element types at runtime. A
   * wrongly typed element therefore only fails later, when it is read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun setProperty(
    index: Int,
    instance: Any,
    value: Any?
  ) {
    // Every cast except the one for aspect targets a non-null type, so passing null for any other
    // index throws instead of storing null.
    when (index) {
      0 -> (instance as ImagePickerOptions).allowsEditing = value as Boolean
      1 -> (instance as ImagePickerOptions).allowsMultipleSelection = value as Boolean
      2 -> (instance as ImagePickerOptions).quality = value as Double
      3 -> (instance as ImagePickerOptions).selectionLimit = value as Int
      4 -> (instance as ImagePickerOptions).base64 = value as Boolean
      5 -> (instance as ImagePickerOptions).exif = value as Boolean
      6 -> (instance as ImagePickerOptions).mediaTypes = value as Array<JSMediaTypes>
      7 -> (instance as ImagePickerOptions).videoMaxDuration = value as Int
      // This is the only nullable target, which matches the nullable flag given for aspect in the
      // descriptor below.
      8 -> (instance as ImagePickerOptions).aspect = value as Pair<Int, Int>?
      9 -> (instance as ImagePickerOptions).shape = value as CropShape
      10 -> (instance as ImagePickerOptions).cameraType = value as CameraType
      11 -> (instance as ImagePickerOptions).orderedSelection = value as Boolean
      12 -> (instance as ImagePickerOptions).defaultTab = value as DefaultTab
      13 -> (instance as ImagePickerOptions).legacy = value as Boolean
      // nativeMediaTypes is derived rather than stored, so writes are refused. Reads through
      // getProperty index 14 still work.
      14 -> throw UnsupportedOperationException("Property 'nativeMediaTypes' does not have a backing field and cannot be set.")
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    // Describes the record class and its properties; every property except the computed
    // 'nativeMediaTypes' carries the @Field annotation.
    @JvmField
    val propertyDescriptor: ClassDescriptor = run {
      // A single accessor instance is shared by every PropertyDescriptor. Each descriptor's own
      // index decides which branch of the when blocks it reaches.
      val accessor = ImagePickerOptionsProperties()
      // One empty argument set is reused by every annotation, because none of them take arguments.
      val noArguments = AnnotationArguments.EMPTY
      // Each PropertyDescriptor's index must match its branch in getProperty and setProperty.
      // mediaTypes is declared as a non-null generic Array of JSMediaTypes. aspect is the only
      // type marked nullable. nativeMediaTypes alone carries no Field annotation.
      ClassDescriptor(
        ImagePickerOptions::class.java,
        arrayOf(AnnotationDescriptor(15, RecordAnnotation::class.java, noArguments)),
        arrayOf(
          PropertyDescriptor("allowsEditing", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 0, accessor),
          PropertyDescriptor("allowsMultipleSelection", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 1, accessor),
          PropertyDescriptor("quality", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.DOUBLE, 2, accessor),
          PropertyDescriptor("selectionLimit", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.INT, 3, accessor),
          PropertyDescriptor("base64", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 4, accessor),
          PropertyDescriptor("exif", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 5, accessor),
          PropertyDescriptor(
            "mediaTypes",
            arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
            Types.generic(Array<Any>::class.java, false, listOf(Types.of(JSMediaTypes::class.java, false, null))),
            6,
            accessor
          ),
          PropertyDescriptor("videoMaxDuration", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.INT, 7, accessor),
          PropertyDescriptor(
            "aspect",
            arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
            Types.generic(Pair::class.java, true, listOf(Types.INT, Types.INT)),
            8,
            accessor
          ),
          PropertyDescriptor("shape", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.of(CropShape::class.java, false, null), 9, accessor),
          PropertyDescriptor("cameraType", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.of(CameraType::class.java, false, null), 10, accessor),
          PropertyDescriptor("orderedSelection", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 11, accessor),
          PropertyDescriptor("defaultTab", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.of(DefaultTab::class.java, false, null), 12, accessor),
          PropertyDescriptor("legacy", arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)), Types.BOOLEAN, 13, accessor),
          PropertyDescriptor("nativeMediaTypes", AnnotationDescriptors.EMPTY, Types.of(MediaTypes::class.java, false, null), 14, accessor)
        ),
        arrayOf(DescriptorFunction(18), DescriptorFunction(18))
      )
    }
  }
}
