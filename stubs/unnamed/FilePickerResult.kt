// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed

/** What the file picker gives: the picked files, or that it was canceled. */
sealed class FilePickerResult
