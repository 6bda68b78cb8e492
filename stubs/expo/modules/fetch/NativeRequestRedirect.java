// Stand-in for expo (expo.modules.fetch): only the members the fragments call.
package expo.modules.fetch;

public enum NativeRequestRedirect {
}
