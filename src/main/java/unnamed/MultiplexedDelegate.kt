/*
 * Routes many unrelated callback and delegate interfaces through one class. Each instance holds an
 * integer id and a target object, and methods that serve more than one role switch on that id to
 * decide how to cast and use the target. The one-argument id constructor creates a default target
 * for some ids and a Bundle for the rest, so parse, awaitRelease/release, updateDigest and the
 * bundle put methods need instances built that way. The two-argument constructor accepts any
 * target. Many interface members are fixed no-ops or return null or false. Every method casts
 * target without checking it, so calling a method that does not match the instance's role throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.Rating
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.util.SparseArray
import android.view.View
import com.facebook.react.bridge.DefaultJSExceptionHandler
import com.facebook.react.bridge.JSBundleLoaderDelegate
import com.facebook.react.bridge.ReactContext
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import com.facebook.react.runtime.ReactInstance
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlin.coroutines.coroutineContext

/**
 * Shared implementation of several callbacks and delegates; the behaviour of each
 * member is selected by [`$id`] and works on [target].
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class MultiplexedDelegate : ErrorCustomizer, CodecInputQueue, ValueFlow, ResultCallback, HttpCallback, CueParser, BundleReceiver, JSBundleLoaderDelegate, ExceptionHandler, NeighborSource, ActivityResultReceiver, InstanceFactory, DigestUpdater, DevToolsManager, StatusChecker {
    /**
     * Selects the role this instance plays and never changes after construction. The Class and
     * block constructors fix it at 11 and 18.
     */
    @JvmField
    val `$id`: Int

    /**
     * Each method casts this object to the type it expects. It stays null for id 29 unless the
     * two-argument constructor is used.
     */
    @JvmField
    var target: Any? = null

    constructor(`$id`: Int) {
        this.`$id` = `$id`
        // Any id not listed here gets a fresh Bundle, which is the target the put methods below
        // expect.
        when (`$id`) {
            9 -> target = ParsableBytes()
            13 -> target = AtomicBoolean(false)
            17 -> target = DefaultJSExceptionHandler()
            22 -> target = SparseArray<Any>()
            // Eight bytes hold exactly one long, which is what updateDigest writes into it.
            24 -> target = ByteBuffer.allocate(8)
            // Leaves the target unset
            29 -> {}
            else -> target = Bundle()
        }
    }

    /**
     * Always null for every id.
     */
    override val currentReactContext: ReactContext?
        get() {
            return null
        }

    /**
     * Stores the target as given, with no check that it suits the role of the id.
     */
    constructor(`$id`: Int, target: Any?) {
        this.`$id` = `$id`
        this.target = target
    }

    /**
     * The dev-tools members in this group do nothing or return null.
     */
    override fun showMessage(message: String?) {}
    override fun addOption(name: String?, handler: OptionHandler?) {}
    override fun destroyView(view: View?) {
    }
    override fun setHotReloadEnabled(enabled: Boolean) {}
    override fun showOptions() {}
    override fun toggleInspector() {}
    override fun createView(): View? {
        return null
    }

    /**
     * Reads top-level boxes from data[offset, offset + length). Each box starts with a 4-byte
     * size, which counts its own 8-byte header, and a 4-byte type. Only vttc boxes become cues;
     * every other box is skipped whole. All cues are passed to output in a single call, even when
     * the list is empty. Malformed sizes throw through ParseChecks.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions?, output: CueOutput) {
        val parsableByteArray = target as ParsableBytes
        // The limit is offset + length, so bytesLeft counts only the requested range. For example,
        // offset 4 and length 20 give limit 24 and position 4, which leaves 20 bytes.
        parsableByteArray.reset(data, offset + length)
        parsableByteArray.setPosition(offset)
        val arrayList = ArrayList<SubtitleCue>()
        while (parsableByteArray.bytesLeft() > 0) {
            ParseChecks.checkArgument(
                "Incomplete Mp4Webvtt Top Level box header found.",
                parsableByteArray.bytesLeft() >= 8,
            )
            // The size includes the header that was just read, so any size under 8 is rejected
            // before 8 is subtracted from it.
            val boxSize = parsableByteArray.readInt()
            ParseChecks.checkArgument("Invalid Mp4Webvtt Top Level box size found.", boxSize >= 8)
            // "vttc" box
            if (parsableByteArray.readInt() == 1987343459) {
                // concat counts the bytes still unread inside this vttc box. Each child box uses 8
                // header bytes plus its payload.
                var concat = boxSize - 8
                var str: CharSequence? = null
                var webvttCueBuilder: WebvttCueBuilder? = null
                while (concat > 0) {
                    ParseChecks.checkArgument("Incomplete vtt cue box header found.", concat >= 8)
                    val cueBoxSize = parsableByteArray.readInt()
                    val cueBoxType = parsableByteArray.readInt()
                    concat -= 8
                    val payloadSize = cueBoxSize - 8
                    // Checking the payload against bytesLeft keeps the String constructor below
                    // from reading past the limit.
                    ParseChecks.checkArgument(
                        "Invalid vtt cue box size found.",
                        cueBoxSize >= 8 && payloadSize <= parsableByteArray.bytesLeft(),
                    )
                    // The text is decoded straight from the backing array at the current position,
                    // and the next line skips it, so the reader moves forward by exactly
                    // payloadSize.
                    val str2 =
                        String(
                            parsableByteArray.data,
                            parsableByteArray.position,
                            payloadSize,
                            StandardCharsets.UTF_8,
                        )
                    parsableByteArray.skipBytes(payloadSize)
                    concat -= payloadSize
                    // "sttg" holds the cue settings, "payl" the cue text
                    if (cueBoxType == 1937011815) {
                        val settingsBuilder = CueSettingsBuilder()
                        CueTextParser.parseSettings(str2, settingsBuilder)
                        // If a box holds several settings or text children, the last one of each
                        // kind wins.
                        webvttCueBuilder = settingsBuilder.toCueBuilder()
                    } else if (cueBoxType == 1885436268) {
                        // Characters at or below space are trimmed from both ends before the text
                        // is parsed.
                        str = CueTextParser.parseText(null, str2.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A vttc box with no text child still produces a cue, with empty text.
                if (str == null) {
                    str = ""
                }
                val cue: SubtitleCue
                if (webvttCueBuilder != null) {
                    webvttCueBuilder.text = str
                    // Clearing the bitmap makes the cue text-only.
                    webvttCueBuilder.bitmap = null
                    cue = webvttCueBuilder.build()
                } else {
                    // Plain cue
                    val settingsBuilder2 = CueSettingsBuilder()
                    settingsBuilder2.text = str
                    cue = settingsBuilder2.toCueBuilder().build()
                }
                arrayList.add(cue)
            } else {
                // Only the payload is skipped here, because the 8 header bytes have already been
                // read.
                parsableByteArray.skipBytes(boxSize - 8)
            }
        }
        // The same long constant is passed for both time arguments.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList))
    }

    override fun reloadSettings() {}
    override fun startInspector() {}
    override fun lastErrorStack(): Array<StackEntry?>? {
        return null
    }

    override fun stopInspector() {}
    /**
     * For id 0, the response goes to an inspector listener as headers, then streamed data chunks,
     * then completion. Every other id hands the whole response to a ResponseHandler target.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        when (`$id`) {
            0 -> {
                val inspectorNetworkRequestListener = target as InspectorNetworkRequestListener
                val headerStrings = response.headers
                val hashMap = HashMap<String, String?>()
                // Header names, sorted case-insensitively
                val names = TreeSet(String.CASE_INSENSITIVE_ORDER)
                // Header names go into a case-insensitive set first, so names that differ only in
                // case merge. Each name then appears once in the map, under the first spelling
                // seen.
                val size = headerStrings.size()
                for (i in 0 until size) {
                    names.add(headerStrings.name(i))
                }
                for (str in Collections.unmodifiableSet(names)) {
                    hashMap[str] = headerStrings.get(str)
                }
                inspectorNetworkRequestListener.onHeaders(response.code, hashMap)
                // An IOException while reading goes to onError instead of onCompletion. The use
                // blocks close the stream and the body on both paths.
                try {
                    response.body.use { body ->
                        if (body != null) {
                            body.byteStream().use { stream ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = stream.read(buffer)
                                    if (read == -1) {
                                        break
                                    }
                                    // Each read of up to 8192 bytes is decoded and sent as its own
                                    // onData call.
                                    inspectorNetworkRequestListener.onData(String(buffer, 0, read, TextCharsets.DEFAULT))
                                }
                            }
                        }
                        // This also runs when the body is null, so completion follows the headers
                        // whenever no read fails.
                        inspectorNetworkRequestListener.onCompletion()
                    }
                } catch (e: IOException) {
                    inspectorNetworkRequestListener.onError(e.message)
                }
            }
            else -> {
                val zipupFile = target as ResponseHandler
                zipupFile.handleResponse(response)
            }
        }
    }

    override fun cueReplacementBehavior(): Int {
        return 2
    }

    override fun onContextCreated(context: HostContext?) {}

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            val block = target as suspend ValueCollector.() -> Unit
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun currentActivity(): Activity? {
        return null
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @Synchronized
    fun awaitRelease() {
        while (!(target as AtomicBoolean).get()) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                if (!(target as AtomicBoolean).get()) {
                    PriorityLog.log(
                        5,
                        e,
                        "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.",
                    )
                }
            }
        }
    }

    /**
     * Every put method looks up the key's declared type in MetadataKeys.TYPES and throws on a
     * mismatch. A key missing from the table is accepted for any type. The codes checked here are
     * 0 for long, 1 for text, 2 for bitmap and 3 for rating.
     */
    fun putBitmap(key: String, bitmap: Bitmap?) {
        val type = MetadataKeys.TYPES.get(key) as Int?
        if (type != null && type != 2) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a Bitmap"))
        }
        (target as Bundle).putParcelable(key, bitmap)
    }

    fun putLong(key: String, value: Long) {
        val type = MetadataKeys.TYPES.get(key) as Int?
        if (type != null && type != 0) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a long"))
        }
        (target as Bundle).putLong(key, value)
    }

    /**
     * Turns the rating into a platform Rating and caches it in rating.platformRating, so later
     * puts reuse the cached object instead of building a new one.
     */
    fun putRating(key: String, rating: RatingValue) {
        val value = rating.value
        val style = rating.style
        val type = MetadataKeys.TYPES.get(key) as Int?
        if (type != null && type != 3) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a Rating"))
        }
        val bundle = target as Bundle
        val platformRating: Rating?
        // The platform rating is created once and cached on the rating value
        if (rating.platformRating == null) {
            if (rating.isRated()) {
                // Styles 1 and 2 are boolean: a value of 1.0f means heart or thumbs up, anything
                // else means not. Styles 3 to 5 pass the style through together with starRating(),
                // and style 6 builds a percentage rating. Any other rated style stores null under
                // the key and caches nothing.
                when (style) {
                    1 -> {
                        rating.platformRating = Rating.newHeartRating(style == 1 && value == 1.0f)
                        platformRating = rating.platformRating
                    }
                    2 -> {
                        rating.platformRating = Rating.newThumbRating(style == 2 && value == 1.0f)
                        platformRating = rating.platformRating
                    }
                    3, 4, 5 -> {
                        rating.platformRating = Rating.newStarRating(style, rating.starRating())
                        platformRating = rating.platformRating
                    }
                    6 -> {
                        rating.platformRating =
                            Rating.newPercentageRating(if (style != 6 || !rating.isRated()) -1.0f else value)
                        platformRating = rating.platformRating
                    }
                    else -> {
                        platformRating = null
                    }
                }
            } else {
                // An unrated value keeps its style, whatever that style is.
                rating.platformRating = Rating.newUnratedRating(style)
                platformRating = rating.platformRating
            }
        } else {
            platformRating = rating.platformRating
        }
        bundle.putParcelable(key, platformRating)
    }

    fun putString(key: String, value: String?) {
        val type = MetadataKeys.TYPES.get(key) as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a String"))
        }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Performs the same type check and storage as putString; only the argument order and the error
     * message differ.
     */
    fun putText(text: CharSequence?, key: String) {
        val type = MetadataKeys.TYPES.get(key) as Int?
        if (type != null && type != 1) {
            throw IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a CharSequence"))
        }
        (target as Bundle).putCharSequence(key, text)
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @Synchronized
    fun release() {
        // compareAndSet lets only the first call flip the flag and notify, so any later call does
        // nothing.
        if ((target as AtomicBoolean).compareAndSet(false, true)) {
            (this as java.lang.Object).notify()
        }
    }

    /**
     * Always reports false, whatever the id.
     */
    override fun checkStatus(callback: StatusCallback) {
        callback.onStatus(false)
    }

    /**
     * Id 2 ignores success and id 4 passes result to a ValueHandler. Id 15 logs the audio source's
     * hash in hex, so a hash of 255 prints 0xff. Every other id completes the task of the
     * TaskSource held inside a TaskListenerAdapter target.
     */
    override fun onSuccess(result: Any?) {
        when (`$id`) {
            2 -> {}
            4 -> {
                (target as ValueHandler).invoke(result)
            }
            15 -> {
                CameraLog.log(
                    "Recorder",
                    String.format("Released audio source successfully: 0x%x", (target as AudioSource).hashCode()),
                )
            }
            else -> {
                ((target as TaskListenerAdapter).target as TaskSource).task.complete()
            }
        }
    }

    /**
     * These three methods forward straight to the MediaCodec target.
     */
    override fun setParameters(params: Bundle?) {
        (target as MediaCodec).setParameters(params)
    }

    /**
     * The offset is always 0, and info.cryptoInfo is passed to the codec unchanged.
     */
    override fun queueSecureInputBuffer(index: Int, info: BufferCryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * The offset is always 0, so the data must start at the beginning of the input buffer.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun sourceUrl(): String? {
        return null
    }

    override fun flush() {}

    /**
     * Expects a GmsDocumentScanningDelegateActivity target and an ActivityResultData result.
     * ScanResultTask runs on the background executor, taking the application context's
     * ScannerClient, the result code and data, and taskSource. Success listeners are attached to
     * that source's task on the callback executor, and failure goes to a CallbackAdapter with id
     * 29 wrapping the activity.
     */
    override fun onActivityResult(result: Any?) {
        val activity: Context = target as GmsDocumentScanningDelegateActivity
        val activityResult = result as ActivityResultData
        val applicationContext = activity.applicationContext
        val scannerClient = ScannerClient(applicationContext)
        val resultCode = activityResult.resultCode
        val data = activityResult.data
        val taskSource = TaskSource()
        val scanResultTask = ScanResultTask(scannerClient, resultCode, data, taskSource)
        BackgroundExecutor.INSTANCE.execute(scanResultTask)
        val successListener = TaskListenerAdapter(activity)
        val task = taskSource.task
        task.addSuccessListener(TaskExecutors.CALLBACK_EXECUTOR, successListener)
        task.addFailureListener(CallbackAdapter(29, activity))
    }

    /**
     * Builds a new object on every call. Id 3 wraps the component from a ComponentProvider in a
     * ComponentHolder with 0. Other ids build an EventSchemaManager from the Context supplied by a
     * Provider, the fixed schema version and the given name.
     */
    override fun get(): Any {
        when (`$id`) {
            3 -> {
                val provider = (target as ComponentProvider).get() as SourceComponent
                return ComponentHolder(
                    provider,
                    0,
                )
            }
            else -> {
                val context = (target as Provider<*>).get() as Context
                val schemaVersion = EventSchemaManager.SCHEMA_VERSION
                return EventSchemaManager(
                    schemaVersion,
                    context,
                    "com.google.android.datatransport.events",
                )
            }
        }
    }

    /**
     * Returns the direct supertypes of a ClassNode as ClassNodes, in the order supertypes() gives
     * them. Each supertype's declaration is unwrapped with original() and kept only if it is a
     * ClassNode. It is replaced by mapper.mapClass's result when that result is not null.
     * Supertypes whose declaration is null or is not a ClassNode are dropped.
     */
    override fun neighbors(node: Any?): Iterable<Any> {
        val mapper = target as ClassMapper
        val list = (node as ClassNode).typeConstructor().supertypes()
        val arrayList = ArrayList<ClassNode>()
        for (next in list) {
            val classifier =
                (next as SupertypeRef).typeConstructor().declaration()
            val thisDescriptor =
                if (classifier == null) null else classifier.original()
            val supertypeDescriptor = if (thisDescriptor is ClassNode) thisDescriptor else null
            val superClassDescriptor =
                if (supertypeDescriptor == null) null else mapper.mapClass(supertypeDescriptor)
            val replacedSuperClassifierDescriptor = superClassDescriptor ?: supertypeDescriptor
            if (replacedSuperClassifierDescriptor != null) {
                arrayList.add(replacedSuperClassifierDescriptor)
            }
        }
        return arrayList
    }

    /**
     * Forwards to the DefaultJSExceptionHandler that the id 17 constructor creates.
     */
    override fun handleException(e: Exception) {
        (target as DefaultJSExceptionHandler).handleException(e)
    }

    /**
     * Adds the key bytes and then the long value's 8 big-endian bytes to the digest, so a value of
     * 1 adds 00 00 00 00 00 00 00 01. The shared id 24 buffer is reused on every call. Rewinding,
     * writing and reading its array happen under the buffer's lock, so concurrent calls cannot mix
     * their bytes. The rewind is needed because putLong leaves the position at 8, and a second put
     * from there would overflow.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val l = value as Long
        digest.update(keyBytes)
        val byteBuffer = target as ByteBuffer
        synchronized(byteBuffer) {
            val byteBuffer2 = target as ByteBuffer
            (byteBuffer2 as Buffer).position(0)
            val put = byteBuffer2.putLong(l)
            digest.update(put.array())
        }
    }

    /**
     * For id 2, this tears down the camera provider state. It runs MainThreadTask on the main
     * thread, then shuts down the camera core if one exists, then resets the provider's futures
     * and camera collections. Every other id only logs the audio source's hash.
     */
    override fun onFailure(t: Throwable) {
        when (`$id`) {
            2 -> {
                val providerState = target as CameraProviderState
                val mainThreadTask = MainThreadTask(17, providerState)
                if (Threads.isMainThread()) {
                    mainThreadTask.run()
                } else {
                    // The latch blocks this thread until LatchRunnable has run the task on the
                    // main thread. A failed post fails StateChecks. A wait longer than 30 seconds
                    // throws IllegalStateException, and an interrupt is rethrown wrapped.
                    val latch = CountDownLatch(1)
                    StateChecks.check(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(LatchRunnable(27, mainThreadTask, latch)),
                    )
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw WrappedException(11, e)
                    }
                }
                // Without a camera core, shutdown counts as already done.
                val cameraCore = providerState.cameraX as CameraCore?
                val shutdownFuture: FutureResult? = if (cameraCore != null) {
                    val factory = cameraCore.factory!!
                    FutureRunner.runOn(factory.scheduler, ProviderRunnable(1, providerState))
                    val core = (providerState.cameraX as CameraCore?)!!
                    synchronized(core.lock) {
                        // Retry messages are removed under the core's lock before its state
                        // changes.
                        core.handler.removeCallbacksAndMessages("retry_token")
                        // Stage 0 moves straight to state 5 and returns a finished future. Stage 1
                        // throws. Stages 2 and 3 set state 5, shut down the executor and create a
                        // new shutdown future. Any other stage returns the existing
                        // core.shutdownFuture.
                        val stage = StateOrdinals.ordinalOf(core.state)
                        if (stage != 0) {
                            if (stage == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (stage == 2 || stage == 3) {
                                core.state = 5
                                CameraCore.shutdownExecutor(core.executor)
                                core.shutdownFuture = FutureAdapters.create(CompleterTask(11, core))
                            }
                            core.shutdownFuture
                        } else {
                            core.state = 5
                            ImmediateFutures.DONE
                        }
                    }
                } else {
                    ImmediateFutures.DONE
                }
                val checkedFuture = shutdownFuture!!
                // Under the provider's lock, the init future is cleared, the shutdown future is
                // recorded, and both camera collections are emptied in one step.
                synchronized(providerState.lock) {
                    providerState.initFuture = null
                    providerState.shutdownFuture = checkedFuture
                    (providerState.cameraMap as HashMap<*, *>).clear()
                    (providerState.cameraSet as HashSet<*>).clear()
                }
                providerState.applyConfig(null, null)
            }
            else -> {
                CameraLog.log(
                    "Recorder",
                    String.format(
                        "An error occurred while attempting to release audio source: 0x%x",
                        (target as AudioSource).hashCode(),
                    ),
                )
            }
        }
    }

    override fun hideOverlay() {}
    override fun hasCachedBundle(): Boolean {
        return false
    }

    /**
     * Stores assetURL in reactInstance.a.y and then loads through ReactInstance.a. The
     * synchronously flag is not used.
     */
    override fun loadScriptFromAssets(assetManager: AssetManager, assetURL: String, synchronously: Boolean) {
        val reactInstance = target as ReactInstance
        reactInstance.a.y.set(assetURL)
        ReactInstance.a(reactInstance, assetManager, assetURL)
    }

    /**
     * Stores sourceURL in reactInstance.a.y and then loads through ReactInstance.b. The
     * synchronously flag is not used.
     */
    override fun loadScriptFromFile(fileName: String, sourceURL: String, synchronously: Boolean) {
        val reactInstance = target as ReactInstance
        reactInstance.a.y.set(sourceURL)
        ReactInstance.b(reactInstance, fileName, sourceURL)
    }

    /**
     * Loads through ReactInstance.b without updating a.y, unlike loadScriptFromFile.
     */
    override fun loadSplitBundleFromFile(fileName: String, sourceURL: String) {
        ReactInstance.b(target as ReactInstance, fileName, sourceURL)
    }

    override fun onContextDestroyed(context: HostContext?) {
    }

    override fun setFpsMonitorEnabled(enabled: Boolean) {
    }

    override fun setPackagerHost(host: String?) {
    }

    override fun reloadBundle() {
    }

    override fun openDebugger() {
    }

    /**
     * Logs the error first, then posts it to the event dispatcher's handler. When there is no
     * handler, the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val eventDispatcher = (target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(EventRunnable(eventDispatcher, error, 8))
        }
    }

    /**
     * Only deviceURL is stored; remoteURL is not used.
     */
    override fun setSourceURLs(deviceURL: String, remoteURL: String) {
        (target as ReactInstance).a.y.set(deviceURL)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Returns pair unchanged, including null.
     */
    override fun customizeError(pair: Pair<*, *>?): Pair<*, *>? {
        return pair
    }

    /**
     * Id 0 reports the message to the inspector listener unless the call was canceled. Every other
     * id passes the exception to the ResponseHandler target.
     */
    override fun onCallFailure(call: HttpCall, e: IOException) {
        when (`$id`) {
            0 -> {
                if (!call.canceled) {
                    (target as InspectorNetworkRequestListener).onError(e.message)
                }
            }
            else -> {
                (target as ResponseHandler).handleFailure(e)
            }
        }
    }

    override fun reloadFromServer(url: String?, callback: CallbackAdapter?) {
    }

    override fun setRemoteDebugEnabled(enabled: Boolean) {
    }

    override fun overlayDelegate(): OverlayDelegate? {
        return null
    }

    override fun bundleUrl(): String? {
        return null
    }

    /**
     * Resolves the promise target with the bundle, which may be null.
     */
    override fun resolveBundle(bundle: Bundle?) {
        (target as BundlePromise).resolve(bundle)
    }

    /**
     * Fixes the id at 11 and keeps the class as the target.
     */
    constructor(jClass: Class<*>) {
        this.`$id` = 11
        target = jClass
    }

    /**
     * Fixes the id at 18; collect later runs this block.
     */
    constructor(block: suspend ValueCollector.() -> Unit) {
        this.`$id` = 18
        target = block
    }
}
