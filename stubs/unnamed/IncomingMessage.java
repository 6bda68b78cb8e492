// Stand-in for androidx.webkit's WebMessageCompat under its renamed name: a message the page
// posted to a message listener. Type 0 is a string message.
package unnamed;

public class IncomingMessage {
    public static final int TYPE_STRING = 0;
    public final int type;
    private final String data;

    public IncomingMessage(String data) {
        this.type = TYPE_STRING;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String data() {
        return data;
    }

    public String text() {
        return data;
    }
}
