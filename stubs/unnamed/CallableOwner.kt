// Stand-in for kotlin-reflect (CallableOwner, minified as hi2): the Kotlin fragments name the class that the Java fragments call hi2.
package unnamed

typealias CallableOwner = hi2
