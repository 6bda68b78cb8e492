/*
 * Immutable set of four float insets with value equality; copy builds a changed instance by taking
 * each side either from an argument or from an existing instance.
 */
package unnamed;

public final class EdgeInsets {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public EdgeInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /**
     * A set mask bit keeps the source's side: 1 top, 2 right, 4 bottom, 8 left. For example, mask
     * 13 keeps top, bottom and left and takes only the passed right.
     */
    public static EdgeInsets copy(EdgeInsets edgeInsets, float top, float right, float bottom, float left, int mask) {
        if ((mask & 1) != 0) {
            top = edgeInsets.top;
        }
        if ((mask & 2) != 0) {
            right = edgeInsets.right;
        }
        if ((mask & 4) != 0) {
            bottom = edgeInsets.bottom;
        }
        if ((mask & 8) != 0) {
            left = edgeInsets.left;
        }
        return new EdgeInsets(top, right, bottom, left);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(this.top, edgeInsets.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, edgeInsets.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, edgeInsets.bottom) != 0) {
            return false;
        }
        return Float.compare(this.left, edgeInsets.left) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = 31 * Float.hashCode(this.top);
        // Result is ((31*top + right)*31 + bottom)*31 + left, over the Float.hashCode of each
        // side.
        return Float.hashCode(this.left) + ((Float.hashCode(this.bottom) + ((Float.hashCode(this.right) + hashCode) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EdgeInsets(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ")";
    }
}
