// Stand-in for OkHttp (Call, renamed): only the members the fragments call.
package unnamed;

public class HttpCall {
    public boolean canceled;
}
