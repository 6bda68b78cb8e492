// Stand-in for expo (expo.modules.fetch): only the members the fragments call.
package expo.modules.fetch;

import java.util.List;

import kotlin.Pair;

public class NativeRequestInit {
    public NativeRequestCredentials credentials;
    public List<Pair<String, String>> headers;
    public String method;
    public NativeRequestRedirect redirect;
}
