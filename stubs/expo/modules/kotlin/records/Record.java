// Stand-in for expo-modules-core (Record): only the members the fragments call.
package expo.modules.kotlin.records;

public interface Record {
}
