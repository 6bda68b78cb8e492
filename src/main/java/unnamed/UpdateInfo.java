/*
 * One update as the manifest describes it; UpdateManager.fetchManifest fills and checks it.
 */
package unnamed;

public final class UpdateInfo {
    public int versionCode;
    public String versionName;
    public String apkUrl;
    /** Lower-case hex SHA-256 of the APK. */
    public String sha256;
    public String notes;
    public boolean mandatory;
    /** Size in bytes; 0 means unknown. */
    public long size;
}
