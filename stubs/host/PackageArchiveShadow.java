// Stand-in for the device's package manager where it reads an APK file and knows the installed
// app's signer (the host's part), which Robolectric lacks (its getPackageArchiveInfo answers null
// for any archive): a shadow of the application package manager.
//   getPackageArchiveInfo   reads the archive's AndroidManifest.xml (binary XML as aapt writes it)
//                           with Robolectric's package parser: package name, versionCode and
//                           versionName; with GET_SIGNATURES / GET_SIGNING_CERTIFICATES the
//                           certificates of its v1 signature block (META-INF/*.RSA, *.DSA, *.EC).
//                           A file that is not an APK answers null.
//   sign(CERT-FILE)         the setting host.update.signer: the installed app is signed by that
//                           certificate (PEM or DER); without it the installed app has no signer.
//   canRequestPackageInstalls   the person allows installs from the app ("Install unknown apps")
//                           as a grant of REQUEST_INSTALL_PACKAGES (the page action `grant`).
// host.Launcher.Run and the tests list it in @Config(shadows).
package host;

import android.Manifest;
import android.app.Application;
import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowPackageParser;
import org.robolectric.shadows.ShadowSigningInfo;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PackageArchiveShadow extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        PackageParser.Package parsed;
        List<Signature> signers = new ArrayList<>();
        try (ZipFile zip = new ZipFile(path)) {
            parsed = ShadowPackageParser.callParsePackage(Paths.get(path));
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                if (!entry.getName().matches("META-INF/[^/]+\\.(RSA|DSA|EC)")) continue;
                try (InputStream input = zip.getInputStream(entry)) {
                    for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(input)) {
                        signers.add(new Signature(certificate.getEncoded()));
                    }
                }
            }
        } catch (Exception notAnApk) {
            return null;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = parsed.packageName;
        info.setLongVersionCode(parsed.getLongVersionCode());
        info.versionName = parsed.mVersionName;
        signWith(info, signers.toArray(new Signature[0]), flags);
        return info;
    }

    @Implementation
    @Override
    protected boolean canRequestPackageInstalls() {
        return super.canRequestPackageInstalls() || RuntimeEnvironment.getApplication()
                .checkSelfPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /** The installed app is signed by the certificate in file (PEM or DER); null or empty: no change. */
    public static void sign(String file) throws Exception {
        if (file == null || file.trim().isEmpty()) return;
        Signature signer;
        try (InputStream input = Files.newInputStream(Paths.get(file))) {
            signer = new Signature(CertificateFactory.getInstance("X.509").generateCertificate(input).getEncoded());
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = ((ShadowApplicationPackageManager) Shadow.extract(app.getPackageManager()))
                .getInternalMutablePackageInfo(app.getPackageName());
        signWith(installed, new Signature[] {signer}, PackageManager.GET_SIGNATURES | PackageManager.GET_SIGNING_CERTIFICATES);
    }

    private static void signWith(PackageInfo info, Signature[] signers, int flags) {
        if ((flags & PackageManager.GET_SIGNATURES) != 0) info.signatures = signers;
        if ((flags & PackageManager.GET_SIGNING_CERTIFICATES) != 0) {
            info.signingInfo = new SigningInfo();
            ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(signers);
        }
    }
}
