// Stand-in for kotlin-reflect (Name, minified as bc4): the Kotlin fragments name the class that the Java fragments call bc4.
package unnamed

typealias Name = bc4
