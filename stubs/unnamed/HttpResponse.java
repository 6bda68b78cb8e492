// Stand-in for OkHttp (Response, renamed): only the members the fragments call.
package unnamed;

public class HttpResponse {
    public HeaderList headers;
    public int code;
    public ResponseBody body;
}
