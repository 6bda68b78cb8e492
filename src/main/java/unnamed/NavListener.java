/*
 * Told which tab of the native bottom bar or side rail was tapped, by its key (dashboard, sales,
 * cashier, reports, more; "bottom" for the rail's dock button).
 */
package unnamed;

public interface NavListener {
    void onTabSelected(String key);
}
