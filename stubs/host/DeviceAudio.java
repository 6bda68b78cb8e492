// Stand-in for the device's audio (the host's part): its media decoder and its text-to-speech
// engine, which Robolectric lacks. The decoder reads a WAV (an android.resource:// raw resource or
// a file) and gives MediaPlayer its length; anything else fails to load, as an unplayable source
// does. The engine binds as a real one does, reporting ready on the main looper, has an Indonesian
// voice, and speaks what it is given. What the device plays and says is kept in heard, for the page
// actions to print. install() sets the decoder up for a run; the engine is a shadow of TextToSpeech
// that a run lists in its @Config.
package host;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@Implements(TextToSpeech.class)
public class DeviceAudio extends ShadowTextToSpeech {
    @RealObject
    private TextToSpeech engine;
    /** What the device played ("plays SOURCE (MS ms)") and said ("says TEXT"), in order. */
    public static final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    private static final Set<MediaPlayer> noted = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Sets the device up for a run: its ringer, notification and media volumes half up (Robolectric
     * starts them at 0) and the media decoder; forgets what was heard before.
     */
    public static void install() {
        heard.clear();
        noted.clear();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        for (int stream : new int[] {AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC}) {
            audio.setStreamVolume(stream, Math.max(1, audio.getStreamMaxVolume(stream) / 2), 0);
        }
        ShadowMediaPlayer.setMediaInfoProvider(DeviceAudio::decode);
    }

    public static List<String> heardSince(int index) {
        synchronized (heard) {
            return new ArrayList<>(heard.subList(Math.min(index, heard.size()), heard.size()));
        }
    }

    private static ShadowMediaPlayer.MediaInfo decode(DataSource source) {
        String name = ReflectionHelpers.getField(source, "dataSource");
        int millis = wavMillis(name);
        if (millis < 0) return null;
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(millis, 0);
        // The player runs events strictly after its position, so "plays" is noted 1 ms in.
        String shown = name.replaceFirst("^android\\.resource://[^/]+/", "");
        info.scheduleEventAtOffset(1, (player, shadow) -> {
            if (noted.add(player)) heard.add("plays " + shown + " (" + millis + " ms)");
        });
        return info;
    }

    /** The length of the WAV at name in milliseconds, or -1 when it is none. */
    private static int wavMillis(String name) {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream input = open(context, name)) {
            byte[] header = new byte[44];
            if (input == null || input.read(header) != 44) return -1;
            ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            if (buffer.getInt(0) != 0x46464952 || buffer.getInt(8) != 0x45564157) return -1; // "RIFF", "WAVE"
            int byteRate = buffer.getInt(28);
            int dataSize = buffer.getInt(40);
            return byteRate <= 0 ? -1 : (int) (dataSize * 1000L / byteRate);
        } catch (Exception error) {
            return -1;
        }
    }

    private static InputStream open(Context context, String name) throws Exception {
        Uri uri = Uri.parse(name);
        if ("android.resource".equals(uri.getScheme()) && uri.getPathSegments().size() == 2) {
            int id = context.getResources().getIdentifier(uri.getPathSegments().get(1), uri.getPathSegments().get(0), uri.getHost());
            return id == 0 ? null : context.getResources().openRawResource(id);
        }
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        return name.startsWith("/") ? new FileInputStream(name) : null;
    }

    /** The engine binds and reports ready on the main looper, with an Indonesian voice. */
    @Implementation
    @Override
    protected int initTts() {
        addLanguageAvailability(new Locale("id", "ID"));
        // The engine is bound from the constructor, before the shadow learns the listener.
        TextToSpeech.OnInitListener listener = ReflectionHelpers.getField(engine, "mInitListener");
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(TextToSpeech.SUCCESS));
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        int result = super.speak(text, queueMode, params, utteranceId);
        heard.add("says " + text);
        return result;
    }
}
