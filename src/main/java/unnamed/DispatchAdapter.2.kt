package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import expo.modules.imagepicker.ExpoCropImageActivity
import id.inpos.kasir.INPOSKasirNativeActivity
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledExecutorService

class DispatchAdapter(
    val x : Int
) : InsetsListener, ValueMapper, StringSink, Resettable, Reader, Consumer, ComponentFactory, HandlerProvider, ListenerBinder, Supplier {

    constructor(x: Int, arg: Any?) : this(x)

    constructor(host: HostContext?, options: HostOptions?) : this(20)

    override fun onApplyWindowInsets(
        v: View,
        insets: ViewInsets
    ): ViewInsets {
        ExpoCropImageActivity.o0
        // Inset type mask 647
        val systemBarInsets = insets.impl.getInsets(647)
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            systemBarInsets.left,
            systemBarInsets.top,
            systemBarInsets.right,
            systemBarInsets.bottom
        )
        v.layoutParams = params
        return insets
    }

    override fun write(
        message: String?
    ) {
        when (x) {
            27 -> INPOSKasirNativeActivity.postMessage(message)
            else -> INPOSKasirNativeActivity.postDefaultMessage(message)
        }
    }

    override fun map(input: Any?): Any? = when (x) {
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
    fun flushWithDelay(outputStream: OutputStream) {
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

    override fun read(task: Result): Any? = when (x) {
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
                    throw WrappedException(failure)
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

    override fun components(): Array<Component> = when (x) {
        17 -> arrayOf(FirstComponent())
        else -> arrayOf(DefaultComponent())
    }

    override fun create(container: ComponentContainer): Any = when (x) {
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

    override fun invoke(input: Any) {
        when (x) {
            3 -> {
                val releaseError = ReleaseError(
                    "Player release timed out.",
                    8,
                    false
                )
                (input as PlayerHolder).reportError(ErrorEvent(2, releaseError, 1003))
            }
            else -> {
                val wrapper = input as PlayerHolder
                wrapper.handleEvent()
            }
        }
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
