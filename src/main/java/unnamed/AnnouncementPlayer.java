/*
 * Plays the packaged announcement tone (raw/inpos_pengumuman_perempuan) with the ringtone usage,
 * so it follows the ringer volume. Unless forced (the settings page's test), nothing plays while
 * the ringer is silent or on vibrate. A tone already playing is stopped first.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public final class AnnouncementPlayer {
    private static MediaPlayer current;

    private AnnouncementPlayer() {
    }

    public static synchronized void play(Context context, boolean force) throws IOException {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (!force && (audio == null || audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)) return;
        if (current != null) {
            current.release();
            current = null;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(context.getApplicationContext(),
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/inpos_pengumuman_perempuan"));
            player.setOnCompletionListener(done -> {
                synchronized (AnnouncementPlayer.class) {
                    done.release();
                    if (current == done) current = null;
                }
            });
            player.prepare();
            player.start();
            current = player;
        } catch (IOException | RuntimeException error) {
            player.release();
            throw error;
        }
    }
}
