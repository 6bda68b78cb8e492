// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed

/** Ready-made property types under the names the fragments use (some are Java keywords). */
object PropertyTypes {
    @JvmField val BOOLEAN = TypeBound(Boolean::class.javaPrimitiveType, false, null)
    @JvmField val INT = TypeBound(Int::class.javaPrimitiveType, false, null)
    @JvmField val DOUBLE = TypeBound(Double::class.javaPrimitiveType, false, null)
    @JvmField val STRING = TypeBound(String::class.java, false, null)
    @JvmField val NULLABLE_INT = TypeBound(Int::class.javaObjectType, true, null)
    @JvmField val NULLABLE_LONG = TypeBound(Long::class.javaObjectType, true, null)
    @JvmField val NULLABLE_STRING = TypeBound(String::class.java, true, null)
    /** The String key type of a map. */
    @JvmField val KEY_BOUND = STRING
    @JvmField val boolean = BOOLEAN
    @JvmField val nullableInt = NULLABLE_INT
    @JvmField val nullableString = NULLABLE_STRING
    @JvmField val stringType = STRING
    @JvmField val nullableStringType = NULLABLE_STRING

    fun typeOf(clazz: Class<*>, nullable: Boolean, arguments: List<*>?) = TypeBound(clazz, nullable, arguments)

    fun enumType(clazz: Class<*>, nullable: Boolean, arguments: List<*>?) = TypeBound(clazz, nullable, arguments)

    fun listType(clazz: Class<*>, nullable: Boolean, arguments: List<*>?) = TypeBound(clazz, nullable, arguments)

    fun mapOf(clazz: Class<*>, nullable: Boolean, arguments: List<*>?) = TypeBound(clazz, nullable, arguments)
}
