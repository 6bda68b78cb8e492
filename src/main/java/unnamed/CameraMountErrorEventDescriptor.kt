/*
 * Describes CameraMountErrorEvent as a record with one string property, message, and reads or
 * writes it by index through the accessor methods. The companion builds the descriptor once, when
 * the class is initialized, and wires this accessor into the property entry.
 */
package unnamed

import expo.modules.camera.common.CameraMountErrorEvent
import expo.modules.kotlin.records.Field

class CameraMountErrorEventDescriptor : PropertyAccessor {

    /**
     * Only index 0 is valid; any other index throws IndexOutOfBoundsException with the index as
     * its message.
     */
    override fun getValue(index: Int, target: Any?): Any? {
        if (index != 0) {
            throw IndexOutOfBoundsException(index.toString())
        }
        return (target as CameraMountErrorEvent).message
    }

    override fun setValue(index: Int, target: Any?, value: Any?) {
        if (index != 0) {
            throw IndexOutOfBoundsException(index.toString())
        }
        val event = target as CameraMountErrorEvent
        // A null or non-String value makes the cast throw before message is changed.
        event.message = value as String
    }

    companion object {
        @JvmField
        val descriptor: RecordDescriptor

        init {
            val accessor = CameraMountErrorEventDescriptor()
            val classAnnotations = arrayOf(
                AnnotationEntry(15, RecordClassAnnotation::class.java, AnnotationValues.EMPTY)
            )
            val messageAnnotations = arrayOf(
                AnnotationEntry(15, Field::class.java, AnnotationValues.EMPTY)
            )
            // the only property is "message" at index 0
            val properties = arrayOf(
                RecordProperty("message", messageAnnotations, PropertyTypes.STRING, 0, accessor)
            )
            descriptor = RecordDescriptor(
                CameraMountErrorEvent::class.java,
                classAnnotations,
                properties,
                DescriptorDefaults.NO_EXTRAS
            )
        }
    }
}
