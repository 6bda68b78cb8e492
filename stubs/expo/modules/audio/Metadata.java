// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

/** Lock-screen metadata of a track. */
public class Metadata {
}
