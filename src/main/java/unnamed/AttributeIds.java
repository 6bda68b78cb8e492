/*
 * Lists attribute ids as one styleable array: three numeric ids first, then the app's own R.attr
 * entries.
 */
package unnamed;

public abstract class AttributeIds {
    /**
     * An index into this array identifies an attribute, so reordering the entries changes which
     * attribute each index refers to.
     */
    public static final int[] ATTRIBUTE_IDS = {16842948, 16842987, 16842993, com.inpos.gpkasir.R.attr.cutoutDomain, com.inpos.gpkasir.R.attr.fillColor, com.inpos.gpkasir.R.attr.pageColor, com.inpos.gpkasir.R.attr.radius, com.inpos.gpkasir.R.attr.snap, com.inpos.gpkasir.R.attr.strokeColor, com.inpos.gpkasir.R.attr.strokeWidth, com.inpos.gpkasir.R.attr.vpiCirclePageIndicatorStyle, com.inpos.gpkasir.R.attr.vpiTabPageIndicatorStyle};
}
