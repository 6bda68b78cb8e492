// Stand-in for expo-print (expo.modules.print): only the members the fragments call.
package expo.modules.print;

public class PrintOptions {
    public String html;
    public String uri;
    public Integer width;
    public Integer height;
    public String orientation;
    public Integer textZoom;
    public boolean base64;

    public boolean getBase64() {
        return base64;
    }
}
