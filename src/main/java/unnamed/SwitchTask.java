/*
 * Runs one of many small deferred actions, chosen by an integer opcode, so a single Runnable type
 * can be posted to a handler, an executor or the UI thread. The actions cover view and splash
 * updates, login panel changes, JavaScript calls into a WebView, observable value delivery,
 * playback metric reporting and media session wiring. Each task carries a target and an argument,
 * and the types they must have depend on the opcode. run casts both, so a wrong pairing fails with
 * ClassCastException when the task runs. Any opcode without its own case hands the argument to the
 * target as a ValueConsumer.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import id.inpos.kasir.MainActivity;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SwitchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own case, and every other value falls
     * to the default.
     */
    public final int opcode;
    /**
     * The object the action works on; its required type depends on opcode, for example
     * NativeBridge for 0 and 1 or AnalyticsReporter for 18 to 22.
     */
    public final Object target;
    public final Object argument;

    /**
     * Builds an opcode 25 task, which runs transport directly when the task runs; holder is kept
     * as the target.
     */
    public SwitchTask(MediaSessionHolder holder, SessionItem controller, Runnable transport) {
        this.opcode = 25;
        this.target = holder;
        this.argument = transport;
    }

    /**
     * Callers must pair opcode with a target and an argument of the types that the matching case
     * casts to.
     */
    public SwitchTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        // Used in case 24 as the default volume when that command is unavailable, and also passed
        // as a fixed value in the snapshot.
        float unit = 1.0f;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                NativeBridge bridge = (NativeBridge) target;
                View view = (View) argument;
                View splash = bridge.splash;
                // Removes the splash only if it is still the exact view this task was built with,
                // so an older task cannot remove a different splash.
                if (splash == view) {
                    // The field is cleared before removal, so it stays null even if removal
                    // throws; a splash with no parent makes getParent() null, and the resulting
                    // exception is swallowed.
                    bridge.splash = null;
                    if (splash != null) {
                        try {
                            ((ViewGroup) splash.getParent()).removeView(splash);
                            return;
                        } catch (Throwable e1) {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                NativeBridge bridge = (NativeBridge) target;
                SwitchTask task = (SwitchTask) argument;
                try {
                    // Asks the WebView to call back once its current content is drawn, with
                    // request id 0; if posting throws, the wrapped task runs at once so it is not
                    // lost.
                    bridge.webView.postVisualStateCallback(0L, new VisualStateTask(task));
                    return;
                } catch (Throwable e) {
                    task.run();
                    return;
                }
            }
            case 2: {
                NativeLoginPanel panel = (NativeLoginPanel) target;
                TextView view = (TextView) argument;
                // Clamps the index to the last greeting, so with three greetings and helloIndex 5
                // the text at index 2 is shown; the list must not be empty, since size 0 gives
                // index -1.
                view.setText((CharSequence) panel.getHellos().get(Math.min(panel.helloIndex, panel.getHellos().size() - 1)));
                // Fades the new text in to full opacity over 200 ms.
                view.animate().alpha(1.0f).setDuration(200L).start();
                return;
            }
            case 3: {
                NativeLoginPanel panel = (NativeLoginPanel) target;
                panel.theme = (JSONObject) argument;
                // The theme is always stored, but focus is restored only while an overlay exists
                // and no sign-in is in progress.
                if (panel.overlay != null && !panel.signingIn) {
                    panel.restoreFocus();
                    return;
                }
                return;
            }
            case 4: {
                PushNotificationHelper helper = (PushNotificationHelper) target;
                WebView view = (WebView) argument;
                // Only a view the helper accepts gets the script, which calls a refresh function
                // if one exists and swallows any error inside the page; the null callback ignores
                // the result.
                if (helper.isTrustedWebView(view)) {
                    view.evaluateJavascript("(function(){try{window.INPOS_MITRA_NOTIFICATIONS?.refresh?.()}catch(e){}})()", null);
                    return;
                }
                return;
            }
            case 5: {
                Closeable2 first = (Closeable2) target;
                Closeable2 second = (Closeable2) argument;
                // first is required, while second may be null and is closed after first.
                first.close();
                if (second != null) {
                    second.close();
                    return;
                }
                return;
            }
            case 6: {
                Request request = (Request) target;
                ResponseCallback callback = (ResponseCallback) argument;
                try {
                    // Because onSuccess runs inside the try, an exception it throws is also
                    // reported to onFailure, so one request can reach both callbacks.
                    callback.onSuccess(request.execute());
                    return;
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
            }
            case 7:
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                int marker = JobInfoSchedulerService.x;
                // Reports the job as finished without asking for it to be rescheduled.
                service.jobFinished(parameters, false);
                return;
            case 8: {
                FieldHolder holder = (FieldHolder) target;
                ListenerHolder listenerHolder = (ListenerHolder) argument;
                HashSet hashSet = new HashSet();
                if (holder != null) {
                    hashSet.addAll((LinkedHashSet) holder.items);
                }
                ((ListenerRegistry) listenerHolder.registry).getClass();
                return;
            }
            case 9: {
                ObservableHolder holder = (ObservableHolder) target;
                Listener listener = (Listener) argument;
                // Cases 9 and 10 differ only before a first value exists: 9 then does nothing,
                // while 10 fails the emitter.
                Value value = (Value) ((ValueHolder2) holder.state).current();
                if (value != null) {
                    listener.onValue(value.data);
                    return;
                }
                return;
            }
            case 10: {
                ObservableHolder holder = (ObservableHolder) target;
                Emitter emitter = (Emitter) argument;
                Value value = (Value) ((ValueHolder2) holder.state).current();
                if (value == null) {
                    emitter.fail(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    emitter.emit(value.data);
                    return;
                }
            }
            case 11: {
                Map.Entry entry = (Map.Entry) target;
                Value value = (Value) argument;
                Listener key = (Listener) entry.getKey();
                // Forces a NullPointerException when value is null, before the listener is called.
                value.getClass();
                key.onValue(value.data);
                return;
            }
            case 12:
                // Opcodes 12 to 14 only forward their target and argument to static MainActivity
                // helpers.
                MainActivity.postOnNativeRailAnimation((MainActivity) target, (MainActivityTask) argument);
                return;
            case 13:
                MainActivity.postOnNativeBarAnimation((MainActivity) target, (MainActivityTask) argument);
                return;
            case 14:
                MainActivity.applyBarRequestFromWeb((MainActivity) target, (String[]) argument);
                return;
            case 15: {
                PaintBridge bridge = (PaintBridge) target;
                View view = (WebView) argument;
                MainActivity activity = bridge.activity;
                // Defers the activity action to the WebView's next animation frame instead of
                // running it now.
                view.postOnAnimation(new ActivityRunnable(activity, 4));
                return;
            }
            case 16: {
                AtomicReference reference = (AtomicReference) target;
                CountDownLatch latch = (CountDownLatch) argument;
                IllegalStateException e = new IllegalStateException("JavaScript heap work was cancelled before it could run.");
                // Stores the cancellation error only if no result is set yet; the loop exits on
                // success or as soon as another value is seen, so an existing result is never
                // overwritten.
                while (!reference.compareAndSet(null, e)) {
                    if (reference.get() != null) {
                        break;
                    }
                }
                // Released whether or not the error was stored, so a thread waiting on the latch
                // always wakes.
                latch.countDown();
                return;
            }
            case 17: {
                PlayerViewModel viewModel = (PlayerViewModel) target;
                PlayerEvent event = (PlayerEvent) argument;
                // Replaces the whole state with one rebuilt from the event, the fixed config and
                // 0, rather than changing it in place.
                viewModel.stateRef.set(viewModel.buildState(event, viewModel.stateConfig, 0));
                return;
            }
            case 18: {
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                TrackChangeEvent event = (TrackChangeEvent) argument;
                // Cases 18 to 22 each forward one metrics object unchanged to the same playback
                // session, which the reporter must already hold.
                reporter.playbackSession.reportTrackChangeEvent(event);
                return;
            }
            case 19: {
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                NetworkEvent event = (NetworkEvent) argument;
                reporter.playbackSession.reportNetworkEvent(event);
                return;
            }
            case 20: {
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                PlaybackErrorEvent event = (PlaybackErrorEvent) argument;
                reporter.playbackSession.reportPlaybackErrorEvent(event);
                return;
            }
            case 21: {
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                PlaybackMetrics metrics = (PlaybackMetrics) argument;
                reporter.playbackSession.reportPlaybackMetrics(metrics);
                return;
            }
            case 22: {
                AnalyticsReporter reporter = (AnalyticsReporter) target;
                PlaybackStateEvent event = (PlaybackStateEvent) argument;
                reporter.playbackSession.reportPlaybackStateEvent(event);
                return;
            }
            case 23: {
                MediaSessionHolder holder = (MediaSessionHolder) target;
                ((ItemRemover) argument).remove(holder.currentItem());
                return;
            }
            case 24: {
                MediaSessionHolder holder = (MediaSessionHolder) target;
                SessionPlayerWrapper controller = (SessionPlayerWrapper) argument;
                MediaSessionInterface sessionInterface = holder.session;
                // The new player and its listener are recorded on holder before the session
                // callback hears of the change, so anything reading holder during that callback
                // finds them.
                holder.player = controller;
                MediaSessionCallback listener = new MediaSessionCallback(holder, controller);
                controller.addListener(listener);
                holder.playerListener = listener;
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    sessionInterface.callback.onPlayerChanged(0, controller);
                } catch (RemoteException e) {
                    // A failed remote callback is only logged; setup continues and the media
                    // session is still activated.
                    Logger3.error("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((NotificationHolder) sessionInterface.legacy.session).mediaSession.setActive(true);
                // Snapshots the player; each gated value falls back to a default when its command
                // is unavailable, for example volume becomes unit (1.0f) without command 22 and
                // device volume becomes 0 without command 23.
                holder.playerState = new PlayerSnapshot(controller.playerError(), 0, controller.sessionPosition(), controller.positionInfo(), controller.positionInfo(), 0, controller.playbackParameters(), controller.repeatMode(), controller.shuffleEnabled(), controller.videoSize(), controller.timeline(), 0, controller.isCommandAvailable(18) ? controller.playlistMetadata() : DefaultRating.DEFAULT, controller.isCommandAvailable(22) ? controller.volume() : unit, unit, controller.isCommandAvailable(21) ? controller.audioAttributes() : DefaultVolume.DEFAULT, 0, controller.isCommandAvailable(28) ? controller.cueGroup() : DefaultTrackInfo.DEFAULT, controller.deviceInfo(), controller.isCommandAvailable(23) ? controller.deviceVolume() : 0, controller.isCommandAvailable(23) ? controller.isDeviceMuted() : false, controller.playWhenReady(), 1, controller.playbackSuppressionReason(), controller.playbackState(), controller.isPlaying(), controller.isLoading(), controller.mediaMetadata(), controller.seekBackIncrement(), controller.seekForwardIncrement(), controller.maxSeekToPreviousPosition(), controller.isCommandAvailable(30) ? controller.currentTracks() : DefaultTimeline.DEFAULT, controller.trackSelectionParameters());
                // Published last, once the snapshot exists.
                holder.onCommandsChanged(controller.availableCommands());
                return;
            }
            case 25:
                ((MediaSessionHolder) target).getClass();
                ((Runnable) argument).run();
                return;
            case 26: {
                ResultHolder2 holder = (ResultHolder2) target;
                ResultReceiver receiver = (ResultReceiver) argument;
                CommandResult result;
                try {
                    // Lets the checked exceptions below be caught.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Reads the stored result and passes it to the null check below before it is
                    // used.
                    result = (CommandResult) holder.value;
                    NullChecks.checkNotNull("SessionResult must not be null", result);
                } catch (CancellationException e2) {
                    Logger3.warn("MediaSessionLegacyStub", "Custom command cancelled", e2);
                    // Cancellation maps to result code 1, while execution failure or interruption
                    // maps to -1; both are logged as warnings.
                    result = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e3) {
                    Logger3.warn("MediaSessionLegacyStub", "Custom command failed", e3);
                    result = new CommandResult(-1);
                }
                // The receiver gets exactly one reply, either the stored result or the fallback
                // code.
                receiver.send(result.resultCode, result.extras);
                return;
            }
            case 27: {
                SessionBridge bridge = (SessionBridge) target;
                EventSource source = (EventSource) argument;
                BundleAssets assets = bridge.assets;
                // Looks the item up by the proxy's binder and removes it only when found, so an
                // unknown or already removed controller is ignored.
                SessionItem item = assets.find(((MediaControllerProxy) source).binder);
                if (item != null) {
                    assets.remove(item);
                    return;
                }
                return;
            }
            case 28: {
                SessionBridge bridge = (SessionBridge) target;
                SessionItem item = (SessionItem) argument;
                bridge.assets.update(item);
                return;
            }
            default:
                ((ValueConsumer) target).accept(argument);
                return;
        }
    }
}
