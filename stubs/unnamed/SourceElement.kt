// Stand-in for kotlin-reflect (SourceElement, minified as u26): the Kotlin fragments name the class that the Java fragments call u26.
package unnamed

typealias SourceElement = u26
