/*
 * What the page reports for the native side rail: whether it is shown, the active tab key, the
 * theme colours, the five tab labels, and the motion flags (reduce turns the shimmer off, calm lets
 * it rest). NavRailView.fromJson fills it from the page's JSON; a new state is hidden.
 */
package unnamed;

public final class NavState {
    public boolean shown;
    public String active = "";
    public int primary = -2024146;
    public int muted = -8361877;
    public int surface = -1;
    public int line = -992804;
    public int onPrimary = -1;
    /** 0 means the active pill colour is derived from surface and primary. */
    public int activeBg;
    public String[] labels = {"Home", "Transaksi", "Kasir", "Laporan", "Menu"};
    public boolean reduce;
    public boolean calm;
}
