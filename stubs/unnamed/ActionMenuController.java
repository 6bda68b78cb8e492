// Stand-in for AppCompat (ActionMenuPresenter, renamed): only the members the fragments call.
package unnamed;

public class ActionMenuController {
    public MenuModel menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Object postedOpenRunnable;
}
