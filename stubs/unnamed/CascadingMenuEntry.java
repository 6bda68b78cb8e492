// Stand-in for androidx.appcompat (CascadingMenuPopup.CascadingMenuInfo, renamed): only the members the fragments call.
package unnamed;

public class CascadingMenuEntry {
    public MenuModel menu;
}
