/*
 * Mutable holder of UI flags, colors, a title, tab names and selected indices, read and written
 * directly through public fields with no checks.
 */
package unnamed;

public final class KasirUiState {
   public boolean loading;
   public boolean enabled;
   public boolean expanded;
   public int selectedTab;
   public boolean locked;
   public boolean hidden;
   public boolean dirty;
   public String title = "";
   public int backgroundColor = -2024146;
   public int textColor = -8361877;
   public int accentColor = -3855;
   public int borderColor = -1;
   public int highlightColor = -992804;
   public int activeIndex = -1;
   public String[] tabNames = {"Home", "Transaksi", "Kasir", "Laporan", "Menu"};
}
