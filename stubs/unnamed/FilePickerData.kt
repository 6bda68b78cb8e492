// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed

import android.net.Uri

/** The files the user picked. */
class FilePickerData(val uris: List<Uri>) : FilePickerResult()
