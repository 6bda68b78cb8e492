// Stand-in for expo-clipboard (expo.modules.clipboard): only the members the fragments call.
package expo.modules.clipboard;

public class SetImageOptions {
    public boolean isSensitive;
}
