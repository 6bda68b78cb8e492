/*
 * Holds a TelemetryClient created for the "mlkit:vision" options, together with an atomic
 * timestamp. The two constructors build the same client and differ only in the context type they
 * take.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionDetectorHolder {
    public final TelemetryClient detector;
    /**
     * Starts at -1 before any value is stored. The AtomicLong allows reads and updates from
     * several threads.
     */
    public final AtomicLong lastTimestamp = new AtomicLong(-1L);

    public VisionDetectorHolder(Context context) {
        String androidPlatform = "mlkit:vision";
        TelemetryOptions repository = new TelemetryOptions(androidPlatform);
        // Built from the shared API descriptor and default settings, with the options carrying the
        // "mlkit:vision" string.
        this.detector = new TelemetryClient(context, TelemetryClient.API, repository, ApiSettings.DEFAULT);
    }

    public VisionDetectorHolder(ReactApplicationContext reactApplicationContext) {
        String androidPlatform = "mlkit:vision";
        TelemetryOptions repository = new TelemetryOptions(androidPlatform);
        this.detector = new TelemetryClient(reactApplicationContext, TelemetryClient.API, repository, ApiSettings.DEFAULT);
    }
}
