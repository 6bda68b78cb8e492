// Stand-in for expo-print (expo.modules.print): only the members the fragments call.
package expo.modules.print;

/** The printed file's URI, its page count and, when asked for, its Base64 text. */
public class FilePrintResult {
    public final String uri;
    public final int numberOfPages;
    public final String base64;

    public FilePrintResult(String uri, int numberOfPages, String base64) {
        this.uri = uri;
        this.numberOfPages = numberOfPages;
        this.base64 = base64;
    }
}
