// Stand-in for androidx.appcompat (MenuBuilder.Callback, renamed): only the members the fragments call.
package unnamed;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
