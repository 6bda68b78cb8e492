// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed

/** A record class with its annotations, its property descriptors and its extra entries. */
class ClassDescriptor(
    val clazz: Class<*>,
    val annotations: Array<out Any?>,
    val properties: Array<out Any?>,
    val decorators: Any?
) {
    // The fragments name the parameters in three ways and call these two forms only by name; their
    // parameters stand in another order so that each form has its own JVM signature.
    constructor(
        clazz: Class<*>,
        annotations: Array<out Any?>,
        lambdas: Array<out LambdaGroup>,
        propertyDescriptors: Array<out Any?>
    ) : this(clazz, annotations, propertyDescriptors, lambdas)

    constructor(
        annotations: Array<out Any?>,
        widgetClass: Class<*>,
        properties: Array<out Any?>,
        viewGroupExtension: Any?
    ) : this(widgetClass, annotations, properties, viewGroupExtension)
}
