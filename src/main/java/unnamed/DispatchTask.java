/*
 * Bundles one deferred action into a Runnable. The constructor stores a kind code, a target, a
 * boolean and two untyped values, and run() switches on kind to cast those values back to the
 * types that branch expects. Kind 0 attaches a media metrics reporter to a playback session, and
 * kind 1 finishes an update check. Kind 2 replies through a camera helper, kind 3 posts a login
 * request and hands the result on, kind 4 sends a notification-dismissed event, and any other kind
 * swaps a holder's resource scope. Each kind must be built with matching field types, or run()
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import org.json.JSONObject;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Any value other than 0 to 4 goes to the default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public final Object extra;

    /**
     * Always builds a kind 1 task, so the fields line up with the casts in the update-check
     * branch.
     */
    public DispatchTask(UpdateManager manager, UpdateInfo info, boolean shown, String message) {
        this.kind = 1;
        this.target = manager;
        this.payload = info;
        this.flag = shown;
        this.extra = message;
    }

    /**
     * This constructor and the next differ only in where the boolean argument sits. Either can
     * build any kind.
     */
    public DispatchTask(Object target, Object payload, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    public DispatchTask(Object target, boolean flag, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    /** The (kind, target, payload) form the library fragments use. */
    public DispatchTask(int kind, Object target, Object payload) {
        this(target, false, payload, null, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                boolean createSlave = flag;
                PlaybackEngine e = (PlaybackEngine) payload;
                SessionState cs = (SessionState) extra;

                // With no metrics service the reporter stays null, so the branch only logs a
                // warning and leaves the stored session id unchanged.
                MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
                AnalyticsReporter reporter = manager == null
                    ? null
                    : new AnalyticsReporter(context, manager.createPlaybackSession());
                if (reporter == null) {
                    Logger3.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    break;
                }
                // The reporter is added as a listener on the engine's callback entry only when
                // flag is set.
                if (createSlave) {
                    SessionEntry m = e.callback;
                    m.getClass();
                    m.listeners.add(reporter);
                }
                LogSessionId sessionId = reporter.metricsSession.getSessionId();
                // Locking the state object makes the check and the replacement of the stored
                // session id one step for other code synchronized on it.
                synchronized (cs) {
                    BiometricErrorCallback b = cs.idHolder;
                    b.getClass();
                    LogSessionId y1 = b.sessionId;
                    LogSessionId id1 = LogSessionId.LOG_SESSION_ID_NONE;
                    // The id already held must pass SessionIds.isUsable before the new reporter's
                    // id replaces it.
                    Checks.require(SessionIds.isUsable(y1));
                    b.sessionId = sessionId;
                }
                break;
            }
            case 1: {
                UpdateManager ws = (UpdateManager) target;
                UpdateInfo vs = (UpdateInfo) payload;
                boolean b = flag;
                String s = (String) extra;
                // The in-progress mark is cleared first, so it resets even when the activity is
                // finishing and nothing is shown.
                ws.checking = false;
                Activity a = ws.activity;
                if (a.isFinishing() || a.isDestroyed()) break;
                // The boolean decides whether results needing no action are reported. Without it,
                // a failed check or an up-to-date version shows nothing.
                if (vs == null) {
                    if (b) ws.showMessage("Pemeriksaan pembaruan gagal", s == null ? "Periksa koneksi internet atau update.json di server." : s);
                } else if (vs.versionCode <= ws.getInstalledVersionCode()) {
                    if (b) ws.showMessage("INPOS sudah terbaru", "Versi terpasang sudah versi terbaru.");
                } else {
                    long promptedCode = a.getPreferences(Context.MODE_PRIVATE)
                        .getLong("update_prompt_code", 0);
                    long promptedAt = a.getPreferences(Context.MODE_PRIVATE)
                        .getLong("update_prompt_at", 0);
                    // A prompt appears when it was asked for, when the update is mandatory, when
                    // this code differs from the last one prompted, or once 86,400,000 ms (24
                    // hours) have passed. Example: the same code prompted 10 hours ago, on an
                    // automatic check, shows nothing.
                    if (b || vs.mandatory || promptedCode != vs.versionCode
                        || System.currentTimeMillis() - promptedAt >= 24L * 60L * 60L * 1000L) {
                        // The code and time are stored before showing the prompt, so they throttle
                        // the next automatic check.
                        a.getPreferences(Context.MODE_PRIVATE)
                            .edit()
                            .putLong("update_prompt_code", vs.versionCode)
                            .putLong("update_prompt_at", System.currentTimeMillis())
                            .apply();
                        ws.showUpdateDialog(vs);
                    }
                }
                break;
            }
            case 2: {
                CameraPhotoHelper yt = (CameraPhotoHelper) target;
                boolean b = flag;
                JSONObject json = (JSONObject) payload;
                String s = (String) extra;
                // When flag is set, the camera file is deleted before respond. respond always gets
                // false as its third argument.
                if (b) yt.deleteCameraFile();
                yt.respond(s, json, false);
                break;
            }
            case 3: {
                NativeLoginPanel mv = (NativeLoginPanel) target;
                String id = (String) payload;
                String secret = (String) extra;
                boolean remember = flag;

                ApiResponse response = null;
                // Any exception leaves response null, and the null is still posted along with the
                // entered values.
                try {
                    JSONObject body = new JSONObject();
                    body.put("identity", id);
                    body.put("pin", secret);
                    body.put("remember", remember);
                    response = mv.sendRequest(
                        "POST",
                        "/api/auth/login",
                        body.toString(),
                        15000);
                } catch (Exception ignored) {
                }
                // The result, or null, goes through mainHandler to a MainThreadTask of kind 1
                // together with id, secret and remember.
                mv.mainHandler.post(new MainThreadTask(mv, response, id, secret, remember, 1));
                break;
            }
            case 4: {
                MediaSessionHolder h = (MediaSessionHolder) target;
                boolean first = flag;
                SessionItem m = (SessionItem) payload;
                Runnable task = (Runnable) extra;
                SessionBridge g = h.bridge;
                // Leaving this block early still runs the task and the completion notice below.
                notifyDismissed: {
                    // The event is sent only when flag is set. A known controller record supplies
                    // the interface version, and otherwise q0 stays 0.
                    if (first) {
                        SessionEvent ew = new SessionEvent(
                            "androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY",
                            Bundle.EMPTY);
                        try {
                            ControllerRecord u = g.dispatcher.find(m);
                            int q0 = 0;
                            if (u != null) {
                                q0 = u.getVersion(MediaSessionHolder.INTERFACE_VERSION).interfaceVersion;
                            } else if (h.hasController(m)) {
                                ResultSender.send(new CommandResult(0));
                            } else {
                                // With neither a record nor a controller, result -100 is sent and
                                // the event is skipped.
                                ResultSender.send(new CommandResult(-100));
                                break notifyDismissed;
                            }
                            ControllerCallback d = m.listener;
                            if (d != null) d.sendEvent(q0, ew);
                        } catch (DeadObjectException ex) {
                            g.dispatcher.remove(m);
                            ResultSender.send(new CommandResult(-100));
                        } catch (RemoteException ex) {
                            Logger3.error("MediaSessionImpl", "Exception in " + m, ex);
                            ResultSender.send(new CommandResult(-1));
                        }
                    }
                }
                // This runs on every path, including skipped or failed sends, and always before
                // notifyDone.
                task.run();
                g.dispatcher.notifyDone(m);
                break;
            }
            default: {
                SessionHolder se = (SessionHolder) target;
                ResourceScope gb = (ResourceScope) payload;
                ScopeOwner jh = (ScopeOwner) extra;
                boolean b = flag;
                ResourceScope z = se.scope;
                // A previous scope whose future is still running is cancelled before it is
                // replaced. A finished one is simply dropped.
                if (z != null && !z.handle.future.isDone()) {
                    se.scope.cancel();
                }
                se.flagField = b;
                se.scope = gb;
                se.owner = jh;
                // The flag, scope and owner fields are updated first, and then attach gets the
                // same scope and owner with true.
                se.attach(gb, jh, true);
            }
        }
    }
}
