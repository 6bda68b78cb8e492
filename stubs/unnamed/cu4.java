// Stand-in for androidx.appcompat (MenuPresenter.Callback, minified): only the members the fragments call.
package unnamed;

public interface cu4 {
    /** onCloseMenu. */
    void e(q44 menu, boolean allMenusAreClosing);

    /** onOpenSubMenu. */
    boolean H(q44 menu);
}
