// Stand-in for ML Kit barcode-scanning / vision-common (renamed, minified): only the members the fragments call.
package unnamed;

/** Barcode scanner options: the mask of formats to find. */
public class gu {
    public final int formats;

    public gu(int formats) {
        this.formats = formats;
    }
}
