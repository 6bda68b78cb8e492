/*
 * Small helpers: a short toast, and a stack trace as text for the crash report (each frame on its
 * own line, at most 30 frames).
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private static final int MAX_FRAMES = 30;

    private ToastHelper() {
    }

    public static void show(Context context, String text) {
        try {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException ignored) {
        }
    }

    public static String formatStackTrace(StackTraceElement[] frames) {
        StringBuilder text = new StringBuilder();
        if (frames == null) return "";
        int count = Math.min(frames.length, MAX_FRAMES);
        for (int i = 0; i < count; i++) {
            text.append("\n  at ").append(frames[i]);
        }
        if (frames.length > count) text.append("\n  \u2026 ").append(frames.length - count).append(" more");
        return text.toString();
    }
}
