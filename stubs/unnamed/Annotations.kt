// Stand-in for kotlin-reflect (Annotations, minified as hb): the Kotlin fragments name the class that the Java fragments call hb.
package unnamed

typealias Annotations = hb
