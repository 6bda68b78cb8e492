// Stand-in for androidx.appcompat (MenuBuilder, renamed): only the members the fragments call.
package unnamed;

public class MenuModel {
    public MenuCallback callback;

    public void close(boolean closeAllMenus) {
    }

    public boolean performItemAction(MenuItemEntry item, Object presenter, int flags) {
        return false;
    }
}
