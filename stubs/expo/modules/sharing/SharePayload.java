// Stand-in for expo-sharing (expo.modules.sharing): only the members the fragments call.
package expo.modules.sharing;

public class SharePayload {
    public String value;
    public ShareType shareType;
    public String mimeType;
}
