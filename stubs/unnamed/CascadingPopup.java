// Stand-in for androidx.appcompat (CascadingMenuPopup, renamed): only the members the fragments call.
package unnamed;

public class CascadingPopup {
    public boolean closingImmediately;
}
