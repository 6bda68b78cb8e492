// Stand-in for androidx.activity (ActivityResultCallback, minified): only the members the fragments call.
package unnamed;

public interface l32 {
    /** onActivityResult. */
    void g(Object result);
}
