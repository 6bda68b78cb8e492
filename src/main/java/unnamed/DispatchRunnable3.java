/*
 * Packs a case number and up to four untyped arguments so that many unrelated deferred jobs can
 * share one Runnable. run switches on caseId and casts each slot to the type that case expects.
 * The jobs include invoking plugin methods, forwarding camera capture results, sharing a file,
 * building a media session queue, connecting a media controller, clicking a date picker's year and
 * releasing a camera surface. Others show a developer error box, download an update or play an
 * alert voice. Whatever a case throws, checked or not, leaves run unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;

import id.inpos.kasir.MainActivity;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchRunnable3 implements Runnable {
    /**
     * This value chooses the branch in run, and any value without its own case falls to the
     * default time picker branch.
     */
    public final int caseId;
    /**
     * The four slots carry different types in each case, and a slot holding the wrong type for its
     * case fails with ClassCastException in run.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * This constructor takes its third slot second in the parameter list, so callers pass the
     * slots in first, third, second, fourth order.
     */
    public DispatchRunnable3(Object first, String third, Object second, Object fourth, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
        this.fourthArg = fourth;
    }

    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Always builds case 7: the message slot is compared with the stored tenant and is then
     * passed, with the context and component, to ConsignAlerts.playVoice.
     */
    public DispatchRunnable3(String message, SharedPreferences preferences, Context context, String component) {
        this.caseId = 7;
        this.thirdArg = message;
        this.firstArg = preferences;
        this.secondArg = context;
        this.fourthArg = component;
    }

    /**
     * Always builds case 16, filling the four slots with the fragment, the year source, the live
     * data and the owner.
     */
    public DispatchRunnable3(DatePickerDialogFragment fragment, LoaderFactory yearSource, ViewFinder finder, androidx.lifecycle.b liveData, LifecycleHost owner) {
        this.caseId = 16;
        this.firstArg = fragment;
        this.secondArg = yearSource;
        this.thirdArg = liveData;
        this.fourthArg = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        try {
            switch(this.caseId) {
                case 0: {
                    // Case 0 runs the named plugin method on the handle for the given call.
                    WebBundleDelegate delegate = (WebBundleDelegate) this.firstArg;
                    PluginHandle handle = (PluginHandle) this.secondArg;
                    String methodName = (String) this.thirdArg;
                    BiometricCallback call = (BiometricCallback) this.fourthArg;
                    Exception failure;
                    try {
                        // A keepAlive call is stored in savedCalls under its callback id only
                        // after the invoke returns normally.
                        handle.invoke(call, methodName);
                        if(call.keepAlive) {
                            delegate.savedCalls.put(call.callbackId, call);
                        }

                        return;
                    }
                    catch(PluginMethodException e) {
                        // Method and load failures are only logged below and the job then ends;
                        // any other exception is logged and rethrown wrapped in a
                        // RuntimeException.
                        failure = e;
                    }
                    catch(PluginLoadFailure e) {
                        failure = e;
                    }
                    catch(Exception e) {
                        PluginLogger.error("Serious error executing plugin", e);
                        throw new RuntimeException(e);
                    }

                    PluginLogger.error("Unable to execute plugin method", failure);
                    return;
                }
                case 1: {
                    CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.firstArg;
                    // Cases 1 and 2 replay a capture completion or a capture failure on the
                    // wrapped callback, using the stored session, request and result or failure.
                    wrapper.callback.onCaptureCompleted(((CameraCaptureSession)this.secondArg), ((CaptureRequest)this.thirdArg), ((TotalCaptureResult)this.fourthArg));
                    return;
                }
                case 2: {
                    CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.firstArg;
                    wrapper.callback.onCaptureFailed(((CameraCaptureSession)this.secondArg), ((CaptureRequest)this.thirdArg), ((CaptureFailure)this.fourthArg));
                    return;
                }
                case 3: {
                    BundleAssets assets = (BundleAssets) this.firstArg;
                    AtomicBoolean cancelled = (AtomicBoolean) this.secondArg;
                    PendingTask task = (PendingTask) this.thirdArg;
                    AtomicBoolean skipped = (AtomicBoolean) this.fourthArg;
                    // The cancel check and the dispatch both happen inside assets.lock, so other
                    // code holding that lock cannot come between them; a cancelled task is
                    // recorded in skipped instead of being dispatched.
                    synchronized(assets.lock) {
                        if(!cancelled.get()) {
                            assets.dispatch(task);
                        }
                        else {
                            skipped.set(true);
                        }
                    }

                    return;
                }
                case 8: {
                    ShareWebBridge bridge = (ShareWebBridge) this.firstArg;
                    String mimeType = (String) this.thirdArg;
                    Uri uri = (Uri) this.secondArg;
                    String fileName = (String) this.fourthArg;
                    MainActivity activity = bridge.activity;
                    // Nothing is shared when no requests are pending or when the activity is
                    // finishing or destroyed, so no chooser is started on an activity that is
                    // going away.
                    if(bridge.getRequests().isEmpty()) {
                        return;
                    }

                    if(activity.isFinishing()) {
                        return;
                    }

                    if(activity.isDestroyed()) {
                        return;
                    }

                    try {
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType(mimeType);
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        // The URI is set both as the stream extra and as clip data, and the same
                        // clip data and flag are repeated on the chooser intent.
                        ClipData clipData = ClipData.newRawUri(fileName, uri);
                        sendIntent.setClipData(clipData);
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent chooser = Intent.createChooser(sendIntent, "Simpan " + fileName);
                        chooser.setClipData(clipData);
                        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(chooser);
                        return;
                    }
                    catch(Exception e) {
                        // Only the exception's class name is logged, and the failure is not
                        // reported back to the bridge.
                        Log.w("AcmeShareWebBridge", "save_share_failed=" + e.getClass().getSimpleName());
                        return;
                    }
                }
                case 9: {
                    // The slot order differs from the call's parameter order: the string comes
                    // from the third slot and the callbacks from the second and fourth slots.
                    ImageStoreManager.a(((ImageStoreManager)this.firstArg), ((String)(this.thirdArg)), ((Callback)(this.secondArg)), ((Callback)(this.fourthArg)));
                    return;
                }
                case 12: {
                    QueueBitmapLoader loader = (QueueBitmapLoader) this.firstArg;
                    // The counter is shared by all the load jobs; only the run whose increment
                    // reaches items.size() continues. With three items, for example, the third run
                    // to finish sees 3 and builds the queue.
                    AtomicInteger completed = (AtomicInteger) this.secondArg;
                    ArrayList items = (ArrayList) this.thirdArg;
                    ArrayList futures = (ArrayList) this.fourthArg;
                    // Builds the queue once the last bitmap request has finished.
                    if(completed.incrementAndGet() == items.size()) {
                        ArrayList queue = new ArrayList<>();
                        for(int i = 0; i < futures.size(); i++) {
                            ResultFuture future = (ResultFuture) futures.get(i);
                            Bitmap bitmap;
                            loaded: {
                                // futures lines up with items by index. A null future, or one that
                                // was cancelled or failed, gives a null icon, and the failure is
                                // logged while holding Logger3.LOCK.
                                if(future != null) {
                                    Exception failure;
                                    try {
                                        if(false) {
                                            throw (ExecutionException) null;
                                        }

                                        bitmap = (Bitmap) FutureUtils.getDone(future);
                                        break loaded;
                                    }
                                    catch(CancellationException e) {
                                        failure = e;
                                    }
                                    catch(ExecutionException e) {
                                        failure = e;
                                    }

                                    Object lock = Logger3.LOCK;
                                    synchronized(lock) {
                                        Log.d("MediaSessionLegacyStub", Logger3.appendThrowableString("Failed to get bitmap", failure));
                                    }
                                }

                                bitmap = null;
                            }

                            MediaItem item = (MediaItem) items.get(i);
                            int apiLevel = MediaCompatConversions.API_LEVEL;
                            // An empty media id becomes null in the description.
                            String mediaId = item.mediaId.equals("") ? null : item.mediaId;
                            ItemMetadata metadata = item.mediaMetadata;
                            Bitmap icon = bitmap != null ? bitmap : null;
                            Bundle extras = metadata.extras;
                            CharSequence title = metadata.title;
                            CharSequence description = metadata.description;
                            CharSequence subtitle = metadata.subtitle;
                            AbstractCollection commands = metadata.supportedCommands;
                            Integer mediaType = metadata.mediaType;
                            Integer folderType = metadata.folderType;
                            if(extras != null) {
                                // The item's extras are copied before any keys are added, so the
                                // item's own Bundle is left unchanged.
                                extras = new Bundle(extras);
                            }

                            // A folder type of -1 counts as absent, the same as null, and a new
                            // Bundle is created only when some key will actually be added.
                            boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                            boolean hasMediaType = mediaType != null;
                            if(hasFolderType || hasMediaType) {
                                if(extras == null) {
                                    extras = new Bundle();
                                }

                                if(hasFolderType) {
                                    extras.putLong("android.media.extra.BT_FOLDER_TYPE", MediaCompatConversions.toBtFolderType(folderType));
                                }

                                if(hasMediaType) {
                                    extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                                }
                            }

                            if(!commands.isEmpty()) {
                                if(extras == null) {
                                    extras = new Bundle();
                                }

                                // Non-empty supported commands are copied into a new string list
                                // under the custom browser action key.
                                extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", new ArrayList<>(commands));
                            }

                            CharSequence displayTitle = metadata.displayTitle;
                            // Without a display title, up to three non-empty texts become the
                            // title, subtitle and description, replacing the originals even when
                            // fewer than three are found. If only two keys have text, the
                            // description ends up null. AUTHOR and unknown keys never contribute.
                            if(displayTitle == null) {
                                // Without a display title, take the first three non-empty texts in the preferred key order.
                                CharSequence[] texts = new CharSequence[3];
                                int filled = 0;
                                int keyIndex = 0;
                                while(filled < 3) {
                                    String[] keys = MetadataKeyOrder.PREFERRED_ORDER;
                                    if(keyIndex >= keys.length) {
                                        break;
                                    }

                                    int nextIndex = keyIndex + 1;
                                    String key = keys[keyIndex];
                                    CharSequence text;
                                    switch(key) {
                                        case "android.media.metadata.ARTIST":
                                            text = metadata.artist;
                                            break;
                                        case "android.media.metadata.WRITER":
                                            text = metadata.writer;
                                            break;
                                        case "android.media.metadata.DISPLAY_SUBTITLE":
                                            text = subtitle;
                                            break;
                                        case "android.media.metadata.DISPLAY_DESCRIPTION":
                                            text = description;
                                            break;
                                        case "android.media.metadata.COMPOSER":
                                            text = metadata.composer;
                                            break;
                                        case "android.media.metadata.ALBUM":
                                            text = metadata.albumTitle;
                                            break;
                                        case "android.media.metadata.TITLE":
                                            text = title;
                                            break;
                                        case "android.media.metadata.ALBUM_ARTIST":
                                            text = metadata.albumArtist;
                                            break;
                                        case "android.media.metadata.AUTHOR":
                                        default:
                                            text = null;
                                            break;
                                    }

                                    if(!TextUtils.isEmpty(text)) {
                                        texts[filled] = text;
                                        filled++;
                                    }

                                    keyIndex = nextIndex;
                                }

                                displayTitle = texts[0];
                                subtitle = texts[1];
                                description = texts[2];
                            }
                            else {
                                if(extras == null) {
                                    extras = new Bundle();
                                }

                                // When a display title exists it is used as is, and the plain
                                // title is kept in the extras so it is still passed along.
                                extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                            }

                            Uri artworkUri = metadata.artworkUri;
                            Uri mediaUri = item.requestMetadata.mediaUri;
                            MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, displayTitle, subtitle, description, icon, artworkUri, extras, mediaUri);
                            // The queue id is the item's position in items.
                            long queueId = i == -1 ? -1L : i;
                            queue.add(new SessionQueueItem(compat, queueId));
                        }

                        // The finished list is handed to the legacy session compat in a single
                        // call.
                        MediaSessionInterface.setQueue(((MediaSessionInterface)loader.sessionInterface).sessionCompat, queue);
                    }

                    return;
                }
                case 13: {
                    SessionBridge bridge = (SessionBridge) this.firstArg;
                    SessionItem controller = (SessionItem) this.secondArg;
                    MediaSessionHolder session = (MediaSessionHolder) this.thirdArg;
                    ControllerHandle caller = (ControllerHandle) this.fourthArg;
                    BundleAssets connectedControllers = bridge.connectedControllers;
                    boolean connected = false;
                    try {
                        // The controller is removed from the pending set first, so it leaves that
                        // set even when the session is already released.
                        bridge.pendingControllers.remove(controller);
                        if(session.isReleased()) {
                            return;
                        }

                        ControllerCallback callback = (ControllerCallback) controller.callback;
                        IBinder binder = ((MediaControllerProxy)callback.remote).asBinder();
                        // onConnect supplies the session and player commands, and optionally the
                        // layouts, that this controller receives.
                        ConnectionResult result = session.onConnect(controller);
                        // A repeated request only logs a warning, and addController still runs
                        // with the new commands.
                        if(connectedControllers.isConnected(controller)) {
                            Logger3.warn("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times");
                        }

                        connectedControllers.addController(binder, controller, result.sessionCommands, result.playerCommands);
                        SequenceManager sequenceManager = connectedControllers.getSequenceManager(controller);
                        // Returning here leaves connected false, so the finally block reports a
                        // disconnect to the caller.
                        if(sequenceManager == null) {
                            Logger3.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                            return;
                        }

                        PlayerWrapper player = session.player;
                        PlayerSnapshot snapshot = session.playerSnapshot;
                        PlayerCommandSet playerCommands = result.playerCommands;
                        // The bridge filters the player snapshot before it is sent.
                        PlayerSnapshot filteredSnapshot = bridge.filterSnapshot(snapshot);
                        MediaSession.Token platformToken = ((SessionCompatImpl)session.legacyStub.sessionCompat.impl).token.platformToken;
                        CommandButtonList resultLayout = result.customLayout;
                        // The connect result's custom layout and button preferences take priority;
                        // when the result has none, the session's own are used.
                        CommandButtonList customLayout = resultLayout == null ? session.customLayout : resultLayout;
                        CommandButtonList resultPreferences = result.buttonPreferences;
                        CommandButtonList buttonPreferences = resultPreferences == null ? session.buttonPreferences : resultPreferences;
                        CommandButtonList itemButtons = session.itemButtons;
                        SessionCommandSet sessionCommands = result.sessionCommands;
                        PlayerCommandSet availableCommands = player.getAvailableCommands();
                        TokenImpl tokenImpl = session.sessionToken.impl;
                        Bundle tokenExtras = new Bundle(tokenImpl.extras);
                        Bundle sessionExtras = session.sessionExtras;
                        ConnectionInfo info = new ConnectionInfo(bridge, customLayout, buttonPreferences, itemButtons, sessionCommands, playerCommands, availableCommands, tokenExtras, sessionExtras, filteredSnapshot, platformToken);
                        // Release is checked again just before sending, and a released session
                        // gets the disconnect from the finally block.
                        if(session.isReleased()) {
                            return;
                        }

                        try {
                            int sequence = sequenceManager.obtainNextSequenceNumber();
                            // The payload is built for the controller's interface version and sent
                            // with the next sequence number.
                            Bundle payload = info.toBundle(controller.interfaceVersion);
                            ((MediaControllerProxy)caller).sendCommand(sequence, payload);
                            connected = true;
                        }
                        catch(RemoteException e) {
                            // The controller is gone; it is told about the disconnect below.
                        }

                        if(connected && (!session.notificationControllerConnected || !MediaSessionHolder.isNotificationController(controller))) {
                            session.callback.getClass();
                        }
                    }
                    finally {
                        // Every path that did not send the connection info, including early
                        // returns and exceptions, tells the caller it is disconnected.
                        if(!connected) {
                            ConnectionUtils.notifyDisconnected(caller);
                        }
                    }

                    return;
                }
                case 14: {
                    MediaSessionHolder session = (MediaSessionHolder) this.firstArg;
                    ItemRemover result = (SettableResult) this.secondArg;
                    Consumer task = (Consumer) this.thirdArg;
                    ResultFuture future = (ResultFuture) this.fourthArg;
                    // The result is settled on every path: it gets null when the session is
                    // released or the task succeeds, and the thrown error otherwise.
                    if(session.isReleased()) {
                        result.set(null);
                        return;
                    }

                    try {
                        task.accept(future);
                        result.set(null);
                    }
                    catch(Throwable e) {
                        result.setException(e);
                    }

                    return;
                }
                case 15: {
                    MediaSessionHolder session = (MediaSessionHolder) this.firstArg;
                    ControllerTask task = (ControllerTask) this.secondArg;
                    SessionItem controller = (SessionItem) this.thirdArg;
                    List commands = (List) this.fourthArg;
                    // A released session drops the task without running it.
                    if(session.isReleased()) {
                        return;
                    }

                    // The task receives the session's player, the controller and the command list,
                    // in that order.
                    task.execute(session.player, controller, commands);
                    return;
                }
                case 16: {
                    BaseDialogFragment fragment = (DatePickerDialogFragment) this.firstArg;
                    LoaderFactory yearSource = (LoaderFactory) this.secondArg;
                    androidx.lifecycle.b liveData = (androidx.lifecycle.b) this.thirdArg;
                    LifecycleHost owner = (LifecycleHost) this.fourthArg;
                    // The dialog, window and decor view are each checked, and the first one that
                    // is null ends the job quietly.
                    Dialog dialog = fragment.dialog;
                    if(dialog == null) {
                        return;
                    }

                    Window window = dialog.getWindow();
                    if(window == null) {
                        return;
                    }

                    View decorView = window.getDecorView();
                    if(decorView == null) {
                        return;
                    }

                    // Calendar field 1 is YEAR, so the search text is the year's decimal digits.
                    String year = String.valueOf(((Calendar)yearSource.value).get(1));
                    View yearView = ViewFinder.find(decorView, new TextMatcher(year, 1));
                    // When no view shows that year, the entries of b_2 are walked, and each key
                    // whose ObserverBinding is attached to owner is passed to i.
                    if(yearView == null) {
                        // No year view to click: detach the owner's observers instead.
                        androidx.lifecycle.b.a("removeObservers");
                        Iterator iterator = liveData.b_2.iterator();
                        while(true) {
                            MapIterator entries = (MapIterator) iterator;
                            if(!entries.hasNext()) {
                                return;
                            }

                            Map.Entry entry = (Map.Entry) entries.next();
                            if(((ObserverBinding)entry.getValue()).isAttachedTo(owner)) {
                                liveData.i((StateObserver)entry.getKey());
                            }
                        }
                    }

                    // Otherwise the matching year view is clicked through performClick.
                    yearView.performClick();
                    return;
                }
                case 17: {
                    TextureViewSurface surfaceView = (TextureViewSurface) this.firstArg;
                    Surface surface = (Surface) this.secondArg;
                    SurfaceRequestHandle request = (SurfaceRequestHandle) this.thirdArg;
                    SurfaceFutureHandle future = (SurfaceFutureHandle) this.fourthArg;
                    CameraLog.debug("TextureViewImpl", "Safe to release surface.");
                    // The release callback is completed and then cleared before the surface is
                    // released, so this job fires it at most once.
                    SwitchedCallback releaseCallback = surfaceView.surfaceReleaseCallback;
                    if(releaseCallback != null) {
                        releaseCallback.complete();
                        surfaceView.surfaceReleaseCallback = null;
                    }

                    // The surface is released in every case, whether or not a callback was
                    // waiting.
                    surface.release();
                    // The view's request and future are cleared only if they are still the ones
                    // this job was made for, so a newer request set in the meantime is kept.
                    if(surfaceView.surfaceRequest == request) {
                        surfaceView.surfaceRequest = null;
                    }

                    if(surfaceView.surfaceFuture == future) {
                        surfaceView.surfaceFuture = null;
                    }

                    return;
                }
                case 4: {
                    // Cases 4, 10, 11 and the default pass their slots to picker module methods;
                    // cases 10 and 11 pass the options first and the module last.
                    DatePickerModule.a(((DatePickerModule)this.firstArg), ((PickerFragmentHost)(this.secondArg)), ((ReadableMap)(this.thirdArg)), ((Promise)(this.fourthArg)));
                    return;
                }
                case 5: {
                    DevSupportHost host = (DevSupportHost) this.firstArg;
                    String message = (String) this.thirdArg;
                    StackFrameInfo[] stack = (StackFrameInfo[]) this.secondArg;
                    ErrorKind kind = (ErrorKind) this.fourthArg;
                    // The latest error's message, stack and kind overwrite the previous ones
                    // before the red box is shown.
                    host.lastErrorMessage = message;
                    host.lastErrorStack = stack;
                    host.lastErrorType = kind;
                    // The red box is created once, named RedBox, and reused for later errors.
                    if(host.redBox == null) {
                        BundleAssets created = new BundleAssets(host);
                        created.setName("RedBox");
                        host.redBox = created;
                    }

                    // Shows the red box unless its dialog is already visible.
                    BundleAssets current = host.redBox;
                    if(current != null) {
                        Dialog dialog = (RedBoxDialog) current.dialog;
                        if(dialog != null && dialog.isShowing()) {
                            return;
                        }
                    }

                    BundleAssets redBox = host.redBox;
                    if(redBox != null) {
                        redBox.show();
                    }

                    return;
                }
                case 6: {
                    UpdateManager manager = (UpdateManager) this.firstArg;
                    UpdateInfo info = (UpdateInfo) this.secondArg;
                    ProgressBar progressBar = (ProgressBar) this.thirdArg;
                    TextView statusView = (TextView) this.fourthArg;
                    String errorMessage;
                    boolean denied;
                    File apkFile;
                    try {
                        // The download reports progress through a SwitchedCallback built with case
                        // 6, the progress bar and the status view.
                        apkFile = manager.downloadApk(info, new SwitchedCallback(manager, progressBar, statusView, 6));
                        denied = false;
                        errorMessage = null;
                    }
                    catch(Exception e) {
                        errorMessage = e.getMessage();
                        // On failure the file is null and the message is kept, and denied is set
                        // only for a SecurityException; only the exception's class name is logged.
                        denied = e instanceof SecurityException;
                        Log.e("AcmeUpdate", "download_failed=" + e.getClass().getSimpleName());
                        apkFile = null;
                    }

                    // The outcome, success or failure, is always posted to the activity's UI
                    // thread for UpdateResultTask to handle.
                    manager.activity.runOnUiThread(new UpdateResultTask(manager, apkFile, info, denied, errorMessage));
                    return;
                }
                case 7: {
                    // The voice plays only when the message equals the stored tenant (default
                    // empty) and the per-tenant enabled_ flag is not false; a missing flag counts
                    // as on. For example, with tenant "a" stored, message "a" and no enabled_a
                    // key, the voice plays.
                    if(((String)this.thirdArg).equals(((SharedPreferences)this.firstArg).getString("tenant", ""))) {
                        if(((SharedPreferences)this.firstArg).getBoolean("enabled_" + ((String)this.thirdArg), true)) {
                            ConsignAlerts.playVoice(((Context)this.secondArg), ((String)this.thirdArg), ((String)this.fourthArg));
                        }
                    }

                    return;
                }
                case 10: {
                    MaterialDatePickerModule.a(((ReadableMap)(this.firstArg)), ((Promise)(this.secondArg)), ((PickerFragmentHost)(this.thirdArg)), ((MaterialDatePickerModule)(this.fourthArg)));
                    return;
                }
                case 11: {
                    MaterialTimePickerModule.a(((ReadableMap)(this.firstArg)), ((Promise)(this.secondArg)), ((PickerFragmentHost)(this.thirdArg)), ((MaterialTimePickerModule)(this.fourthArg)));
                    return;
                }
                default: {
                    // Any case number not listed above lands on the time picker.
                    TimePickerModule.a(((TimePickerModule)this.firstArg), ((PickerFragmentHost)(this.secondArg)), ((ReadableMap)(this.thirdArg)), ((Promise)(this.fourthArg)));
                }
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns; writing throw only satisfies the compiler, and the
            // original throwable, not a wrapper, leaves run.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
