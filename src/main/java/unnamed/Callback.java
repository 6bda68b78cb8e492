/*
 * Download progress: bytes read so far out of the expected total (0 or less when unknown).
 */
package unnamed;

public interface Callback {
    void onProgress(long bytesRead, long total);
}
