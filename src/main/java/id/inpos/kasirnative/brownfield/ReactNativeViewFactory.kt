/*
 * Shared state of the React Native view factory: the activities whose lifecycle is already relayed
 * to the React host (ReactNativeViewFactory$bindHostLifecycle$1 drops an activity when it is
 * destroyed). The set is WeakSetHolder.registry, so an activity leaves it once it is collected.
 */
package id.inpos.kasirnative.brownfield

@Suppress("UNCHECKED_CAST")
val boundActivities: MutableSet<Any?>
  get() = WeakSetHolder.registry as MutableSet<Any?>
