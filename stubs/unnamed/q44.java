// Stand-in for androidx.appcompat (MenuBuilder, minified): only the members the fragments call.
package unnamed;

public abstract class q44 implements android.view.Menu {
}
