// Stand-in for androidx.appcompat (CascadingMenuPopup's hover listener, renamed): only the members the fragments call.
package unnamed;

public class HoverListenerHost {
    public Object owner;
}
