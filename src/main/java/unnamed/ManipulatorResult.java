/*
 * Holds the outcome of a bitmap operation: the resulting Bitmap, a CodedException, or both.
 */
package unnamed;

import android.graphics.Bitmap;

import expo.modules.kotlin.exception.CodedException;

public final class ManipulatorResult {

    public final Bitmap value;

    public final CodedException error;

    /**
     * Neither argument is checked, so either one, or both, may be null.
     */
    public ManipulatorResult(Bitmap bitmap, CodedException error) {
        this.value = bitmap;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManipulatorResult)) {
            return false;
        }
        ManipulatorResult other = (ManipulatorResult) obj;
        // Each field is compared with Checks.equalOrBothNull, so two results that both have a null
        // value still count as equal.
        if (!Checks.equalOrBothNull(this.value, other.value)) {
            return false;
        }
        if (!Checks.equalOrBothNull(this.error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.value;
        // The hash is 31 times the bitmap hash plus the error hash, with null counting as 0, so a
        // result with both fields null hashes to 0.
        int hash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        CodedException error = this.error;
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ManipulatorResult(value=" + this.value + ", error=" + this.error + ")";
    }
}
