// Stand-in for the firebase-components registrations that DispatchAdapter lists (a first and a
// default component): each is a Component with no interfaces, made by a factory that gives null.
package unnamed

fun FirstComponent(): Component = Component("first", emptySet<Any>(), emptySet<Any>(), 0, 0, null, emptySet<Any>())

fun DefaultComponent(): Component = Component("default", emptySet<Any>(), emptySet<Any>(), 0, 0, null, emptySet<Any>())
