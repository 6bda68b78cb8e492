// Stand-in for expo-modules-core (expo.modules.kotlin): only the members the fragments call.
package expo.modules.kotlin.records;

/** Marks a property of a record that crosses to JavaScript. */
public @interface Field {
}
