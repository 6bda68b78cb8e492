/*
 * Launches image cropping for uri with the picker options, output file and compression format, and
 * suspends in invoke until the launcher returns its result.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import expo.modules.imagepicker.ImagePickerOptions

import java.io.File

internal class ImageCropContinuation(
	private val module: ImageCropHost,
	private val uri: Uri,
	private val options: ImagePickerOptions,
	private val file: File,
	private val format: Bitmap.CompressFormat
) {
	suspend operator fun invoke(): Any? {
		val launcher: ActivityLauncher = module.cropImageLauncher

		val uri = uri.toString()

		val input = CropImageInput(uri, options, file, format)


		return launcher.launch(
			input,
		)
	}
}
