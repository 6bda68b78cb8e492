// Stand-in for expo-clipboard (renamed classes of expo.modules.clipboard): only the members the fragments call.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

import kotlin.Lazy;

/** The clipboard module: its context, its cache folder and the clipboard service. */
public class ClipboardHost {
    public Context context;
    public Lazy<File> cacheDirectory;
    public ClipboardManager clipboardManager;
}
