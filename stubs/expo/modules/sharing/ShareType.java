// Stand-in for expo-sharing (expo.modules.sharing): only the members the fragments call.
package expo.modules.sharing;

public enum ShareType {
}
