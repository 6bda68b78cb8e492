/*
 * The tab listener under its short form: a(key) is told the tapped tab's key. It is a NavListener
 * whose onTabSelected hands the key to a, so one object serves the bottom bar and the side rail.
 */
package unnamed;

public interface TabListener extends NavListener {
    void a(String key);

    @Override
    default void onTabSelected(String key) {
        a(key);
    }
}
