// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

public enum InterruptionMode {
}
