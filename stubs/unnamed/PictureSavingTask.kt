// Stand-in for expo-camera (the picture-saving coroutine, renamed): only the members the fragments call.
// Kotlin, because the fragment passes it to launch as a suspend block.
package unnamed

import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PictureSavingTask(
    val view: ExpoCameraView,
    val data: ByteArray,
    val promise: PicturePromise,
    val options: PictureOptions,
    val callback: PictureSaveCallback,
    val cacheDirectory: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException()
    }
}
