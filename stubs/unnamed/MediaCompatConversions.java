// Stand-in for androidx.media3 session (MediaUtils / Util, renamed): only the members the fragments call.
package unnamed;

import android.os.Build;

public final class MediaCompatConversions {
    private MediaCompatConversions() {
    }

    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    /** A media3 folder type as the BT_FOLDER_TYPE extra: mixed 0, titles 1, albums 2, artists 3, genres 4, playlists 5, years 6. */
    public static long toBtFolderType(int folderType) {
        switch (folderType) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 6: return 6;
            default: return 0;
        }
    }
}
