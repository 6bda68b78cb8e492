/*
 * Bundles many unrelated callbacks into one class. Each interface method casts the three Object
 * fields to the types it needs, and methods that serve several roles switch on kind to pick a
 * branch. The constructor used decides how arguments land in first, second and third, so an
 * instance must be built with the layout and kind that its caller's method expects, or the casts
 * throw ClassCastException. Instances also create each other: execute builds a kind-14 instance
 * that SqliteEventStore.withDatabase runs through process to persist an event. Cases 15 and
 * default of process read events and drop counts back out. All fields are final, so one instance
 * can serve repeated callbacks.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.webkit.GeolocationPermissions;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bleplx.adapter.BleModule;
import com.google.firebase.messaging.FirebaseMessaging;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.JNIAsyncFunctionBody;
import expo.modules.kotlin.jni.JNIFunctionBody;
import expo.modules.kotlin.jni.PromiseImpl;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchedCallback implements JNIAsyncFunctionBody, Callback, ReflectiveCall, RequestCallback, ActionListener, UpdateListener, ConsumerLink, Consumer, ResultListener, Dispatcher, ValueListener, Invocable, JNIFunctionBody, Sink, Emitter {
    // selects which behaviour the shared methods run
    public final int kind;
    /**
     * Meaning depends on the method: a PermissionRequest in onPermissionResult, a Bundle in
     * resultReceived, an EventEnvelope in process case 14, and so on.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameters arrive in the order first, third, second, unlike the field order, so the value
     * for second comes last and must be a String or null.
     */
    public SwitchedCallback(int kind, Object first, Object third, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 2; onPermissionResult reads the request from first, the WebView callback from
     * third and the origin from second.
     */
    public SwitchedCallback(PermissionRequest permissionRequest, GeolocationPermissions.Callback callback, String origin) {
        kind = 2;
        this.first = permissionRequest;
        third = callback;
        second = origin;
    }

    /**
     * Sets kind 7; resultReceived reads self from second, args from first and rr from third.
     */
    public SwitchedCallback(SessionInterface self, ClientInfo requestor, Bundle args, ResultReceiver rr) {
        kind = 7;
        second = self;
        this.first = args;
        third = rr;
    }

    /**
     * Stores eventName in second, callback in first and areaHolder in third, while oldSwitchCase
     * becomes kind and picks the branch.
     */
    public SwitchedCallback(WeakReference weakThis, String eventName, ActionTarget callback, ModuleContext areaHolder, int oldSwitchCase) {
        kind = oldSwitchCase;
        second = eventName;
        this.first = callback;
        third = areaHolder;
    }

    /**
     * General layout, shown here with the call from execute: new SwitchedCallback(store, envelope,
     * context, 14) gives second=store, first=envelope and third=context, which is exactly what
     * process case 14 casts.
     */
    public SwitchedCallback(Object photo, Object start, Object dedupeId, int oldSwitchCase) {
        kind = oldSwitchCase;
        second = photo;
        this.first = start;
        third = dedupeId;
    }

    /**
     * Answers a WebView geolocation prompt once the app-level permission request finishes. The
     * last argument of invoke is false in every branch, so WebView never retains the decision for
     * that origin.
     */
    @Override
    public void onPermissionResult(Boolean granted) {
        PermissionRequest permissionRequest = (PermissionRequest) this.first;
        GeolocationPermissions.Callback geolocationCallback = (GeolocationPermissions.Callback) this.third;
        String origin = (String) this.second;
        if (granted) {
            geolocationCallback.invoke(origin, true, false); // Grant geolocation access
        } else {
            // Reached on a denial; the fallback check below still grants access when coarse
            // location is already held.
            String[] PERMISSIONS =
                    new String[] {
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                    };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && PermissionUtils.hasPermissions(permissionRequest.host.context, PERMISSIONS)) {
                // On Android 12+ a granted coarse location permission is enough
                geolocationCallback.invoke(origin, true, false);
            } else {
                // Denied on releases before Android 12, or when coarse location is not held
                // either.
                geolocationCallback.invoke(origin, false, false);
            }
        }
    }

    /**
     * Kind 1 forwards the received Throwable to BleModule.H together with the stored module,
     * callback and request. Every other kind treats value as an EventSink and hands it the event
     * from second, plus the stored request and options.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                BleModule.H((BleModule) this.second, (BleCallback) this.first, (BleRequest) this.third, (Throwable) value);
                break;
            default:
                EventHolder subscriptions = (EventHolder) this.second;
                Request request = (Request) this.first;
                Options engageTuningParameters = (Options) this.third;
                EventSink subscriber = (EventSink) value;
                subscriber.deliver(subscriptions.event, request, engageTuningParameters);
                break;
        }

    }

    /**
     * Persists the envelope for the transport context, then asks the work scheduler to run for
     * that context; it always returns null.
     */
    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.second;
        TransportContext context = (TransportContext) this.first;
        EventEnvelope envelope = (EventEnvelope) this.third;
        SqliteEventStore store = (SqliteEventStore) scheduler.eventStore;
        TransportPriority priority = context.priority;
        String name = envelope.transportName;
        String backendName = context.backendName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message string is only built when debug logging is enabled
        // for this tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + backendName);
        }
        // The kind-14 instance gets store in second, envelope in first and context in third, which
        // is the layout process case 14 reads.
        store.withDatabase(new SwitchedCallback(store, envelope, context, 14));
        scheduler.workScheduler.schedule(context, 1, false);
        return null;
    }

    /**
     * Runs the command through the session holder's handleCommand. Only when a ResultReceiver was
     * supplied is a SwitchTask (kind 26) attached to the pending result to report it.
     */
    @Override
    public void resultReceived(SessionItem destination) {
        SessionInterface self = (SessionInterface) this.second;
        Bundle args = (Bundle) this.first;
        ResultReceiver rr = (ResultReceiver) this.third;
        if (args == null) {
            args = Bundle.EMPTY;
        }
        MediaSessionHolder q = self.sessionHolder;
        PendingResult food = q.handleCommand(destination);

        if (rr != null) {
            food.addListener(new SwitchTask(26, food, rr), DirectExecutor.INSTANCE);
        }

    }

    /**
     * Builds one TrackCandidate per position in mediaQueue, pairing index i with idToIndex[i] and
     * the stored lookup, ids and keysOnlyString. idToIndex must be at least mediaQueue.length
     * long, or the loop throws ArrayIndexOutOfBoundsException. An empty group yields an empty
     * result.
     */
    @Override
    public ItemSequence buildArray(int queueItemIndex, MediaGroup mediaQueue, int[] idToIndex) {
        SelectionParameters originalLookup = (SelectionParameters) this.first;
        String ids = (String) this.second;
        String keysOnlyString = (String) this.third;
        ItemsBuilder b = ImmutableItems.builder();
        for (int i = 0; i < mediaQueue.length; ++i) {
            b.add(new TrackCandidate(queueItemIndex, mediaQueue, i, originalLookup, idToIndex[i], ids, keysOnlyString));
        }
        return b.build();
    }

    /**
     * Copies the new transform values, the stored resolution and the lens-facing result into the
     * preview's PreviewTransform, decides whether a transform is still pending, then redraws.
     */
    @Override
    public void onTransformationInfoUpdated(TransformInfo newTransformation) {
        ObjectHolder listener = (ObjectHolder) this.second;
        MessageEnvelope restart = (MessageEnvelope) this.first;
        ResourceScope cameraConfig = (ResourceScope) this.third;
        PreviewController preview = (PreviewController) listener.value;
        CameraLog.debug("PreviewView", "Preview transformation info updated. " + newTransformation);

        // The result of this comparison is what gets written into frontCamera below.
        boolean external = restart.cameraInfo().lensFacing() == 0;
        PreviewTransform transformationInfo = preview.transform;
        Size emitter = cameraConfig.resolution;
        // getClass() throws NullPointerException here when the preview has no transform, before
        // any field is written.
        transformationInfo.getClass();
        CameraLog.debug("PreviewTransform", "Transformation info set: " + newTransformation + " " + emitter + " " + external);
        transformationInfo.cropRect = newTransformation.cropRect;
        transformationInfo.rotationDegrees = newTransformation.rotationDegrees;
        transformationInfo.targetRotation = newTransformation.targetRotation;
        transformationInfo.resolution = emitter;
        transformationInfo.frontCamera = external;
        transformationInfo.hasCameraTransform = newTransformation.hasCameraTransform;
        transformationInfo.sensorTransform = newTransformation.sensorTransform;

        // transformPending ends true when the rotation is unknown (-1) or the preview uses a
        // TextureImplementation, and false for any other implementation or none.
        if (transformationInfo.targetRotation != -1) {
            PreviewImplementation previewSurfaceProvider = preview.implementation;
            if (previewSurfaceProvider == null || !(previewSurfaceProvider instanceof TextureImplementation)) {
                preview.transformPending = false;
            } else {
                preview.transformPending = true;
            }
        } else {
            // target rotation is unknown (-1)
            preview.transformPending = true;
        }
        // The redraw happens after every update, whichever way transformPending was set.
        preview.redraw();
    }

    /**
     * Skips the update once the activity is finishing or destroyed, so no UI work is posted to a
     * screen that is going away. Otherwise it hands both counters and the two views to a
     * ProgressUpdateTask; note the task takes remaining before bytesRead.
     */
    public void onProgress(long bytesRead, long remaining) {
        UpdateManager updateManager = (UpdateManager) this.second;
        ProgressBar progressBar = (ProgressBar) this.first;
        TextView progressText = (TextView) this.third;
        Activity activity = updateManager.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // runOnUiThread keeps the view changes on the UI thread, whatever thread reports progress.
        activity.runOnUiThread(
                new ProgressUpdateTask(updateManager, remaining, progressBar, bytesRead, progressText));
    }

    /**
     * Saves the newly fetched token and broadcasts it when it differs from the previously stored
     * record. Returns a task that is already completed with the token.
     */
    @Override
    public PendingTask refreshToken(Object sticky) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String token = (String) this.second;
        TokenRecord subtypes = (TokenRecord) this.third;
        String pubsubToken = (String) sticky;

        ObjectHolder storeIpcLifecycle = FirebaseMessaging.c(firebaseMessaging.b);
        AppInstance firebaseApp = firebaseMessaging.a;
        firebaseApp.ensureActive();
        // The preference key carries an app prefix: empty for the default app, otherwise its
        // persistenceKey, so several app instances keep separate entries.
        String str =
                "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.persistenceKey();
        String authorizedEntity = firebaseMessaging.h.a();

        // Locking the preferences holder serialises writers, and commit() writes synchronously
        // before the lock is released. Nothing is written when TokenRecord.encode returns null.
        synchronized (storeIpcLifecycle) {
            String encodedToken = TokenRecord.encode(System.currentTimeMillis(), pubsubToken, authorizedEntity);
            if (encodedToken != null) {
                SharedPreferences.Editor editor =
                        ((SharedPreferences) storeIpcLifecycle.value).edit();
                // With token = "abc" in the default app, the key is "|T|abc|*".
                editor.putString(str + "|T|" + token + "|*", encodedToken);
                editor.commit();
            }
        }

        // A missing previous record counts as a change. Only the default app sends the NEW_TOKEN
        // intent; other apps just store the value.
        if (subtypes == null || !pubsubToken.equals(subtypes.token)) {
            firebaseApp = firebaseMessaging.a;
            firebaseApp.ensureActive();
            if ("[DEFAULT]".equals(firebaseApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseApp.ensureActive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + firebaseApp.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", pubsubToken);
                new IntentDispatcher(firebaseMessaging.b, 1).dispatch(intent);
            }
        }

        return TaskResults.forValue(pubsubToken);
    }

    /**
     * Converts the raw JNI arguments with ArgumentConverter using the app context, calls the
     * function body, and converts its result with the declared return type's converter.
     */
    @Override
    public Object invoke(Object[] args) throws FunctionCallException {
        SyncFunctionSpec exportedFunction = (SyncFunctionSpec) this.first;
        String eventName = (String) this.second;
        ModuleContext appContext = (ModuleContext) this.third;
        // A null args array fails here, before any conversion.
        ParameterChecks.requireNotNull("args", args);
        try {
            Object result = exportedFunction.body.invoke(ArgumentConverter.convertAll(exportedFunction, args, appContext));
            return exportedFunction.returnType.converter.convert(result);
        } catch (Throwable throwable) {
            Throwable obj = throwable;
            CodedException codedException =
                    obj instanceof CodedException ? (CodedException) obj : new UnexpectedException(obj);
            throw new FunctionCallException(exportedFunction.name, eventName, codedException);
        }
    }

    /**
     * Detaches streamController from the preview: it clears the active stream if that is still
     * this controller, cancels the pending future and stops observing camera state.
     */
    public void resetAndCancel() {
        ObjectHolder listener = (ObjectHolder) this.second;
        PreviewStreamController streamController = (PreviewStreamController) this.first;
        MessageEnvelope restart = (MessageEnvelope) this.third;
        PreviewController preview = (PreviewController) listener.value;
        AtomicReference activeStream = preview.activeStream;
        // compareAndSet clears the slot only while it still holds this controller. If another
        // stream has already replaced it, the loop ends without resetting anything, so a newer
        // stream is never set to IDLE.
        do {
            if (activeStream.compareAndSet(streamController, null)) {
                streamController.setState(StreamState.IDLE);
                break;
            }
        } while (activeStream.get() == streamController);
        Future future = streamController.pendingFuture;
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running; nulling the field
            // makes a second call skip the cancel.
            future.cancel(false);
            streamController.pendingFuture = null;
        }
        // The observer is removed in every case, even when the controller was no longer the active
        // stream.
        restart.cameraState().removeObserver(streamController);
    }

    /**
     * Reflectively calls the stored Method on first, with the stored Class as its only argument.
     * IllegalAccessException and InvocationTargetException propagate, and the latter wraps
     * whatever the target method threw.
     */
    @Override
    public Object call() throws IllegalAccessException, InvocationTargetException {
        Method method = (Method) this.second;
        Object instance = this.first;
        Class safeType = (Class) this.third;
        return method.invoke(instance, new Object[]{safeType});
    }

    /**
     * Kind 8 takes a SessionResult and wraps a SessionRunnable (kind 1); every other kind takes a
     * List and wraps a DispatchRunnable (kind 15) with the stored CommandInfo. Both hand a
     * SwitchTask, a fresh ItemRemover and a ResultHolder to TimeUtils.postOrRun on the holder's
     * handler. They then return that ItemRemover at once, possibly before the posted work has run.
     */
    @Override
    public ListenableResult apply(Object queue) {
        int pageRunId = this.kind;
        switch (pageRunId) {
            case 8:
                MediaSessionHolder h = (MediaSessionHolder) this.second;
                SessionItem m = (SessionItem) this.first;
                SessionHandler u = (SessionHandler) this.third;
                SessionResult n = (SessionResult) queue;

                Handler i = h.handler;
                SwitchTask h2 = new SwitchTask(h, m, new SessionRunnable(h, u, n, 1));
                ResultHolder g = new ResultHolder(0);
                String str = TimeUtils.TAG;
                ItemRemover b0 = new ItemRemover();
                TimeUtils.postOrRun(i, new SessionRunnable(b0, h2, g, 10));
                return b0;
            default:
                h = (MediaSessionHolder) this.second;
                m = (SessionItem) this.first;
                CommandInfo m2 = (CommandInfo) this.third;
                List t = (List) queue;

                i = h.handler;
                h2 = new SwitchTask(h, m, new DispatchRunnable3(h, m2, m, t, 15));
                g = new ResultHolder(0);
                str = TimeUtils.TAG;
                b0 = new ItemRemover();
                TimeUtils.postOrRun(i, new SessionRunnable(b0, h2, g, 10));
                return b0;
        }
    }

    /**
     * Kind 0 launches an AsyncFunctionSpec body and every other kind launches a
     * SuspendFunctionSpec body. Either way the method returns at once and the promise is handed to
     * the launched task.
     */
    @Override
    public void invoke(Object[] args, PromiseImpl promise) {
        switch (this.kind) {
            case 0:
                String eventName = (String) this.second;
                AsyncFunctionSpec module = (AsyncFunctionSpec) this.first;
                ModuleContext appContext = (ModuleContext) this.third;
                ParameterChecks.requireNotNull("args", args);
                ParameterChecks.requireNotNull("promiseImpl", promise);

                AsyncCall eventEmitter = new AsyncCall(promise, module, eventName, args, appContext);
                DispatcherContext coroutineDispatcher;
                DispatchQueue ownerDispatcher = module.queue;
                // The DEFAULT queue runs on the app context's default dispatcher and MAIN on its
                // main dispatcher. Any other queue value throws ReleaseError before anything is
                // launched.
                if (ownerDispatcher == DispatchQueue.DEFAULT) {
                    coroutineDispatcher = appContext.defaultDispatcher;
                    Coroutines.launch(coroutineDispatcher, null, null, new AsyncCallTask(eventEmitter, null, 0), 3);
                } else {
                    if (ownerDispatcher != DispatchQueue.MAIN) {
                        throw new ReleaseError(14);
                    }
                    coroutineDispatcher = appContext.mainDispatcher;
                    Coroutines.launch(coroutineDispatcher, null, null, new AsyncCallTask(eventEmitter, null, 1), 3);
                }
                return;
            default:
                eventName = (String) this.second;
                SuspendFunctionSpec suspendModule = (SuspendFunctionSpec) this.first;
                appContext = (ModuleContext) this.third;
                ParameterChecks.requireNotNull("args", args);
                ParameterChecks.requireNotNull("promiseImpl", promise);

                ownerDispatcher = suspendModule.queue;
                // Same mapping as kind 0, checked in the opposite order; MAIN and DEFAULT get the
                // same dispatchers.
                if (ownerDispatcher == DispatchQueue.MAIN) {
                    coroutineDispatcher = appContext.mainDispatcher;
                } else if (ownerDispatcher == DispatchQueue.DEFAULT) {
                    ModuleContext appContext1 = (ModuleContext) this.third;
                    coroutineDispatcher = appContext1.defaultDispatcher;
                } else {
                    throw new ReleaseError(14);
                }
                Coroutines.launch(coroutineDispatcher, null, null, new SuspendCallTask(promise, suspendModule, eventName, args, appContext, null), 3);
                return;
        }
    }

    /**
     * Case 14 receives an SQLiteDatabase and inserts one event. Case 15 receives a Cursor of event
     * rows and appends them to the list in first. The default case receives a Cursor of drop
     * counts and returns a MetricsSnapshot.
     */
    @Override
    public Object process(Object c) {
        int i = this.kind;
        switch (i) {
            case 14: {
                SqliteEventStore sesy = (SqliteEventStore) this.second;
                EventEnvelope envelope = (EventEnvelope) this.first;
                PayloadHolder payload = envelope.payload;
                String name = envelope.transportName;
                TransportContext context = (TransportContext) this.third;
                SQLiteDatabase database = (SQLiteDatabase) c;
                Integer zero = 0;

                // Database size is page_count × page_size; for example, 100 pages of 4096 bytes is
                // 409600 bytes. At or above maxStorageBytes the event is not stored, one
                // CACHE_FULL drop is recorded for its transport, and -1 is returned instead of a
                // row id.
                long pageCount = sesy.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storedBytes = sesy.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = sesy.config;
                if (storedBytes >= config.maxStorageBytes) {
                    sesy.recordDrop(1L, DropReason.CACHE_FULL, name);
                    return -1L;
                }
                long contextId;
                // An existing transport_contexts row is reused when one matches the context.
                // Otherwise a row is created with next_request_ms 0 and, when present, the extras
                // as Base64 text (flag 0 is Base64.DEFAULT).
                Long existingId = SqliteEventStore.findContextId(database, context);
                if (existingId != null) {
                    contextId = existingId;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("backend_name", context.backendName);
                    values.put("priority", Integer.valueOf(PriorityCodes.toCode(context.priority)));
                    values.put("next_request_ms", zero);
                    byte[] extras = context.extras;
                    if (extras != null) {
                        values.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, values);
                }
                int maxBlobSize = config.maxBlobBytes;
                byte[] payloadBytes = payload.bytes;
                // Payloads up to maxBlobBytes are stored inline in the events row. Larger ones
                // leave an empty payload with inline false and go to event_payloads instead.
                boolean hasPayload = payloadBytes.length <= maxBlobSize;
                ContentValues values = new ContentValues();
                values.put("context_id", Long.valueOf(contextId));
                values.put("transport_name", name);
                values.put("timestamp_ms", Long.valueOf(envelope.timestampMs));
                values.put("uptime_ms", Long.valueOf(envelope.uptimeMs));
                values.put("payload_encoding", payload.encoding.name);
                values.put("code", envelope.code);
                values.put("num_attempts", zero);
                values.put("inline", Boolean.valueOf(hasPayload));
                values.put("payload", hasPayload ? payloadBytes : new byte[0]);
                long eventId = database.insert("events", null, values);

                // payloads larger than one row are stored in numbered chunks
                if (!hasPayload) {
                    // The chunk count rounds up. For example, 2500 bytes with maxBlobBytes 1000
                    // gives 3 chunks, with sequence_num 1, 2 and 3 covering [0,1000), [1000,2000)
                    // and [2000,2500); Math.min keeps the last slice inside the array.
                    int n = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    int i2 = 1;
                    while (i2 <= n) {
                        byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (i2 - 1) * maxBlobSize,
                                Math.min(i2 * maxBlobSize, payloadBytes.length));
                        ContentValues v2 = new ContentValues();
                        v2.put("event_id", Long.valueOf(eventId));
                        v2.put("sequence_num", Integer.valueOf(i2));
                        v2.put("bytes", chunkBytes);
                        database.insert("event_payloads", null, v2);
                        i2 += 1;
                    }
                }

                // Each metadata pair gets its own event_metadata row keyed by the new event id,
                // with key and value cast to String.
                for (Object z : Collections.unmodifiableMap(envelope.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) z;

                    ContentValues values2 = new ContentValues();
                    values2.put("event_id", Long.valueOf(eventId));
                    values2.put("name", (String) entry.getKey());
                    values2.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, values2);
                }
                return eventId;
            }
            // Rebuilds an EventEnvelope for every row and appends it, with its id and the stored
            // TransportContext, to the list in first; results come back only through that list.
            // Column positions are fixed (0 id, 1 transport name, 2 timestamp, 3 uptime, 4
            // encoding, 5 inline payload, 6 code, 7 inline flag), so the feeding query must select
            // them in that order.
            case 15: {
                SqliteEventStore sesy = (SqliteEventStore) this.second;
                ArrayList produced = (ArrayList) this.first;
                TransportContext sequencer = (TransportContext) this.third;
                Cursor cursor = (Cursor) c;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder(1);
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A row without a transport name aborts the whole read with
                    // NullPointerException, and rows already appended stay in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (isInline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to SqliteEventStore.DEFAULT_ENCODING;
                        // the chunked branch below does the same.
                        EncodingHolder encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingHolder(encodingName);
                        builder.payload = new PayloadHolder(encoding, cursor.getBlob(5));
                    } else {
                        String encodingName = cursor.getString(4);
                        EncodingHolder encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingHolder(encodingName);
                        // Chunks are read in sequence_num order, so they join back in the order
                        // case 14 wrote them.
                        Cursor chunks = sesy.database()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList parts = new ArrayList<>();
                            int total = 0;
                            // Reassembly takes two passes: first it sums the chunk lengths to size
                            // the array, then it copies each chunk at a running offset. For
                            // example, chunks of 1000, 1000 and 500 bytes give a 2500-byte array
                            // filled at offsets 0, 1000 and 2000; with no chunk rows the payload
                            // is empty.
                            while (chunks.moveToNext()) {
                                byte[] blob = chunks.getBlob(0);
                                parts.add(blob);
                                total += blob.length;
                            }
                            bytes = new byte[total];
                            int offset = 0;
                            for (int index = 0; index < parts.size(); index++) {
                                byte[] part = (byte[]) parts.get(index);
                                System.arraycopy(part, 0, bytes, offset, part.length);
                                offset += part.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading a blob throws.
                            chunks.close();
                        }
                        builder.payload = new PayloadHolder(encoding, bytes);
                    }
                    // The builder's code stays unset when the column is NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventEnvelope envelope = builder.build();
                    produced.add(new StoredEvent(eventId, sequencer, envelope));
                }

                return null;
            }
            // Groups drop counts by source name, adds the time window since the last metrics
            // upload and the current storage usage, and returns everything as one MetricsSnapshot.
            // The same values are also written into the StoreState in third.
            default: {
                SqliteEventStore sesy2 = (SqliteEventStore) this.second;
                HashMap map = (HashMap) this.first;
                StoreState b3 = (StoreState) this.third;
                ArrayList tablePager = (ArrayList) b3.sourceMetrics;
                Cursor c3 = (Cursor) c;
                sesy2.getClass();
                while (c3.moveToNext()) {
                    String name = c3.getString(0);

                    int code = c3.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons. Code 0 stays REASON_UNKNOWN silently,
                    // and any other code is logged and also treated as REASON_UNKNOWN.
                    switch (code) {
                        case 0:
                            break;
                        case 1:
                            reason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = DropReason.CACHE_FULL;
                            break;
                        case 3:
                            reason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = DropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            EventLogging.debug("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    code);
                    }

                    // Each row adds a DropCount to its name's list, creating the list on that
                    // name's first row, so repeated names collect several entries.
                    long j = c3.getLong(2);
                    if (!map.containsKey(name)) {
                        map.put(name, new ArrayList());
                    }
                    ((List) map.get(name)).add(new DropCount(j, reason));
                }
                // One SourceMetrics is built per name. HashMap iteration order is unspecified, so
                // the order of sources in the snapshot does not follow cursor order.
                for (Map.Entry kv : (Set<Map.Entry>) map.entrySet()) {
                    int capacity = SourceMetrics.DEFAULT_CAPACITY;
                    new ArrayList<>();
                    String name = (String) kv.getKey();
                    List value = Collections.unmodifiableList((List) kv.getValue());
                    tablePager.add(new SourceMetrics(name, value));
                }

                long m3 = sesy2.clock.getTime();
                SQLiteDatabase table2 = sesy2.database();
                table2.beginTransaction();
                TimeWindow window;
                try {
                    // The read runs inside a transaction, and global_log_event_state must hold a
                    // row, because getLong after a failed moveToNext throws. The window spans from
                    // that stored time to the store clock's current time.
                    Cursor c2 = table2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        c2.moveToNext();
                        window = new TimeWindow(c2.getLong(0), m3);
                    } finally {
                        c2.close();
                    }
                    table2.setTransactionSuccessful();
                } finally {
                    table2.endTransaction();
                }
                b3.timeWindow = window;
                long m5 = sesy2.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long m6 = sesy2.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * m5;
                // Usage is measured as in case 14 but reported against StoreConfig.DEFAULT's limit
                // rather than the store's own config.
                long a2 = StoreConfig.DEFAULT.maxStorageBytes;
                StorageUsage b5 = new StorageUsage(m6, a2);
                b3.globalMetrics = new GlobalMetrics(b5);
                b3.appNamespace = (String) sesy2.nameSupplier.get();

                return new MetricsSnapshot((TimeWindow) b3.timeWindow, Collections.unmodifiableList(tablePager),
                        (GlobalMetrics) b3.globalMetrics, (String) b3.appNamespace);
            }
        }
    }

    /**
     * Creates the video encoder for the session and completes h with it once the encoder's input
     * surface has been handed to config; any failure completes h exceptionally instead. Both paths
     * return the same descriptive string.
     */
    @Override
    public Object configureEncoder(FutureCompleter h) {
        VideoEncoderSession videoOutput = (VideoEncoderSession) this.second;
        ResourceScope config = (ResourceScope) this.first;
        EncoderSpec mediaSpec = (EncoderSpec) this.third;
        VideoEncoder encoderReference;
        try {
            EncoderFactory videoEncoderFactory = videoOutput.encoderFactory;
            Executor encoderExecutor = videoOutput.executor;
            int videoAspectRatio = config.mode;
            videoEncoderFactory.getClass();
            VideoEncoder createdEncoder = new VideoEncoder(encoderExecutor, mediaSpec, videoAspectRatio);
            encoderReference = createdEncoder;
            videoOutput.encoder = encoderReference;
        } catch (EncoderInitException error) {
            CameraLog.error("VideoEncoderSession", "Unable to initialize video encoder.", error);
            h.setException(error);
            return "ConfigureVideoEncoderFuture " + videoOutput;
        }
        EncoderInput encoderInput = encoderReference.input;
        // Only a surface-based input can be handed to config; any other input fails h with
        // AssertionError, and no surface is provided.
        if (!(encoderInput instanceof SurfaceInput)) {
            h.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
        } else {
            Surface inputSurface = ((SurfaceInput) encoderInput).getSurface();
            videoOutput.surface = inputSurface;
            CameraLog.debug("VideoEncoderSession", "provide surface: " + inputSurface);
            // The surface is stored on videoOutput before provideSurface, and state is set to 4
            // and h completed only after provideSurface returns.
            config.provideSurface(inputSurface, videoOutput.surfaceExecutor, new SessionCallback(6, videoOutput));
            videoOutput.state = 4;
            h.set(videoOutput.encoder);
        }
        return "ConfigureVideoEncoderFuture " + videoOutput;
    }
}
