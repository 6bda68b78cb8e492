// Stand-in for kotlin-reflect (a renamed signature helper): only the members the fragments call.
package unnamed;

public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static String getNameString(CallableDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
