// Stand-in for kotlin-reflect (CallableDescriptor, minified as w70): the Kotlin fragments name the class that the Java fragments call w70.
package unnamed

typealias CallableDescriptor = w70
