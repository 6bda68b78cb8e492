/*
 * Adapts one stored object to many single-method callback interfaces: each override casts target
 * to the type that callback needs and forwards to it, and where one interface serves several uses,
 * kind picks the branch. The WebView message path checks main frame, origin, message type and
 * payload size first. It then parses a JSON request with a positive id and an action string, and
 * answers through the reply proxy; malformed requests are mostly dropped without a reply. The
 * inset callbacks resize a view or padding and return the insets unchanged.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import expo.modules.imagepicker.ExpoCropImageActivity
import expo.modules.kotlin.jni.JNIFunctionBody
import id.inpos.kasir.INPOSDeviceKeyBridge
import id.inpos.kasir.INPOSKasirNativeActivity
import id.inpos.kasir.INPOSPushService
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.security.KeyStore
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONObject

/** Routes each callback to the handler held in [target]; [kind] selects which handler that is. */
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : AsyncTransform, KeyPredicate, TargetTimeConverter, ItemSink, WebMessageHandler, CompletionCallback, ReflectiveCall,
    JNIFunctionBody, PairTransform, ResultForwarder, FutureResolver, SessionTask, ControllerCallbackTask, Consumer,
    CombinedContext2, MatchPredicate, VoidTransform, InsetsListener, ListenerEvent.Event, ValueMapper, StringSink, Resettable,
    Reader, ComponentFactory, HandlerProvider, ListenerBinder, Supplier
{
    constructor(kind: Int) : this(kind, kind)

    constructor(host: HostContext?, options: HostOptions?) : this(20)

    // Kind 2 sizes the view's height to the top inset, and kind 8 pads the login panel's container
    // and rebuilds on bar changes. Any other kind hands both arguments to a stored function whose
    // result replaces the original insets, or, for a target that is no function, sets the view's
    // margins to the system bar insets.
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        when (kind) {
            2 -> (target as View).apply {
                val bars = insets.impl.getInsets(129)
                val params = layoutParams as ViewGroup.LayoutParams
                params.height = bars.top
                layoutParams = params
            }
            8 -> (target as NativeLoginPanel).apply {
                // The bottom padding is the part of the SDK 35+ inset that exceeds the bar bottom
                // inset, clamped at zero: an 800 px inset over a 48 px bar gives 752. Below SDK 35
                // it is always 0.
                val impl = insets.impl; val bars = impl.getInsets(519); var i = if (Build.VERSION.SDK_INT >= 35) impl.getInsets(8).bottom else 0; val j = Math.max(0, i - bars.bottom)
                // Padding is set and a ViewRemover is posted for the focused view only when the
                // value changes, so repeated inset passes with the same value do no work.
                if (container.paddingBottom != j) {
                    container.setPadding(0, 0, 0, j)
                    container.findFocus()?.let { it.post(ViewRemover(it, 4)) }
                }
                i = bars.top; val l = bars.bottom
                // The panel rebuilds only when the top or bottom bar inset differs from the stored
                // pair; the pair is updated before the rebuild runs.
                if (i != lastTopInset || l != lastBottomInset) {
                    lastTopInset = i
                    lastBottomInset = l
                    rebuild()
                }
            }
            else -> if (target is Function2<*, *, *>) {
                @Suppress("UNCHECKED_CAST")
                return (target as (View, InsetsSnapshot) -> InsetsSnapshot).invoke(view, insets)
            } else {
                ExpoCropImageActivity.o0
                // Inset type mask 647
                val systemBarInsets = insets.impl.getInsets(647)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    systemBarInsets.left,
                    systemBarInsets.top,
                    systemBarInsets.right,
                    systemBarInsets.bottom
                )
                view.layoutParams = params
            }
        }
        return insets
    }

    // Each kind serves a different bridge, and most check frame and origin before reading the
    // payload. The default kind forwards any main-frame message.
    override fun onPostMessage(view: WebView, message: IncomingMessage, uri: Uri?, isMainFrame: Boolean, replyProxy: WebCallback) {
        when (kind) {
            5 -> (target as BiometricLoginBridge).apply {
                // Accepts only HTTPS on the default or 443 port from the fixed host, while the
                // bridge is active and the message is of type 0; anything else is ignored with no
                // reply.
                if (isMainFrame && uri != null && "https".equals(uri.scheme, ignoreCase = true)
                    && "login.kasir.example".equals(uri.host, ignoreCase = true) && (uri.port == -1 || uri.port == 443)
                    && isTrustedLoginPage() && message.type == 0) {
                    // Payloads over 1024 characters, invalid JSON and ids below 1 get no reply,
                    // because the catch swallows every exception.
                    message.data()?.let { if (it.length <= 1024) try {
                        val obj = JSONObject(it)
                        val i = obj.optInt("id", -1)
                        if (i >= 1) {
                            val action = obj.optString("action", "")
                            if ("status" == action) {
                                val output = JSONObject()
                                val manager = BiometricChecker(BiometricContext(activity))
                                val code = manager.canAuthenticate(15)
                                output.put("available", code == 0)
                                output.put("enabled", hasBiometricLogin())
                                output.put("reason", when(code) {
                                    0 -> "ready"; 11 -> "not_enrolled"; 12 -> "no_hardware"; 1 -> "temporarily_unavailable"
                                    else -> "unsupported"
                                })
                                respond(replyProxy, i, true, output, null)
                            } else if ("enroll" == action) {
                                enableBiometricLogin(replyProxy, i, obj)
                            } else if ("unlock" == action) {
                                loginWithBiometric(replyProxy, i)
                            } else if ("disable" == action) {
                                // While verifying is set the request fails and nothing is cleared.
                                if (busy) respond(replyProxy, i, false, null, "Sedang memverifikasi sidik jari.")
                                else {
                                    // Preferences are cleared synchronously with commit, then both
                                    // keystore entries are deleted. Keystore errors are ignored,
                                    // so the reply still reports enabled false.
                                    getPrefs().edit().clear().commit()
                                    try {
                                        val store = KeyStore.getInstance("AndroidKeyStore")
                                        store.load(null)
                                        store.deleteEntry("INPOS_BIOMETRIC_LOGIN_V1")
                                        store.deleteEntry("INPOS_BIOMETRIC_LOGIN_FACE_V1220")
                                    } catch (ex: Exception) {}
                                    val output = JSONObject()
                                    output.put("enabled", false)
                                    respond(replyProxy, i, true, output, null)
                                }
                            } else {
                                respond(replyProxy, i, false, null, "Perintah tidak dikenal.")
                            }
                        }
                    } catch (ex: Exception) {} }
                }
            }
            6 -> INPOSDeviceKeyBridge.dispatchWebMessage(target as INPOSDeviceKeyBridge, view, message, uri, isMainFrame, replyProxy)
            7 -> (target as NativeBridge).apply {
                // The URI must equal the origin string exactly, so any added path or trailing
                // slash makes the message ignored.
                if (isMainFrame && uri != null && "https://app.kasir.example" == uri.toString()) {
                    val action = message.data()
                    if (action != null && (action == "open" || action.startsWith("open:"))) {
                        // If the activity is below RESUMED, the request is refused with fail and
                        // nothing is launched.
                        if (activity.lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
                            Log.i("INPOSKasirNative", "open_ignored_background")
                            try { replyProxy.reply("fail") } catch (ex: Exception) {}
                        } else {
                            // A plain open sends null theme, start, shortcuts and language and has
                            // an empty flag set. An open:dark,picker,en request sends theme dark,
                            // start picker, shortcuts 1 and language en.
                            val opened = action.startsWith("open:")
                            // split by regex, dropping trailing empty parts
                            val flags = HashSet(listOf(*(if (opened) (action.substring(5) as java.lang.String).split(",") else emptyArray<String>())))
                            var ok = "fail"
                            try {
                                // This call is inside the try, so if it throws no activity starts
                                // and the reply is fail.
                                activity.releasePrinterForNativeKasir()
                                // The app color comes from a flag of the form c# plus six
                                // lowercase hex digits, sent without the leading c. The user comes
                                // from a u: flag whose rest is 1 to 64 allowed characters, so
                                // u:kasir.01 sends kasir.01. If several flags match, the set's
                                // iteration order decides.
                                activity.startActivity(Intent(activity, INPOSKasirNativeActivity::class.java)
                                    .putExtra("inposBarColor", activity.currentSystemBarColor())
                                    .putExtra("inposDarkBarColor", activity.currentDarkSystemBarColor())
                                    .putExtra("inposRail", flags.contains("rail"))
                                    .putExtra("inposTheme", if (opened) if (flags.contains("dark")) "dark" else "light" else null)
                                    .putExtra("inposStart", if (opened) (if (flags.contains("picker")) "picker" else "kasir") else null)
                                    .putExtra("inposShortcuts", if (opened) (if (flags.contains("noshort")) "0" else "1") else null)
                                    .putExtra("inposAppColor", flags.firstNotNullOfOrNull { if (it != null && it.matches(Regex("c#[0-9a-f]{6}"))) it.substring(1) else null })
                                    .putExtra("inposUser", flags.firstNotNullOfOrNull { if (it != null && it.startsWith("u:") && it.substring(2).matches(Regex("[A-Za-z0-9_.:-]{1,64}"))) it.substring(2) else null })
                                    .putExtra("inposLang", if (opened) (if (flags.contains("en")) "en" else "id") else null)
                                    .putExtra("inposOpen", NativeBridge.resolveScreen(flags))
                                    .putExtra("inposBack", flags.contains("rb")))
                                // Disabling the transition and setting the window background each
                                // have their own try, so their failures cannot turn a started
                                // launch into fail.
                                try { activity.overridePendingTransition(0, 0) } catch (ex: Throwable) {}
                                try {
                                    val bg = if (flags.contains("dark")) activity.currentDarkSystemBarColor() else activity.currentSystemBarColor()
                                    // Screens wider than 1024 dp get a separate desk header color;
                                    // narrower ones reuse the background color for the header.
                                    val hdr = if (activity.resources.configuration.screenWidthDp > 1024) INPOSKasirNativeActivity.deskHeaderColor(flags.contains("dark")) else bg
                                    activity.window.setBackgroundDrawable(INPOSKasirNativeActivity.frameBackground(activity.resources, flags.contains("dark"), bg, hdr, 60))
                                } catch (ex: Throwable) { Log.w("INPOSKasirNative", "frame_bg_failed ".plus(ex.javaClass.simpleName)) }
                                // launched and ok are set only after startActivity returns, and
                                // exactly one reply, ok or fail, follows the try.
                                returnPending = true
                                ok = "ok"
                            } catch (ex: Exception) {
                                Log.w("INPOSKasirNative", "open_failed ".plus(ex.javaClass.simpleName))
                            }
                            try { replyProxy.reply(ok) } catch (ex: Exception) {}
                        }
                    }
                }
            }
            9 -> (target as BluetoothPrinterManager).apply {
                // Requires main frame, an enabled bridge, the exact origin and message type 0.
                // Payloads above 45000 characters are dropped without a reply.
                if (isMainFrame && isTrustedPage() && uri != null && "https://app.kasir.example" == uri.toString() && message.type == 0) {
                    message.data()?.let { if (it.length <= 45000) try {
                        val obj = JSONObject(it)
                        val args = obj.optJSONObject("args") ?: JSONObject()
                        // label is true only when args.slot is exactly label, and this flag is
                        // passed to every printer task.
                        val label = "label" == args.optString("slot", "")
                        val i = obj.optInt("id", -1)
                        if (i >= 1) {
                            val action = obj.optString("action", "")
                            // Status and disconnect run on the executor before the permission
                            // check, so they need no BLUETOOTH_CONNECT. On SDK 31+ without that
                            // permission, only selectPaired proceeds, via a UI task, and every
                            // other action gets an error reply.
                            if ("status" == action) executor.execute(PrinterTask(this, replyProxy, i, label))
                            else if ("disconnect" == action) executor.execute(PrinterTask(this, label, replyProxy, i, 1))
                            else if (Build.VERSION.SDK_INT >= 31 && ContextPermissions.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                                if ("selectPaired" == action) activity.runOnUiThread(UiTask(this, replyProxy, i, 6))
                                else sendCallback(replyProxy, i, null, "Izinkan Perangkat di Sekitar untuk printer Bluetooth.")
                            } else if ("selectPaired" == action) activity.runOnUiThread(PrinterTask(this, label, replyProxy, i, 2))
                            else if ("connectSaved" == action || "testPrint" == action || "printText" == action || "openDrawer" == action || "cutPaper" == action || "printRaw" == action) {
                                executor.execute(NativeActionTask(this, label, action, args, replyProxy, i))
                            }
                        }
                    } catch (ex: Exception) {} }
                }
            }
            10 -> (target as ResultSender).apply {
                // Here the id defaults to 0, so a missing id is dropped like an invalid one. Bad
                // JSON falls into the outer catch and nothing is replied.
                if (isMainFrame && ResultSender.isTrustedUri(uri) && canSendResult() && message.type == 0) try {
                    val obj = JSONObject(message.data())
                    val i = obj.optInt("id", 0)
                    if (i >= 1) {
                        val action = obj.optString("action", "")
                        if ("order_config" == action) {
                            val cfg = obj.optJSONObject("config")
                            if (cfg == null) sendResult(replyProxy, i, false, "Konfigurasi kosong")
                            else try {
                                // The default template applies when the config lacks one; a
                                // configure failure becomes a failure reply carrying the exception
                                // message.
                                OnlineOrderAlert.configure(activity,
                                    cfg.optString("tenantId", ""), cfg.optBoolean("enabled", true), cfg.optBoolean("voiceEnabled", true),
                                    cfg.optString("template", "Halo {nama_toko}, ada pesanan online baru masuk. Silakan segera periksa dan proses pesanannya."))
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else if ("order_arrived" == action) {
                            // The notify call's return value becomes the reply payload, and the
                            // push service's foreground state is passed in.
                            sendResult(replyProxy, i, true, OnlineOrderAlert.notifyArrived(activity,
                                obj.optString("tenantId", ""), obj.optString("orderId", ""), obj.optString("storeName", "Toko"),
                                obj.optString("total", ""), INPOSPushService.isForeground()))
                        } else if ("order_preview" == action) {
                            try {
                                OnlineOrderAlert.preview(activity,
                                    obj.optString("template", "Halo {nama_toko}, ada pesanan online baru masuk. Silakan segera periksa dan proses pesanannya."),
                                    obj.optBoolean("voiceEnabled", true))
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else if ("consign_config" == action) {
                            try {
                                // clip is null when the key is absent and its string, possibly
                                // empty, when present, so absent and empty reach configure as
                                // different values.
                                ConsignAlerts.saveTenantSettings(activity, obj.optString("tenantId", ""), obj.optBoolean("enabled", true),
                                    obj.optString("voice", "default"), if (obj.has("clip")) obj.optString("clip", "") else null)
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else if ("consign_arrived" == action) {
                            sendResult(replyProxy, i, true, ConsignAlerts.notifyShipment(activity,
                                obj.optString("tenantId", ""), obj.optString("shipmentId", ""), obj.optString("fromStore", "Mitra TOKOKU"),
                                obj.optString("items", ""), INPOSPushService.isForeground()))
                        } else if ("consign_preview" == action) {
                            try {
                                ConsignAlerts.playTenantAnnouncement(activity)
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else if ("voice_status" == action) {
                            sendResult(replyProxy, i, true, INPOSPushService.voiceEnabled(activity))
                        } else if ("voice_set" == action) {
                            val enabled = obj.optBoolean("enabled", false)
                            // The setting goes to the push service and is also stored in the
                            // activity's preferences under push_voice_consent. The reply echoes
                            // the value, which is false when enabled is missing.
                            INPOSPushService.setVoice(activity, enabled); activity.getPreferences(0).edit().putBoolean("push_voice_consent", enabled).apply()
                            sendResult(replyProxy, i, true, enabled)
                        } else if ("wav_preview" == action) {
                            try {
                                INPOSPushService.testWave(activity)
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else if ("sound_test" == action) {
                            try {
                                INPOSPushService.testSound(activity)
                                sendResult(replyProxy, i, true, true)
                            } catch (ex: Exception) { sendResult(replyProxy, i, false, ex.message) }
                        } else {
                            // Unknown actions get a non-success reply instead of being dropped.
                            sendResult(replyProxy, i, false, false)
                        }
                    }
                } catch (ex: Exception) {}
            }
            11 -> (target as ShareWebBridge).apply {
                // Requires a live activity and a main-frame URI that is both in the allowed set
                // and equal to the current origin; messages from any other origin are ignored.
                if (isMainFrame && uri != null && !activity.isFinishing && !activity.isDestroyed && ShareWebBridge.ALLOWED_ORIGINS.contains(uri.toString()) && uri.toString() == currentOrigin() && message.type == 0) {
                    // Payloads above 12582912 characters are dropped. Any exception only logs
                    // invalid_share_request and sends no reply.
                    message.data()?.let { if (it.length <= 12582912) try {
                        val obj = JSONObject(it)
                        val i = obj.optInt("id", -1)
                        if (i >= 1) {
                            val action = obj.optString("action", "")
                            val args = obj.optJSONObject("args")
                            // A missing args object makes every action fail, caps included.
                            if (args == null) reject(replyProxy, i, "Parameter berbagi tidak tersedia.")
                            else if ("caps" == action) resolve(replyProxy, i, JSONObject().put("save", true).put("print", true).put("pngText", true).put("maxChunkChars", 2097152))
                            else if ("saveChunk" == action) executor.execute(ShareFileTask(this, args, replyProxy, i, 0))
                            else if ("sharePng" == action) share(replyProxy, i, args, true)
                            else if ("shareText" == action) share(replyProxy, i, args, false)
                            else if ("print" == action) {
                                // Control characters become spaces, characters up to space are
                                // trimmed from both ends, and the result is cut to 60 characters,
                                // with the default title when empty. An 80-character title keeps
                                // its first 60.
                                val t = args.optString("title", "TOKOKU").replace(Regex("[\\p{Cntrl}]"), " ").trim { c -> c <= ' ' }
                                val j = if (t.isNotEmpty()) (if (t.length > 60) t.substring(0, 60) else t) else "TOKOKU"
                                // Printing is posted to handler, while saveChunk runs on the
                                // executor.
                                handler.post(PrinterTask3(this, replyProxy, i, j))
                            }
                            else reject(replyProxy, i, "Aksi berbagi tidak dikenal.")
                        }
                    } catch (ex: Exception) { Log.w("INPOSShareWebBridge", "invalid_share_request") } }
                }
            }
            else -> (target as WebBridgeHost).apply {
                // Only main-frame messages reach postMessage, and the reply proxy is stored in
                // pendingReply, replacing any earlier one.
                if (isMainFrame) {
                    postMessage(message.data())
                    pendingReply = replyProxy
                } else {
                    Diagnostics.report("Plugin execution is allowed in Main Frame only")
                }
            }
        }
    }

    override fun accept(player: Any?) {
        val parameters = target as PlaybackParameters
        (player as MediaController).update(parameters)
    }

    override fun matches(key: Any?): Boolean {
        val uri = target as Uri
        return (key as SessionBridge2).matches(uri)
    }

    @Throws(RemoteException::class)
    override fun runWithCallback(callback: SomeLong, seq: Int) {
        callback.onResult(seq, target as SeekPoints)
    }

    override fun runWithPlayer(player: MediaController, controller: SessionItem2) {
        (target as Consumer).accept(player)
    }

    // Converts microseconds to a sample index clamped to 0 through the last sample. 500000 us at a
    // sample rate of 44100 gives 22050, while with 10000 total samples any larger result becomes
    // 9999.
    override fun toTargetTime(timeUs: Long): Long {
        val source = target as WavSeekMap
        return TimeUtils.constrainValue(timeUs * source.sampleRate / 1000000L, 0L, source.totalSamples - 1L)
    }

    // pendingCount is raised under lock before the buffer is added.
    override fun handle(buffer: DecoderInputBuffer?) {
        (target as DecoderBufferQueue).apply { synchronized(lock) { pendingCount++ }; add(buffer) }
    }

    override fun onComplete() {
        (target as ObservableHolder).resume(Unit)
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
    }

    override fun onError(error: Throwable) {
        (target as ObservableHolder).resume(error)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun call(): Any? {
        return (target as SwitchTask2).call()
    }

    // Kind 21 passes the stored converter to the session's dispatch. Other kinds run the stored
    // task on the player only when the session is not released, send result 0 when ready, and
    // return ImmediateResult.EMPTY either way.
    override fun runTask(session: MediaSessionHolder, controller: SessionItem2, seq: Int): Any? {
        return when (kind) {
            21 -> session.dispatch(controller, target as MediaItemConverter)
            else -> {
                val task = target as CombinedContext2
                if (!session.isReleased()) {
                    task.runWithPlayer(session.player, controller)
                    SessionBridge3.sendResultWhenReady(session, controller, seq, SessionResult(0))
                }
                ImmediateResult.EMPTY
            }
        }
    }

    override fun invoke(args: Array<Any?>): Any? {
        (target as Runnable2).invoke()
        return Unit
    }

    override fun combine(first: Any?, second: Any?): Any? {
        val program = target as UNIXProgram
        val list = second as List<*>
        return FileNames.transform(list, ListTransform(7, program.scope, first))
    }

    override fun onResult(result: AnalysisResult) {
        (target as AnalyzerCallback).onResult(result)
    }

    // The fetch runs on the background executor as a kind 10 task. The returned string joins the
    // holder's text with the current uptime in milliseconds.
    override fun attachCompleter(completer: Emitter): Any {
        val holder = target as ObservableHolder2
        AppExecutors.background().execute(FetchTask(10, holder, completer))
        return "$holder [fetch@${SystemClock.uptimeMillis()}]"
    }

    // Calls equals on the incoming value with the stored matcher as argument, so the value's own
    // equals decides the match.
    override fun test(value: Any?): Boolean {
        val expected = target as ValueMatcher
        return (value as Matchable).equals(expected)
    }

    override fun apply(input: Any?): FutureResult {
        return (target as Function1Holder).invoke(input) as FutureResult
    }

    override fun applyVoid(input: Any?): Void? {
        return (target as Function1Holder2).invoke(input) as Void?
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                val releaseError = ReleaseError(
                    "Player release timed out.",
                    8,
                    false
                )
                (listener as PlayerHolder).reportError(ErrorEvent(2, releaseError, 1003))
            }
            else -> if (listener is PlayerCallback) {
                val holder = target as PlayerHolder
                listener.onEvent(holder)
            } else {
                val wrapper = listener as PlayerHolder
                wrapper.handleEvent()
            }
        }
    }

    override fun write(
        message: String?
    ) {
        when (kind) {
            27 -> INPOSKasirNativeActivity.sendDialogNavTap(message)
            else -> INPOSKasirNativeActivity.sendMainNavTap(message)
        }
    }

    override fun map(input: Any?): Any? = when (kind) {
        2 -> {
            val source = input as RawSource
            SourceWrapper(source)
        }
        19 -> {
            val entry = input as NamedValue
            "${entry.name}: ${entry.value}"
        }
        else -> {
            val rowData = input as ContextHolder
            rowData.prepare()
            ListFactory.copyOf(IterableOps.transform(rowData.state.entries, IntTag(23)))
        }
    }

    @Throws(IOException::class)
    fun writeTo(outputStream: OutputStream) {
        outputStream.write(ByteArray(0))
        outputStream.flush()

        try {
            Thread.sleep(150)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        outputStream.write(ByteArray(0))
        outputStream.flush()
    }

    override fun read(task: Result): Any? = when (kind) {
        8 -> 403
        9 -> -1
        else -> {
            val completedTask = task as Task
            val result = synchronized(completedTask.lock) {
                Checks.checkState("Task is not yet complete", completedTask.isComplete)

                if (completedTask.canceled) {
                    throw CancellationException("Task is already canceled.")
                }

                if (completedTask.exception is IOException) {
                    throw (completedTask.exception as IOException)
                }

                val failure = completedTask.exception
                if (failure != null) {
                    throw WrappedException(failure.message, failure)
                }

                completedTask.result
            }
            val response = result as Bundle?

            if (response == null) {
                throw IOException("SERVICE_NOT_AVAILABLE")
            }

            val token = response.getString("registration_id")
            if (token != null) {
                token
            } else {
                val error = response.getString("unregistered")
                if (error != null) {
                    error
                } else {
                    val getError = response.getString("error")
                    if ("" == getError) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (getError != null) {
                        throw IOException(getError)
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: $response", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
            }
        }
    }

    override fun components(): Array<Component> = when (kind) {
        17 -> arrayOf(FirstComponent())
        else -> arrayOf(DefaultComponent())
    }

    override fun create(container: ComponentContainer): Any = when (kind) {
        0 -> {
            ExecutorsRegistrar.b.get() as ScheduledExecutorService
        }
        1 -> {
            ExecutorsRegistrar.a
            InstanceHolder.INSTANCE
        }
        else -> FirebaseInstallationsRegistrar.a(container)
    }

    // On API 34, checks whether copying a bitmap to a hardware config fails
    override fun get(): Any? {
        var result: Boolean
        if (Build.VERSION.SDK_INT == 34) {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            val bitmapHw = bitmap.copy(Bitmap.Config.HARDWARE, false)
            bitmap.recycle()

            result = bitmapHw == null
            val tag = "GainmapWorkaroundCalc"
            if (Log.isLoggable(tag, Log.VERBOSE)) {
                Log.v(tag, "calculateNeedsGainmapDecodeWorkaround=$result")
            }
            bitmapHw?.recycle()
        } else {
            result = false
        }
        return result
    }

    override fun attach(target: Any, listener: Listener) {
        val twoWayListener =
            ListenerAdapter(
                listener
            )
        val wrapper = target as PlayerHolder
        wrapper.attachListener(
            twoWayListener
        )
    }
}

