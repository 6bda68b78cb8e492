// Stand-in for expo-sharing (expo.modules.sharing): only the members the fragments call.
package expo.modules.sharing;

public class ResolvedSharePayload {
    public String value;
    public ShareType shareType;
    public String mimeType;
    public String contentUri;
    public ContentType contentType;
    public Long contentSize;
    public String contentMimeType;
    public String originalName;
}
