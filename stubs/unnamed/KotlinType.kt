// Stand-in for kotlin-reflect (KotlinType, minified as lk3): the Kotlin fragments name the class that the Java fragments call lk3.
package unnamed

typealias KotlinType = lk3
