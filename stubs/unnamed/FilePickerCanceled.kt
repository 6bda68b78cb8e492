// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed

/** The user closed the file picker without picking. */
class FilePickerCanceled : FilePickerResult()
