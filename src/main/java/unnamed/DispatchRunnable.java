/*
 * Bundles many unrelated deferred actions into one Runnable: the int kind chosen at construction
 * picks which branch of run() executes, and the two Object fields carry that branch's inputs. In
 * most branches payload is the data or finished task and target is the object acted on, but a few
 * branches swap those roles. Every branch casts both fields to the types it expects, so a kind
 * that does not match its payload and target fails with ClassCastException only when run() is
 * reached. Kind 14 drives a sequential queue worker through drainQueue(), kinds 22 and 23 delegate
 * to the notify helpers, and toString() gives readable names only for kinds 0 and 14.
 */
package unnamed;

import android.app.Application;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue$EvalBridgeMode;
import org.apache.cordova.NativeToJsMessageQueue$OnlineEventsBridgeMode;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 24 have explicit cases, and anything else,
     * including the 25 set by the EventLogger constructor, falls to the default aggregation
     * branch.
     */
    public final int kind;

    /**
     * Not final because drainQueue() reuses it to hold the task currently executing, which
     * toString() reports for kind 14; it is reset to null after each task.
     */
    public Object payload;
    public final Object target;

    /**
     * Runs queued tasks one at a time until the queue is empty, holding the queue lock only while
     * checking state and polling, never while a task runs. On entry it stops at once if
     * workerState is already 4 (running); otherwise it claims the worker by setting 4 and
     * incrementing workerRunCount. When poll returns null it sets state 1 (idle) inside the same
     * lock, so the empty check and the state change happen as one step for anyone else locking the
     * queue.
     */
    public void drainQueue() {
        boolean interruptedDrainTask = false;
        // Becomes true once this call has claimed the worker, so the claim happens only on the
        // first pass through the loop.
        boolean fromLocalCallback = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SequentialRunQueue) target).queue;
                synchronized (arrayDeque) {
                    if (!fromLocalCallback) {
                        // another worker is already running the queue
                        if (((SequentialRunQueue) target).workerState == 4) {
                            break;
                        }
                        ((SequentialRunQueue) target).workerRunCount += 1L;
                        ((SequentialRunQueue) target).workerState = 4;
                        fromLocalCallback = true;
                    }
                    payload = (Runnable) ((SequentialRunQueue) target).queue.poll();
                    if (payload == null) {
                        ((SequentialRunQueue) target).workerState = 1;
                        break;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not reach the next; whether any interrupt was seen is remembered and
                // restored when draining ends.
                interruptedDrainTask |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and swallowed so the remaining
                    // tasks still run; an Error is not caught here and leaves the loop.
                    SequentialRunQueue.LOG.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) payload), e);
                } finally {
                    // Reset after every task so toString() no longer reports a task that has
                    // finished.
                    payload = null;
                }
            }
            if (interruptedDrainTask) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable th) {
            if (interruptedDrainTask) {
                Thread.currentThread().interrupt();
            }
            throw th;
        }
    }

    /**
     * Hands the task's exception to a FailureListener while holding the holder's context lock; the
     * exception is checked for null before the listener sees it.
     */
    private void notifyFailure() {
        synchronized (((TaskCallbackHolder) target).context) {
            FailureListener listener = (FailureListener) ((TaskCallbackHolder) target).listener;
            Exception exception = ((PendingTask) payload).getException();
            Checks.checkNotNull(exception);
            listener.onFailure(exception);
        }
    }

    /**
     * Same locking pattern as notifyFailure, but passes getResult(), with no null check, to a
     * SuccessListener.
     */
    private void notifySuccess() {
        synchronized (((TaskCallbackHolder) target).context) {
            SuccessListener listener = (SuccessListener) ((TaskCallbackHolder) target).listener;
            Object obj = ((PendingTask) payload).getResult();
            listener.onSuccess(obj);
        }
    }

    /**
     * FirebaseMessaging.getToken's job, which the merged class also numbers 23: makes the token on
     * the messaging executor and completes the TaskSource's task with it, or with the failure.
     */
    private void fetchToken() {
        PendingTask task = ((TaskSource) target).task;
        try {
            task.setResult(((FirebaseMessaging) payload).blockingGetToken());
        } catch (Exception e) {
            task.setException(e);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Object result;
                // Copies the outcome of the payload Future into the ResultFuture target: a value
                // goes to set, an ExecutionException is unwrapped to its cause, and a
                // RuntimeException or Error is stored as it is.
                ResultFuture future = (ResultFuture) target;
                try {
                    result = FutureValues.getDone((Future) payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException without a cause is stored whole, so the failure is
                    // never dropped.
                    if (cause == null) {
                        future.setException(e);
                        break;
                    } else {
                        future.setException(cause);
                        break;
                    }
                } catch (RuntimeException e) {
                    future.setException(e);
                    break;
                } catch (Error e) {
                    future.setException(e);
                    break;
                }
                future.set(result);
                break;
            }
            case 1: {
                OverflowPopup popup = (OverflowPopup) payload;
                // Opens an overflow popup: first reports the mode change to the menu callback,
                // then shows the popup only if the menu view exists and is attached to a window,
                // meaning it has a non-null window token.
                ActionMenuController controller = (ActionMenuController) target;
                MenuModel menu = controller.menu;
                MenuCallback callback;
                if (menu != null && (callback = menu.callback) != null) {
                    callback.onMenuModeChange(menu);
                }
                View menuView = (View) controller.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    // If tryShow fails but an anchor view exists, the popup is shown at offset 0,0
                    // instead; with neither, overflowPopup is left unchanged.
                    if (popup.tryShow()) {
                        controller.overflowPopup = popup;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        controller.overflowPopup = popup;
                    }
                }
                // Cleared on every path, whether or not anything was shown, marking this posted
                // open request as consumed.
                controller.postedOpenRunnable = null;
                break;
            }
            // Removes the target lifecycle hook from the Application held in payload.
            case 2:
                ((Application) payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleHook) target);
                break;
            case 3: {
                CallbackRegistry registry = ((HostComponent) target).callbackRegistry;
                // The pending list is created on the first callback; later callbacks are appended
                // to that same list.
                if (registry.pending == null) {
                    registry.pending = new CallbackList();
                }
                registry.pending.add((RegisteredCallback) payload);
                break;
            }
            case 4: {
                // Forwards the input future's outcome to the completer: the value on success, the
                // cause on ExecutionException, and on cancellation it cancels the transform
                // without interrupting. A null completer means nothing is forwarded.
                TransformFuture transformFuture = (TransformFuture) target;
                try {
                    Object value = FutureValues.getUninterruptibly((ObservableFuture) payload);
                    Completer completer = ((CompleterFuture) transformFuture).completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    transformFuture.cancel(false);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    Completer completer = ((CompleterFuture) transformFuture).completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    // inputFuture is dropped on every path, so the transform keeps no reference to
                    // its input once this runs.
                    transformFuture.inputFuture = null;
                }
                break;
            }
            case 5: {
                // Handles a page-load timeout: stops loading, logs, and raises an onReceivedError
                // event with error code -6, a fixed description and the timed-out URL taken from
                // payload.
                CordovaWebViewImpl cordovaWebViewImpl = (CordovaWebViewImpl) target;
                cordovaWebViewImpl.stopLoading();
                Log.e("CordovaWebViewImpl", "CordovaWebView: TIMEOUT ERROR!");
                JSONObject jSONObject = new JSONObject();
                // If any put throws JSONException it is swallowed and the event is still sent with
                // the fields that were added before it.
                try {
                    jSONObject.put("errorCode", -6);
                    jSONObject.put("description", "The connection to the server was unsuccessful.");
                    jSONObject.put("url", (String) payload);
                } catch (JSONException unused) {
                }
                cordovaWebViewImpl.a.k("onReceivedError", jSONObject);
                break;
            }
            case 6: {
                // Starts the change animation for every pending change in the payload list. The
                // old view moves by (toX - fromX, toY - fromY) while fading to 0, and the new view
                // moves back to 0,0 while fading to 1, both over changeDuration; for example fromX
                // 10 and toX 40 move the old view 30 px to the right.
                ChangeAnimator animator = (ChangeAnimator) target;
                ArrayList arrayList = (ArrayList) payload;
                Iterator<ChangeInfo> it = arrayList.iterator();
                View oldView = null;
                while (it.hasNext()) {
                    ChangeInfo change = it.next();
                    ArrayList running = animator.runningChangeAnimations;
                    long duration = animator.changeDuration;
                    if (change.oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = change.oldHolder.itemView;
                    }
                    View newView = null;
                    if (change.newHolder == null) {
                        newView = null;
                    } else {
                        newView = change.newHolder.itemView;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        // The holder is added to runningChangeAnimations before the animation
                        // starts; the listener gets 0 here and 1 for the new view.
                        running.add(change.oldHolder);
                        oldAnimator.translationX(change.toX - change.fromX);
                        oldAnimator.translationY(change.toY - change.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimListener(animator, change, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        running.add(change.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimListener(animator, change, newAnimator, newView, 1)).start();
                    }
                }
                // Once every animation has started, the batch is emptied and removed from
                // pendingChangeLists, so it is no longer pending.
                arrayList.clear();
                animator.pendingChangeLists.remove(arrayList);
                break;
            }
            case 7: {
                // Delivers the job's load failure to one ImageRequest, but only while that
                // request's callback entry is still registered with the job. Locks are taken
                // request lock first, then the job.
                ImageRequest request = (ImageRequest) payload;
                request.stateVerifier.throwIfRecycled();
                synchronized (request.requestLock) {
                    synchronized ((LoadJob) target) {
                        // The lookup depends on CallbackEntry equality with a fresh entry built
                        // from the same request and the DIRECT executor.
                        if (((LoadJob) target).callbacks.entries.contains(new CallbackEntry((ImageRequest) payload, DirectExecutors.DIRECT))) {
                            LoadJob job = (LoadJob) target;
                            ImageRequest failedRequest = (ImageRequest) payload;
                            try {
                                failedRequest.onLoadFailed(job.loadException, 5);
                            } catch (Throwable th) {
                                // Any throwable from the failure handler is wrapped in
                                // CallbackFailureException and rethrown, which leaves the block
                                // before decrementPendingCallbacks runs.
                                throw new CallbackFailureException(th);
                            }
                        }
                        ((LoadJob) target).decrementPendingCallbacks();
                    }
                }
                break;
            }
            case 8: {
                // Schedules the action directly on the ActionScheduler target and puts the
                // returned Disposable into the action's container through replace.
                ScheduledAction action = (ScheduledAction) payload;
                DisposableContainer container = action.container;
                Disposable disposable = ((ActionScheduler) target).scheduleDirect(action);
                DisposableUtil.replace(container, disposable);
                break;
            }
            case 9: {
                // Runs payload on a worker thread. When preventNetworkOperations is set, a
                // StrictMode policy is installed first so that any network access on this thread
                // kills it (penaltyDeath).
                ExecutorThreadFactory factory = (ExecutorThreadFactory) target;
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                } catch (Throwable th) {
                    factory.throwableStrategy.getClass();
                    boolean loggable = Log.isLoggable("GlideExecutor", 6);
                    if (loggable) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                break;
            }
            case 10:
                // Pops the queued native-to-JS messages as one script and evaluates it; a null
                // script means there was nothing to send and nothing is evaluated.
                String script = ((MessageQueue) payload).popAndEncodeAsJs();
                if (script != null) {
                    ((NativeToJsMessageQueue$EvalBridgeMode) target).a.evaluateJavascript(script, null);
                    break;
                }
                break;
            case 11:
                // Acts only when messages are waiting: it sets the WebView's network-available
                // flag to the value read into online. An empty queue leaves everything untouched,
                // and a null WebView skips the update.
                if (!((MessageQueue) payload).queue.isEmpty()) {
                    NativeToJsMessageQueue$OnlineEventsBridgeMode bridgeMode = (NativeToJsMessageQueue$OnlineEventsBridgeMode) target;
                    bridgeMode.c = false;
                    MultiplexedDelegate multiplexedDelegate = bridgeMode.a;
                    boolean online = bridgeMode.b;
                    WebView webView = ((SystemWebViewEngine) ((EngineNetworkDelegate) (Object) multiplexedDelegate).engine).a;
                    if (webView != null) {
                        webView.setNetworkAvailable(online);
                        break;
                    }
                }
                break;
            // Passes payload to the relay's observer as the next value.
            case 12:
                ((ValueRelay) target).observer.onNext(payload);
                break;
            // Roles are reversed here: payload is the consumer and target is the value handed to
            // it.
            case 13:
                ((ValueConsumer) payload).accept(target);
                break;
            // Drains the sequential queue. If an Error escapes, workerState is reset to 1 (idle)
            // under the queue lock before it is rethrown, so the queue is not left marked running
            // with no worker.
            case 14:
                try {
                    drainQueue();
                    break;
                } catch (Error e) {
                    synchronized (((SequentialRunQueue) target).queue) {
                        ((SequentialRunQueue) target).workerState = 1;
                        throw e;
                    }
                }
            case 15: {
                // Keeps a swipe-dismiss settle going: while continueSettling reports more motion,
                // this same runnable reposts itself for the view's next animation frame. It stops
                // once that call returns false or the controller is null.
                ViewDragController dragController = ((SwipeDismissBehavior) target).a;
                if (dragController != null && dragController.continueSettling()) {
                    View view = (View) payload;
                    WeakHashMap viewMap = ViewCompatSupport.viewMap;
                    view.postOnAnimation(this);
                    break;
                }
                break;
            }
            case 16: {
                // payload is a Pair of (consumer, request context). The producer listener is told
                // the ThrottlingProducer step has finished, then the stage's input producer is
                // started with the consumer wrapped in a new ThrottledConsumer.
                ThrottleStage stage = ((ThrottledConsumer) target).stage;
                Pair pair = (Pair) payload;
                ResultConsumer consumer = (ResultConsumer) pair.first;
                RequestContext requestContext = (RequestContext) pair.second;
                ((BaseRequestContext) requestContext).producerListener.onProducerFinished(requestContext, "ThrottlingProducer", null);
                stage.inputProducer.produceResults(new ThrottledConsumer(stage, consumer), requestContext);
                break;
            }
            // Marks the entry cancelled before removing it from the registry.
            case 17:
                ((QueuedEntry) payload).cancelled = true;
                ((EntryRegistry) target).entries.remove((QueuedEntry) payload);
                break;
            case 18: {
                // Handles one service connection result. If the client's connection record is gone
                // nothing happens; errorCode 0 marks the callback connected and requests the
                // remote service, and any other code is passed unchanged to onConnectionFailed.
                ConnectionStatus status = (ConnectionStatus) payload;
                ServiceConnectionCallback connectionCallback = (ServiceConnectionCallback) target;
                ApiClient client = (ApiClient) connectionCallback.client;
                ClientConnection connection = (ClientConnection) ((ApiManager) connectionCallback.manager).clients.get((ApiKey) connectionCallback.apiKey);
                if (connection != null) {
                    if (status.errorCode == 0) {
                        connectionCallback.connected = true;
                        // Clients that need sign-in use the stored accessor and scopes; without an
                        // accessor the service is not requested.
                        if (client.requiresSignIn()) {
                            if (connectionCallback.connected) {
                                AccountAccessor accessor = (AccountAccessor) connectionCallback.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) connectionCallback.scopes);
                                }
                            }
                        } else {
                            // Other clients pass no accessor and use their default scopes. A
                            // SecurityException disconnects the client and reports failure with a
                            // new status of code 10.
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionStatus(10, null, null), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(status, null);
                    }
                }
                break;
            }
            case 19: {
                // Blocks on the ReferenceQueue until the tracked set (target) is empty. Each
                // dequeued reference is cleared only if its registry still held it; one already
                // removed is skipped.
                ReferenceQueue referenceQueue = (ReferenceQueue) payload;
                while (!((Set) target).isEmpty()) {
                    try {
                        TrackedReference reference = (TrackedReference) referenceQueue.remove();
                        if (!reference.registry.remove(reference)) {
                            continue;
                        }
                        reference.clear();
                        reference.cleanup.getClass();
                    } catch (InterruptedException unused) {
                        // keep waiting while references are still tracked
                    }
                }
                break;
            }
            case 20: {
                // Runs the continuation on the finished task (payload) and chains on its result.
                // Exceptions go to resultTask, with a WrappedException unwrapped when its cause is
                // an Exception. A returned task gets this callback registered for success, failure
                // and cancel on the default executor.
                ContinueWithCallback continueCallback = (ContinueWithCallback) target;
                MutableTask resultTask = continueCallback.resultTask;
                PendingTask nextTask;
                try {
                    nextTask = (PendingTask) continueCallback.continuation.then((PendingTask) payload);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        resultTask.setException((Exception) e.getCause());
                        break;
                    }
                    resultTask.setException(e);
                    break;
                } catch (Exception e) {
                    resultTask.setException(e);
                    break;
                }
                // A null continuation result becomes a NullPointerException failure instead of
                // being chained.
                if (nextTask == null) {
                    continueCallback.onFailure(new NullPointerException("Continuation returned null"));
                    break;
                } else {
                    Executor executor = TaskRunners.DEFAULT;
                    nextTask.addSuccessListener(executor, continueCallback);
                    nextTask.addFailureListener(executor, continueCallback);
                    nextTask.addCancelListener(executor, continueCallback);
                    break;
                }
            }
            // Hands the whole task to a CompleteListener under the holder's context lock, in the
            // same way as notifyFailure and notifySuccess.
            case 21:
                synchronized (((TaskCallbackHolder) target).context) {
                    ((CompleteListener) ((TaskCallbackHolder) target).listener).onComplete((PendingTask) payload);
                }
                break;
            case 22:
                notifyFailure();
                break;
            case 23:
                // PushNotificationHelper builds kind 23 with (FirebaseMessaging, TaskSource): the token job.
                if (payload instanceof FirebaseMessaging) {
                    fetchToken();
                    break;
                }
                notifySuccess();
                break;
            case 24: {
                // Success continuation: the TaskContinuation held in context is applied to the
                // payload task's result. A WrappedException is unwrapped as in case 20, a
                // CancellationException becomes onCanceled, and any other exception goes to
                // onFailure; each of these paths returns straight out of run().
                TaskCallbackHolder holder = (TaskCallbackHolder) target;
                MutableTask nextTask;
                try {
                    Object taskResult = ((PendingTask) payload).getResult();
                    // getResult is inside the try, so an exception it throws is routed the same
                    // way as one thrown by then.
                    nextTask = ((SuccessContinuation) holder.context).then(taskResult);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        holder.onFailure((Exception) e.getCause());
                        return;
                    }
                    holder.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    holder.onCanceled();
                    return;
                } catch (Exception e) {
                    holder.onFailure(e);
                    return;
                }
                // Registers the holder for success, failure and cancel of the task the
                // continuation returned.
                if (nextTask == null) {
                    holder.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                Executor executor = TaskRunners.DEFAULT;
                nextTask.addSuccessListener(executor, holder);
                nextTask.addFailureListener(executor, holder);
                nextTask.addCancelListener(executor, holder);
                break;
            }
            default: {
                // Turns the barcode-detection latency samples buffered in the logger into one
                // aggregated event per key, then drops the buffer for that event kind.
                EventLogger logger = (EventLogger) payload;
                EventKind eventKind = EventKind.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                AggregationContext context = (AggregationContext) target;
                HashMap pending = logger.pendingAggregates;
                GroupedSamples samples = (GroupedSamples) pending.get(eventKind);
                // When no samples were buffered for this event kind, nothing is logged and nothing
                // is removed.
                if (samples != null) {
                    for (Object key : samples.keys()) {
                        Collection collection = samples.groups.get(key);
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        // The group is wrapped in a list view that is RandomAccess-aware when
                        // possible, then copied into a new ArrayList, so sorting never reorders
                        // the stored samples.
                        ArrayList sorted = new ArrayList<>(list instanceof RandomAccess
                                ? new RandomAccessGroupList(samples, key, list, null) : new GroupList(samples, key, list, null));

                        Collections.sort(sorted);
                        RecordBuilder latency = new RecordBuilder(17);
                        long total = 0L;
                        for (Long value : (ArrayList<Long>) sorted) {
                            total += value;
                        }
                        // The mean uses integer division; for example samples 10, 20 and 40 give
                        // 70 / 3 = 23. The Long.MAX_VALUE mask clears the sign bit, so every
                        // stored statistic is non-negative.
                        latency.primary = Long.MAX_VALUE & (total / sorted.size());
                        // Percentiles come from the sorted copy: 100 as max, 75 as secondary, 50
                        // as median, 25 as lower quartile and 0 as min.
                        latency.max = Long.MAX_VALUE & EventLogger.percentile(sorted, 100.0d);
                        latency.secondary = Long.MAX_VALUE & EventLogger.percentile(sorted, 75.0d);
                        latency.median = Long.MAX_VALUE & EventLogger.percentile(sorted, 50.0d);
                        latency.lowerQuartile = Long.MAX_VALUE & EventLogger.percentile(sorted, 25.0d);
                        latency.min = Long.MAX_VALUE & EventLogger.percentile(sorted, 0.0d);

                        LatencySummary summary = new LatencySummary(latency);
                        int size = sorted.size();
                        DetectorOptions options = (DetectorOptions) context.options;
                        AggregateKey aggregateKey = (AggregateKey) key;
                        RecordBuilder record = new RecordBuilder(18);
                        // Records whether the thick or the thin model is configured.
                        record.primary = options.thickModel ? ModelVariant.TYPE_THICK : ModelVariant.TYPE_THIN;
                        ThemeAttributes themeAttributes = new ThemeAttributes(26, false);
                        // The sample count is masked to a non-negative int.
                        themeAttributes.count = size & Integer.MAX_VALUE;
                        themeAttributes.key = aggregateKey;
                        themeAttributes.stats = summary;
                        record.secondary = new AggregatedEvent(themeAttributes);
                        LogEnvelope envelope = new LogEnvelope(record, 0);

                        String sessionId = logger.getSessionId();
                        // Each event is logged asynchronously on the shared logging executor,
                        // tagged with the current session id.
                        LoggingExecutor.INSTANCE.execute(new EventLogTask(logger, envelope, eventKind, sessionId, 3));
                    }
                    // Removed only after every key has been logged.
                    pending.remove(eventKind);
                }
                break;
            }
        }
    }

    @Override
    public String toString() {
        String name = "";
        // Kind 0 shows the class name plus the target future. Kind 14 shows the running task if
        // there is one, otherwise the worker state (1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING,
        // anything else "null"). Every other kind uses Object's default.
        switch (this.kind) {
            case 0:
                name = DispatchRunnable.class.getSimpleName() + "," + ((ResultFuture) target);
                break;
            case 14:
                if (((Runnable) payload) != null) {
                    name = "SequentialExecutorWorker{running=" + ((Runnable) payload) + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    switch (((SequentialRunQueue) target).workerState) {
                        case 1:
                            name = "IDLE";
                            break;
                        case 2:
                            name = "QUEUING";
                            break;
                        case 3:
                            name = "QUEUED";
                            break;
                        case 4:
                            name = "RUNNING";
                            break;
                        default:
                            name = "null";
                            break;
                    }
                    sb.append(name).append("}");
                    name = sb.toString();
                }
                break;
            default:
                name = super.toString();
                break;
        }
        return name;
    }

    /**
     * Queue worker: kind 14, with payload left null until drainQueue polls a task.
     */
    public DispatchRunnable(SequentialRunQueue runQueue) {
        this.kind = 14;
        this.target = runQueue;
    }

    /**
     * General form, taking the kind, then payload, then target.
     */
    public DispatchRunnable(int i, Object inputObject, Object preposeObject) {
        this.kind = i;
        this.payload = inputObject;
        this.target = preposeObject;
    }

    /**
     * Fixes kind 25, which has no explicit case and so takes the default branch of run().
     */
    public DispatchRunnable(EventLogger eventLogger, AggregationContext aggregationContext) {
        this.kind = 25;
        EventKind eventKind = EventKind.UNKNOWN_EVENT;
        this.payload = eventLogger;
        this.target = aggregationContext;
    }

    /**
     * Argument order is swapped compared with the three-argument constructor: the second argument
     * becomes target and the third becomes payload. The boolean is not stored.
     */
    public DispatchRunnable(int i, Object inputObject, Object component, boolean p) {
        this.kind = i;
        this.target = inputObject;
        this.payload = component;
    }

    /**
     * Sets up the kind 15 settle loop; the boolean is not stored.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 15;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }
}
