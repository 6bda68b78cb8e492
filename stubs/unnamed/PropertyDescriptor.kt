// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed

/** One record property: its name, annotations, type, index and the accessor that reaches it. */
class PropertyDescriptor(
    val name: String,
    val annotations: Array<out Any?>,
    val type: Any?,
    val index: Int,
    val accessor: PropertyAccessor
) {
    // The fragments name the parameters in three ways and call these two forms only by name; their
    // parameters stand in another order so that each form has its own JVM signature.
    constructor(
        index: Int,
        name: String,
        annotations: Array<out Any?>,
        memberType: Any?,
        accessor: PropertyAccessor
    ) : this(name, annotations, memberType, index, accessor)

    constructor(
        accessor: PropertyAccessor,
        name: String,
        value: Array<out Any?>,
        type: Any?,
        index: Int
    ) : this(name, value, type, index, accessor)
}
