// Stand-in for expo-font (expo.modules.font): only the members the fragments call.
package expo.modules.font;

/** A requested font face: weight and style may be absent. */
public class FontFaceRecord {
    public Integer weight;
    public String style;

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}
