// Stand-in for androidx.activity (the Context an ActivityResultContract gets, minified): only the members the fragments call.
package unnamed;

public class lc {
}
