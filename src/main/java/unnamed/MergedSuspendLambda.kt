/*
 * Each instance runs one of three branches, chosen by kind. The transform constructor always sets
 * kind 2. The other constructor takes kind as given, and any kind other than 0 or 1 falls into the
 * emit branch.
 */
package unnamed

import android.content.ClipDescription
import android.os.PersistableBundle

import expo.modules.clipboard.SetImageOptions
import expo.modules.filesystem.PickFileOptions
import expo.modules.kotlin.exception.CodedException

/**
 * Several suspend blocks sharing one class, selected by [kind]:
 * 0 saves an image into the clipboard, 1 picks files, 2 emits the transformed value.
 */
class MergedSuspendLambda : suspend (Any?, Any?) -> Any? {
    private val kind: Int
    private val target: Any?
    private val transform: (suspend (Any?) -> Any?)?

    constructor(transform: suspend (Any?) -> Any?) {
        kind = 2
        target = null
        this.transform = transform
    }

    /**
     * Only the first constructor sets transform, so kind must be 0 or 1 here; otherwise invoke
     * reaches transform!! with null.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        transform = null
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val host = target as ClipboardHost
                // The second argument is the call's argument array: the image path, then the
                // options.
                val args = second as Array<*>
                val imagePath = args[0] as String
                val options = args[1] as SetImageOptions
                try {
                    val imageClip = createClipData(host.context, imagePath, host.cacheDirectory.value)

                    // The sensitive flag is written into the clip description's extras before the
                    // clip is set, so it reaches the clipboard together with the image.
                    if (options.isSensitive) {
                        imageClip.description.extras = PersistableBundle().apply {
                            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                        }
                    }

                    host.clipboardManager.setPrimaryClip(imageClip)
                } catch (cause: Throwable) {
                    cause.printStackTrace()
                    throw if (cause is CodedException) cause else SaveImageException("Failed to save image into clipboard", cause)
                }
                Unit
            }
            1 -> {
                val host = target as FilePickerHost
                val args = second as Array<*>
                val options = args[0] as PickFileOptions?
                val launcher = host.filePickerLauncher as FilePickerLauncher
                // Null options mean no initial URI, an empty MIME type list and single-file mode.
                val input = FilePickerInput(options?.initialUri, options?.mimeTypes ?: emptyList(), options?.multipleFiles ?: false, FilePickerMode.FILE)

                // In single-file mode the first of output.uris is wrapped with listOf. A cancelled
                // picker throws PickingCanceledException instead of returning.
                when (val output = launcher.launch(input)) {
                    is FilePickerData -> if (options?.multipleFiles == true) output.uris else listOf(output.uris.first())
                    is FilePickerCanceled -> throw PickingCanceledException(0)
                }
            }
            else -> {
                // The first argument is the collector and the second is the incoming value, which
                // is passed through transform and then emitted.
                val collector = first as ValueCollector
                collector.emit(transform!!(second))
                Unit
            }
        }
    }
}
