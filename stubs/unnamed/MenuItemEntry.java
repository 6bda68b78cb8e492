// Stand-in for androidx.appcompat (MenuItemImpl, renamed): only the members the fragments call.
package unnamed;

public class MenuItemEntry {
    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }
}
