// Stand-in for React Native (DevSupportManagerBase, renamed): only the members the fragments call.
package unnamed;

public class DevSupportHost {
    public String lastErrorMessage;
    public StackFrameInfo[] lastErrorStack;
    public ErrorKind lastErrorType;
    public BundleAssets redBox;
}
