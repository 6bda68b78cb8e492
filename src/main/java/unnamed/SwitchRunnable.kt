/*
 * Packs many small deferred actions into one Runnable: the integer kind picks a branch of run, and
 * target and argument are cast to the types that branch needs, so a mismatched kind and payload
 * fails only when run executes, with a ClassCastException. The branches cover surface release,
 * script evaluation, network-type detection, profiler overlay updates, camera capture result
 * dispatch, picture saving, task continuation, and wrappers that set thread priority, a flag or a
 * latch. Some branches pass work on by building further instances: kind 12 queues kind 23 on the
 * dispatcher's executor, and kind 5 registers a SwitchReceiver built with kind 5.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.view.Surface

import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.devsupport.inspector.TracingState
import com.facebook.react.modules.statusbar.StatusBarModule
import com.facebook.react.runtime.ReactHostImpl
import com.getcapacitor.cordova.MockCordovaWebViewImpl

import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions

import io.github.expo.modules.v2.react.ReactJSScheduler

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds a fixed kind, target and argument, and does nothing until run is called; each call to run
 * repeats the same branch with the same objects.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Shortcut for kind 24 that stores the factory as target and the callable as argument, the
     * order in which the kind 24 branch casts them back.
     */
    constructor(callable: Callable<*>, loaderFactory: LoaderFactory) : this(24, loaderFactory, callable)

    /**
     * The casts to generic futures and callables cannot be checked at runtime because type
     * arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 28 falls to the else branch, which treats the pair as a chained
        // future and its dependent.
        when (kind) {
            0 -> MessageQueueThreadImpl.a(
                target as SimpleSettableFuture<Any?>,
                argument as Callable<Any?>
            )

            1 -> {
                val release = target as QueuedEntry
                val close = argument as EntryConsumer
                close.consume(release)
            }

            2 -> {
                // release the surface and its texture
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }

            3 -> {
                // evaluate the next pending script in the web view
                val capacitorEvalBridgeMode = target as MockCordovaWebViewImpl.CapacitorEvalBridgeMode
                val task = argument as ScriptQueue
                val from = task.nextScript()
                // nextScript returns null when nothing is pending, and then nothing is evaluated;
                // evaluateJavascript gets a null callback, so the script's result is discarded.
                if (from != null) {
                    capacitorEvalBridgeMode.a.evaluateJavascript(from, null)
                }
            }

            4 -> {
                val pageViewController = target as ItemHandler
                val startId = argument as HandledItem
                pageViewController.handle(startId)
            }

            5 -> {
                // listen for connectivity changes
                val networkStateController = target as NetworkStateController
                val context = (argument as Context)
                val carrierFilter = IntentFilter()
                carrierFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // The receiver is built with kind 5 and the controller as its owner; the kind 6
                // branch later reads that owner back through networkPermEventHandler.owner.
                context.registerReceiver(SwitchReceiver(5, networkStateController), carrierFilter)
            }

            6 -> {
                // work out the current network type and report it
                val networkPermEventHandler = target as SwitchReceiver
                val context = argument as Context
                val networkStateController = networkPermEventHandler.owner as NetworkStateController
                // A missing connectivity service gives network type 0, and so does a
                // SecurityException thrown while reading the active network.
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val networkType = run {
                    if (manager == null) {
                        return@run 0
                    }
                    val activeNetwork = try {
                        manager.activeNetworkInfo
                    } catch (se: SecurityException) {
                        return@run 0
                    }
                    // No active network, or one that is not connected, gives 1.
                    if (activeNetwork == null || !activeNetwork.isConnected) {
                        return@run 1
                    }
                    // Wi-Fi maps to 2, WiMAX to 5, Ethernet to 7 and any other transport to 8;
                    // mobile transports are refined by subtype.
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> 2
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> when (activeNetwork.subtype) {
                            // For mobile: GPRS and EDGE give 3, the listed UMTS, CDMA, EVDO, HSPA
                            // and similar subtypes give 4, LTE gives 5, IWLAN gives 2 like Wi-Fi,
                            // and unknown subtypes give 6.
                            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 3
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                            TelephonyManager.NETWORK_TYPE_LTE -> 5
                            TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                            // NR gives 9 only on API 29 (Q) or later; on older releases it gives
                            // 0.
                            TelephonyManager.NETWORK_TYPE_NR -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                9
                            } else {
                                0
                            }

                            else -> 6
                        }

                        ConnectivityManager.TYPE_WIMAX -> 5
                        ConnectivityManager.TYPE_ETHERNET -> 7
                        else -> 8
                    }
                }
                // On API 31 (S) or later a result of 5 is not reported directly: a
                // NetworkTypeCallback is registered with the controller's executor and then
                // unregistered, and 5 is reported only if registration throws a RuntimeException.
                // Example: LTE on Android 12 takes the callback path, while LTE on Android 11
                // reports 5 at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        val listener = NetworkTypeCallback(networkStateController)
                        telephonyManager.registerTelephonyCallback(networkStateController.callbackExecutor, listener)
                        telephonyManager.unregisterTelephonyCallback(listener)
                    } catch (re: RuntimeException) {
                        networkStateController.updateNetworkType(5)
                    }
                } else {
                    // Every other value, and every value below API 31, goes straight to
                    // updateNetworkType.
                    networkStateController.updateNetworkType(networkType)
                }
            }

            7 -> {
                // update the profiling overlay for the new tracing state
                val profilerFloatingGuide = target as ProfilerOverlayController
                val tracingState = argument as TracingState
                // The first block does nothing when there is no overlay; the second block below
                // checks the same field again.
                val floatingHelper = profilerFloatingGuide.overlay
                if (floatingHelper != null) {
                    val context = floatingHelper.context
                    val floatingInfoDialog = floatingHelper.dialog
                    // CDP-mode tracing hides the dialog; background-mode tracing shows it with a
                    // red indicator and an active label, and any other state shows a grey
                    // indicator and a stopped label.
                    if (tracingState == TracingState.ENABLED_IN_CDP_MODE) {
                        floatingInfoDialog.hide()
                    } else {
                        if (tracingState == TracingState.ENABLED_IN_BACKGROUND_MODE) {
                            (floatingHelper.statusIndicator.background as GradientDrawable).setColor(Color.RED)
                            floatingHelper.statusLabel.text = "Profiling Active"
                            // Devices without the touchscreen feature get a hint that points to a
                            // menu key instead of a tap.
                            floatingHelper.tooltipLabel.text =
                                if (context.packageManager.hasSystemFeature("android.hardware.touchscreen")) {
                                    "Tap to open"
                                } else {
                                    "Press \u2630 to open"
                                }
                        } else {
                            (floatingHelper.statusIndicator.background as GradientDrawable).setColor(Color.GRAY)
                            floatingHelper.statusLabel.text = "Profiling Stopped"
                            floatingHelper.tooltipLabel.text = if (context.packageManager
                                    .hasSystemFeature("android.hardware.touchscreen")
                            ) {
                                "Tap to restart"
                            } else {
                                "Press \u2630 to restart"
                            }
                        }
                        floatingInfoDialog.show()
                    }
                }
                // After the controller's handler is attached, the dialog is shown or hidden by the
                // same CDP-mode rule as above; the ?. calls skip a step when overlay or dialog is
                // null.
                if (profilerFloatingGuide.overlay != null) {
                    profilerFloatingGuide.overlay?.setHandler(profilerFloatingGuide.handler)
                    if (tracingState == TracingState.ENABLED_IN_CDP_MODE) {
                        profilerFloatingGuide.overlay?.dialog?.hide()
                    } else {
                        profilerFloatingGuide.overlay?.dialog?.show()
                    }
                }
            }

            8 -> {
                val observer = target as ScopeObserver
                val hostLifecycleState = argument as ResourceScope
                observer.onScopeChanged(hostLifecycleState)
            }

            9 -> {
                val contentViewModel = target as ContentViewModel
                val lifecycleDetachable = argument as ResourceScope
                // The view model's content must be a HostView, and the scope goes to that view's
                // observer, not to the view model.
                val view = contentViewModel.content as HostView
                view.scopeObserver.onScopeChanged(lifecycleDetachable)
            }

            10 -> {
                // lower this thread to background priority, then run the task
                val runnable = argument as Runnable
                try {
                    // Any Throwable from the priority change is swallowed, so the task still runs
                    // at the old priority if the change is refused.
                    Process.setThreadPriority(10)
                } catch (ignored: Throwable) {
                }
                runnable.run()
            }

            11 -> {
                val processRequestCountCollector = target as ProcessingRequestState
                val result = argument as Bitmap
                // Kinds 11, 12 and 13 follow one pattern: log with the request ID, call
                // ThreadChecks.checkThread, and drop the event when the callbacks are marked
                // aborted.
                CaptureLog.debug(
                    "ProcessingRequest",
                    ("onPostviewBitmapAvailable: request ID = "
                            + processRequestCountCollector.requestId)
                )
                val imageCaptureProcessProgressCommand = processRequestCountCollector.callbacks
                ThreadChecks.checkThread()
                if (!imageCaptureProcessProgressCommand.aborted) {
                    val postviewProcessorCommand = imageCaptureProcessProgressCommand.dispatcher
                    // A postview bitmap does not mark the request complete; it goes to a
                    // DispatchTask with 1 as its third argument on the dispatcher's executor.
                    postviewProcessorCommand.executor.execute(DispatchTask(1, postviewProcessorCommand, result))
                }
            }

            12 -> {
                val processRequestCountCollect = target as ProcessingRequestState;
                val frameProxy = argument as FrameImage;
                CaptureLog.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + processRequestCountCollect.requestId);

                val imageCaptureProcessProgressCommand = processRequestCountCollect.callbacks;
                ThreadChecks.checkThread();
                if (imageCaptureProcessProgressCommand.aborted) {
                    // an aborted request only has to release the frame
                    frameProxy.close();
                    return;
                }
                // The capture completer's future must already be done; StateChecks.check gets that
                // condition and message before the request is marked complete.
                StateChecks.check("onImageCaptured() must be called before onFinalResult()", imageCaptureProcessProgressCommand.captureCompleter.future.isDone());
                imageCaptureProcessProgressCommand.markComplete();
                val postviewProcessorCommand2 = imageCaptureProcessProgressCommand.dispatcher;
                // The frame is not closed here; kind 23, run on the dispatcher's executor, copies
                // it and then closes it.
                postviewProcessorCommand2.executor.execute(SwitchRunnable(23, postviewProcessorCommand2, frameProxy))
            }

            13 -> {
                val processRequestCountCollect2 = target as ProcessingRequestState;
                val failure = (this.argument) as ProcessingFailure;
                CaptureLog.warn("ProcessingRequest", "onProcessFailure: request ID = " + processRequestCountCollect2.requestId, failure);

                val imageCaptureProcessProgressCommand2 = processRequestCountCollect2.callbacks;
                ThreadChecks.checkThread();
                if (imageCaptureProcessProgressCommand2.aborted) {
                    // late result when the request is already aborted
                    return;
                }

                // A failure goes through the same completion check as a final result and then
                // reaches DispatchTask with 0 as its third argument, unlike the postview path's 1.
                StateChecks.check("onImageCaptured() must be called before onFinalResult()", imageCaptureProcessProgressCommand2.captureCompleter.future.isDone());
                imageCaptureProcessProgressCommand2.markComplete();
                ThreadChecks.checkThread();
                val postviewProcessorCommand3 = imageCaptureProcessProgressCommand2.dispatcher;
                postviewProcessorCommand3.executor.execute(DispatchTask(0, postviewProcessorCommand3, failure));
            }

            14 -> {
                val receiver = target as UpdateReceiver
                // The request may be null and is passed through unchanged.
                val request = argument as UpdateRequest?
                receiver.onUpdate(request)
            }

            15 -> {
                // hand the task's failure to the host
                val hostImpl = target as ReactHostImpl
                val future = argument as HostTask
                // checkNotNull throws IllegalStateException when the task has no failure, so this
                // kind must only be queued for a failed task.
                val result = future.failure()
                checkNotNull(result)
                hostImpl.handleHostException(result)
            }

            16 -> ReactJSScheduler.a(target as Runnable, argument as ReactJSScheduler)

            17 -> {
                // Re-posts the runnable onto the given executor instead of running it on the
                // current thread.
                val executor = this.target as Executor;
                val command = this.argument as Runnable;
                executor.execute(command);
            }

            18 -> {
                val decoderServiceConnection = target as DecoderServiceConnection
                val track = argument as TrackInfo
                // The track reaches the connection's consumer on whatever thread runs this task.
                decoderServiceConnection.trackConsumer.accept(track)
            }

            19 -> (target as FontLoadListener).onFontLoaded(argument as Typeface)

            20 -> {
                val activity = target as Activity
                val statusBarColor = argument as String
                StatusBarModule.a(activity, statusBarColor)
            }

            21 -> {
                val surfaceOutput = target as OutputSurface;
                // The consumer is read from the reference when the task runs, not when it was
                // built; an empty reference makes the cast throw, so it must be set before this
                // runs.
                val emitterHolder = argument as AtomicReference<*>
                val consumer = emitterHolder.get() as EventConsumer;
                consumer.accept(SurfaceEvent(surfaceOutput));
            }

            22 -> {
                val queue = target as CaptureRequestQueue
                val mediaButton = argument as RequestCallbacks
                // Removing the callbacks takes the request out of the queue's active set.
                queue.activeRequests.remove(mediaButton)
            }

            23 -> {
                // copy all planes of the frame into one byte array and save it
                val postviewProcessorCommand = target as CaptureResultDispatcher;
                val frameProxy = argument as FrameImage;

                val finalResult = postviewProcessorCommand.requestContext;
                val shotOptions = finalResult.promise as PicturePromise;
                val pictureOptions = finalResult.options as PictureOptions;

                val planes = frameProxy.planes;
                // A first pass sums the remaining bytes of every plane so the array is sized
                // exactly; for example, planes with 1000 and 24 remaining bytes give a 1024-byte
                // array.
                var totalSize = 0;
                for (plane in planes) {
                    totalSize += plane.buffer.remaining();
                }

                val jpegByteArray = ByteArray(totalSize);
                var offset = 0;
                for (plane in planes) {
                    val buffer = plane.buffer;
                    val remaining = buffer.remaining();
                    // Each bulk get advances the plane buffer's position, and offset places each
                    // plane right after the previous one: at 0, then at 1000 in the example.
                    buffer.get(jpegByteArray, offset, remaining);
                    offset += remaining;
                }

                // In fast mode the promise is resolved with null before saving starts, and the
                // save is still launched afterwards.
                if (pictureOptions.fastMode) {
                    shotOptions.resolve(null);
                }
                val fileDir = finalResult.cacheDirectory as File
                val view = finalResult.cameraView as ExpoCameraView;
                val readPictureProcess = finalResult.saveCallback as PictureSaveCallback;
                // Saving runs as a coroutine in the camera view's scope, and the frame is closed
                // right after the launch because its bytes are already copied.
                view.scope.launch(
                    block = PictureSavingTask(
                        view,
                        jpegByteArray,
                        shotOptions,
                        pictureOptions,
                        readPictureProcess,
                        fileDir
                    )
                );
                frameProxy.close();
            }

            24 -> {
                val loaderFactory = target as LoaderFactory
                val callable = argument as Callable<*>
                // The continuation is built from the factory and 0, and it either runs at once or
                // is queued on the task.
                val propagator = TaskContinuation2(loaderFactory, 0)
                try {
                    // The callable must return a HostTask; any other result throws
                    // ClassCastException, which the Exception handler below reports as a failure.
                    val f = callable.call() as HostTask
                    // Reading completed and adding to continuations both happen while f.lock is
                    // held; the inner synchronized re-enters a monitor the thread already owns.
                    synchronized(f.lock) {
                        val contained = synchronized(f.lock) { f.completed }
                        if (contained) {
                            propagator.onComplete(f)
                        } else {
                            f.continuations.add(propagator)
                        }
                    }
                } catch (unused: CancellationException) {
                    loaderFactory.markCancelled()
                } catch (e: Exception) {
                    loaderFactory.markFailed(e)
                }
            }

            25 -> {
                // forget the finished scope and cancel the pending command
                val tracker = target as ScopeTracker
                val currentWindow = argument as ResourceScope
                val baseMediaChunkOutput2 = tracker.currentScope
                // Scope and handle are cleared only when the finished scope is the same instance
                // that is tracked (identity, not equals); any pending command is cancelled either
                // way.
                if (baseMediaChunkOutput2 != null && baseMediaChunkOutput2 === currentWindow) {
                    tracker.currentScope = null
                    tracker.currentHandle = null
                }
                val nodeCommand = tracker.pendingCommand
                if (nodeCommand != null) {
                    nodeCommand.resetAndCancel()
                    tracker.pendingCommand = null
                }
            }

            26 -> {
                // cancel both coroutine scopes
                val cameraExtensionsWrapper = target as ScopeHolder
                // Both holders' scope values must be CoroutineScope; cancelling with a null cause
                // uses the default cancellation exception.
                val next = argument as ScopeHolder
                (cameraExtensionsWrapper.scope as CoroutineScope).cancel(null)
                (next.scope as CoroutineScope).cancel(null)
            }

            27 -> {
                val callable = target as TaskRunnable2
                val countDownLatch = argument as CountDownLatch
                // The latch counts down in finally, so a waiting thread is released even when the
                // task throws; the exception still propagates.
                try {
                    callable.run()
                } finally {
                    countDownLatch.countDown()
                }
            }

            28 -> {
                // flag the thread while the task runs
                val runningFlag = (target as TaskWrapper).runningFlag
                val taskRunnable = argument as Runnable
                runningFlag.set(true)
                try {
                    taskRunnable.run()
                } finally {
                    runningFlag.remove()
                }
            }

            else -> {
                // cancel the dependent future once the source was cancelled
                val sourceState = (target as ChainedFuture).state
                val callableFuture = argument as DependentFuture
                // Only a source in CancelledState cancels the dependent, with false passed to
                // cancel; any other state leaves the dependent alone.
                if (sourceState is CancelledState) {
                    callableFuture.cancel(false)
                }
            }
        }
    }
}
