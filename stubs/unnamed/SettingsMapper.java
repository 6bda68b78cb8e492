// Stand-in for RxAndroidBle (ScanSettingsEmulator, renamed): only the members the fragments call.
package unnamed;

public class SettingsMapper {
    public Converter mapCallbackType(int callbackType) {
        return IdentityConverters.IDENTITY;
    }
}
