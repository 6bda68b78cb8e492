/*
 * Builds, once, a table describing the twelve properties of PictureOptions, and reads or writes
 * those properties by position. Each PropertyDescriptor pairs a name, its annotations, a type, an
 * index and the shared accessor. That index is the key getProperty and setProperty switch on, so a
 * descriptor's index and its branch number must always match. The ClassDescriptor gathers the
 * descriptors in index order. A holder of the descriptor reaches a field by passing its index and
 * a PictureOptions object to the accessor.
 */
package unnamed

import expo.modules.camera.PictureFormat
import expo.modules.camera.PictureOptions
import expo.modules.kotlin.records.Field

// Describes the record fields of PictureOptions and reads/writes them by index.
class PictureOptionsAccessor : PropertyAccessor {
  companion object {

    @JvmField
    val descriptor: ClassDescriptor
    /**
     * Runs once, when the companion is first initialized; descriptor has no initializer, so it
     * must be assigned exactly once in this block.
     */
    init {
        val class_ = PictureOptions::class.java
        // All twelve descriptors share this single instance, so every one of them routes back to
        // the same two when-switches below.
        val accessor = PictureOptionsAccessor()

        // Index 0 here must equal the branch in both switches that handles quality; renumbering
        // one side without the other reads or writes the wrong field.
        val qualityProperty = PropertyDescriptor(
            "quality",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.DOUBLE,
            0,
            accessor,
        )
        val base64Property = PropertyDescriptor(
            "base64",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            1,
            accessor,
        )
        val exifProperty = PropertyDescriptor(
            "exif",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            2,
            accessor,
        )
        // Unlike the scalar fields, this type is built from Map plus a two-entry parameter list,
        // KEY_BOUND first and then a type for Any.
        val additionalExifProperty = PropertyDescriptor(
            "additionalExif",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.mapOf(
                Map::class.java,
                true,
                Lists.of(PropertyTypes.KEY_BOUND, PropertyTypes.typeOf(Any::class.java, false, null)),
            ),
            3,
            accessor,
        )
        val mirrorProperty = PropertyDescriptor(
            "mirror",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            4,
            accessor,
        )
        val skipProcessingProperty = PropertyDescriptor(
            "skipProcessing",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            5,
            accessor,
        )
        // imageType gets a type built from the PictureFormat class, not one of the ready-made
        // PropertyTypes constants.
        val imageTypeProperty = PropertyDescriptor(
            "imageType",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.typeOf(PictureFormat::class.java, false, null),
            6,
            accessor,
        )
        val fastModeProperty = PropertyDescriptor(
            "fastMode",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            7,
            accessor,
        )
        // NULLABLE_INT matches the Int? cast in setProperty, so id may be written as null.
        val idProperty = PropertyDescriptor(
            "id",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.NULLABLE_INT,
            8,
            accessor,
        )
        // Plain INT pairs with the non-null Int cast at branch 9, so writing null here fails.
        val maxDownsamplingProperty = PropertyDescriptor(
            "maxDownsampling",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.INT,
            9,
            accessor,
        )
        val shutterSoundProperty = PropertyDescriptor(
            "shutterSound",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            10,
            accessor,
        )
        val pictureRefProperty = PropertyDescriptor(
            "pictureRef",
            arrayOf(
                AnnotationInfo(15, Field::class.java, EmptyAnnotations.EMPTY),
            ),
            PropertyTypes.BOOLEAN,
            11,
            accessor,
        )

        // The property array lists the descriptors in index order 0 through 11, so position in the
        // array equals the index each descriptor carries.
        this.descriptor = ClassDescriptor(
            class_,
            arrayOf(
                AnnotationInfo(15, FieldMarker::class.java, EmptyAnnotations.EMPTY),
            ),
            arrayOf(
                qualityProperty,
                base64Property,
                exifProperty,
                additionalExifProperty,
                mirrorProperty,
                skipProcessingProperty,
                imageTypeProperty,
                fastModeProperty,
                idProperty,
                maxDownsamplingProperty,
                shutterSoundProperty,
                pictureRefProperty,
            ),
            arrayOf<DescriptorEntry>(
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
                DescriptorEntry(18),
            ),
        )
    }
  }

  /**
   * Each branch casts obj itself, so a non-PictureOptions obj throws ClassCastException. An index
   * outside 0..11 throws IndexOutOfBoundsException with the index as its message. For example,
   * index 6 returns imageType.
   */
  override fun getProperty(index: Int, obj: Any?): Any? {
    return when (index) {
      0 -> (obj as PictureOptions).quality
      1 -> (obj as PictureOptions).base64
      2 -> (obj as PictureOptions).exif
      3 -> (obj as PictureOptions).additionalExif
      4 -> (obj as PictureOptions).mirror
      5 -> (obj as PictureOptions).skipProcessing
      6 -> (obj as PictureOptions).imageType
      7 -> (obj as PictureOptions).fastMode
      8 -> (obj as PictureOptions).id
      9 -> (obj as PictureOptions).maxDownsampling
      10 -> (obj as PictureOptions).shutterSound
      11 -> (obj as PictureOptions).pictureRef
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
  /**
   * The value is cast to the field's exact type, so a boxed value of another type fails. For
   * example, an Int 1 for quality at index 0 throws ClassCastException because it is not a Double.
   * Null sent to a non-null field such as mirror throws as well.
   */
  override fun setProperty(index: Int, obj: Any?, value: Any?) {
    when (index) {
      0 -> (obj as PictureOptions).quality = value as Double
      1 -> (obj as PictureOptions).base64 = value as Boolean
      2 -> (obj as PictureOptions).exif = value as Boolean
      // Only the Map type itself is checked at runtime; the String and Any type arguments are
      // erased and not verified, and null is accepted.
      3 -> (obj as PictureOptions).additionalExif = value as Map<String, Any>?
      4 -> (obj as PictureOptions).mirror = value as Boolean
      5 -> (obj as PictureOptions).skipProcessing = value as Boolean
      6 -> (obj as PictureOptions).imageType = value as PictureFormat
      7 -> (obj as PictureOptions).fastMode = value as Boolean
      // id is the only Int field that takes null; branch 9 rejects it.
      8 -> (obj as PictureOptions).id = value as Int?
      9 -> (obj as PictureOptions).maxDownsampling = value as Int
      10 -> (obj as PictureOptions).shutterSound = value as Boolean
      11 -> (obj as PictureOptions).pictureRef = value as Boolean
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
