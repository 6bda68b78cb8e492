// Stand-in for RxAndroidBle (ObservableUtil.identityTransformer, renamed): only the members the fragments call.
package unnamed;

public class IdentityConverters {
    public static final Converter IDENTITY = input -> null;
}
