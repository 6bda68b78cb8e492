// Stand-in for ML Kit barcode-scanning / vision-common (renamed, minified): only the members the fragments call.
package unnamed;

import com.google.mlkit.vision.barcode.internal.zzh;

public final class jj7 {
    /** Makes a scanner client for the options (BarcodeScanning.getClient). */
    public static zzh a(gu options) {
        return new zzh(options);
    }
}
