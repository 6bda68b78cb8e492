/*
 * Describes AudioLockScreenOptions as seven indexed properties and reads or writes them without
 * reflection. The companion builds one ClassDescriptor that holds the class-level annotations and
 * a PropertyDescriptor for each property. Each PropertyDescriptor gives a name, a Field
 * annotation, a type descriptor and an index, and points back to one shared accessor. getProperty
 * and setProperty switch on that index, so each index in the descriptors must match its branch in
 * both methods.
 */
package unnamed

import expo.modules.audio.AudioLockScreenOptions
import expo.modules.kotlin.records.Field

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION",
    "UNUSED_EXPRESSION",
    "REDUNDANT_ELSE_IN_WHEN"
)
class AudioLockScreenOptionsAccessor : PropertyAccessor {
    companion object {
        /**
         * Built once when the companion initializes; JvmField exposes it as a plain static field.
         */
        @JvmField
        val descriptor: ClassDescriptor = run {
            // One accessor serves every property because it keeps no state and dispatches only on
            // the index it is given.
            val accessor = AudioLockScreenOptionsAccessor()
            val noArguments = AnnotationArguments.EMPTY
            val annotations = arrayOf(
                AnnotationDescriptor(15, ClassAnnotation::class.java, noArguments)
            )
            // Indices run 0 to 6 in array order; a new property needs its next index here plus
            // matching branches in both methods below.
            val properties = arrayOf(
                PropertyDescriptor(
                    "showSeekForward",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.BOOLEAN, 0, accessor
                ),
                PropertyDescriptor(
                    "showSeekBackward",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.BOOLEAN, 1, accessor
                ),
                PropertyDescriptor(
                    "showNextTrack",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.BOOLEAN, 2, accessor
                ),
                PropertyDescriptor(
                    "showPreviousTrack",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.BOOLEAN, 3, accessor
                ),
                PropertyDescriptor(
                    "isLiveStream",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.NULLABLE_BOOLEAN, 4, accessor
                ),
                PropertyDescriptor(
                    "seekForwardIntervalSeconds",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.DOUBLE, 5, accessor
                ),
                PropertyDescriptor(
                    "seekBackwardIntervalSeconds",
                    arrayOf(AnnotationDescriptor(15, Field::class.java, noArguments)),
                    TypeDescriptors.DOUBLE, 6, accessor
                ),
            )
            val clazz = AudioLockScreenOptions::class.java
            ClassDescriptor(clazz, annotations, properties, TypeArguments.NONE)
        }
    }

    /**
     * Every branch casts instance, so a non-AudioLockScreenOptions argument throws
     * ClassCastException; for example, index 5 returns seekForwardIntervalSeconds.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        return when (index) {
            0 -> (instance as AudioLockScreenOptions).showSeekForward
            1 -> (instance as AudioLockScreenOptions).showSeekBackward
            2 -> (instance as AudioLockScreenOptions).showNextTrack
            3 -> (instance as AudioLockScreenOptions).showPreviousTrack
            // isLiveStream is the only property whose descriptor is NULLABLE_BOOLEAN, so this may
            // return null.
            4 -> (instance as AudioLockScreenOptions).isLiveStream
            5 -> (instance as AudioLockScreenOptions).seekForwardIntervalSeconds
            6 -> (instance as AudioLockScreenOptions).seekBackwardIntervalSeconds
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun setProperty(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as AudioLockScreenOptions).showSeekForward = value as Boolean
            1 -> (instance as AudioLockScreenOptions).showSeekBackward = value as Boolean
            2 -> (instance as AudioLockScreenOptions).showNextTrack = value as Boolean
            3 -> (instance as AudioLockScreenOptions).showPreviousTrack = value as Boolean
            // Only this branch accepts null; a null value for any other index fails its cast and
            // throws.
            4 -> (instance as AudioLockScreenOptions).isLiveStream = value as Boolean?
            5 -> (instance as AudioLockScreenOptions).seekForwardIntervalSeconds = value as Double
            // The value must already be a Double; an Int such as 10 fails the cast rather than
            // being widened.
            6 -> (instance as AudioLockScreenOptions).seekBackwardIntervalSeconds = value as Double
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
