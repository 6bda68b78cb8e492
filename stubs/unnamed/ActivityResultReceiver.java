// Stand-in for androidx.activity (ActivityResultCallback, renamed): only the members the fragments call.
package unnamed;

public interface ActivityResultReceiver {
    void onActivityResult(Object result);
}
