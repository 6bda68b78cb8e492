/*
 * Value holder for an optional product id, with equality and hashing based on that id alone.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        Integer num = ((ProductData) obj).productId;
        Integer num2 = this.productId;
        // Two instances with null ids are equal, and a null id never equals a non-null one.
        if (num2 == null) {
            return num == null;
        }
        return num2.equals(num);
    }

    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 before the XOR, so equal instances always get equal hash codes.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
