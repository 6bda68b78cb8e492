// Stand-in for androidx.camera video (InvalidConfigException, renamed): only the members the fragments call.
package unnamed;

public class EncoderInitException extends Exception {
}
