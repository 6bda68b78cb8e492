// Stand-in for React Native (StackFrame, renamed): only the members the fragments call.
package unnamed;

public interface StackFrameInfo {
}
