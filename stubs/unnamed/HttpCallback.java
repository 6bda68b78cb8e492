// Stand-in for OkHttp (Callback, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onResponse(HttpCall call, HttpResponse response);

    void onCallFailure(HttpCall call, IOException e);
}
