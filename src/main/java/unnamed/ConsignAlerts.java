/*
 * Raises per-shop alerts for incoming consignment shipments. notifyShipment validates the tenant
 * and shipment IDs, drops repeats using a short list of recent keys kept in preferences, and posts
 * a notification on one of two channels. It then schedules a tone and, after a delay, a spoken
 * announcement. Per-tenant switches, the voice mode and an optional recorded clip are written by
 * saveTenantSettings, which also records the active tenant that every other entry point checks.
 * Playback and text-to-speech run on the main-thread handler and share the static tts and
 * mediaPlayer fields, so each alert reuses or replaces what the previous one left.
 */
package unnamed;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import id.inpos.kasir.MainActivity;
import id.inpos.kasir.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public abstract class ConsignAlerts {
    /**
     * Preference file holding the active tenant, the per-tenant enabled and voice keys, and the
     * recent-shipment list; the channel IDs below must stay stable because the system keeps a
     * channel's sound once it has been created.
     */
    private static final String PREFS = "inpos_consign_alert_v1213";
    private static final String CH_AUDIO = "inpos_consign_audio_v1213";
    private static final String CH_UI = "inpos_consign_foreground_v1213";
    /**
     * The buildAlertText method fills the placeholders and removes the count clause by matching
     * the literal ", {jumlah} produk", so editing this template means editing that replace call
     * too.
     */
    private static final String DEFAULT_TEXT = "Ada titipan masuk dari {nama_mitra}, {jumlah} produk. Silakan periksa di menu Konsinyasi.";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The tts engine is created once and reused; mediaPlayer points at the clip now playing, so a
     * callback clears it only while it still refers to that callback's own player.
     */
    public static TextToSpeech tts;
    public static MediaPlayer mediaPlayer;

    /**
     * Control characters become spaces, whitespace runs collapse to one space, the ends are
     * trimmed and at most 60 chars are kept; null gives an empty string, for example " Toko\tMaju
     * \n" becomes "Toko Maju".
     */
    public static String sanitize(String raw) {
        if (raw == null) return "";
        String clean = raw.replaceAll("[\\p{Cntrl}]", " ").replaceAll("\\s+", " ").trim();
        return clean.length() > 60 ? clean.substring(0, 60) : clean;
    }

    /**
     * Plays the tenant's recorded clip when the mode is custom and a file over 64 bytes exists,
     * and otherwise speaks the text; mode off or a blocked audio state skips both, and any clip
     * failure falls back to speaking the same text.
     */
    public static void playVoice(Context context, String tenantId, String text) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String mode = prefs.getString("voice_" + tenantId, "default");
        if ("off".equals(mode)) return;

        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // speak only with a normal ringer, audible notification volume and notifications enabled
        final boolean blocked = audio == null || (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                && audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION) > 0)
                ? !NotificationManagerCompat.from(context).areNotificationsEnabled() : true;
        // With no AudioManager the ringer and volume tests are skipped, and only the notification
        // setting decides.
        if (blocked) return;

        // The same file name is written by saveTenantSettings, so the two must change together.
        final File clip = new File(context.getFilesDir(), "inpos_consign_voice_" + tenantId + ".audio");
        if ("custom".equals(mode) && clip.isFile() && clip.length() > 64L) {
            // The player is stored in mediaPlayer before any setup step, so the catch block can
            // release it if one of those steps throws.
            mainHandler.post(() -> {
                try {
                    MediaPlayer player = new MediaPlayer();
                    mediaPlayer = player;
                    if (Build.VERSION.SDK_INT >= 21) {
                        player.setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build());
                    } else player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                    player.setVolume(1f, 1f);
                    player.setDataSource(context, Uri.fromFile(clip));
                    // Releases on completion, clearing the shared field only if no newer player
                    // has replaced it.
                    player.setOnCompletionListener(ready -> {
                        ready.release();
                        if (mediaPlayer == ready) mediaPlayer = null;
                    });
                    // Returning true marks the error as handled; the text is then spoken in place
                    // of the clip.
                    player.setOnErrorListener((ready, what, extra) -> {
                        ready.release();
                        if (mediaPlayer == ready) mediaPlayer = null;
                        mainHandler.post(() -> speak(context, text));
                        return true;
                    });
                    // The prepare call is synchronous, so an unreadable or invalid file throws
                    // here and lands in the catch block.
                    player.prepare();
                    player.start();
                } catch (Exception error) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    mainHandler.post(() -> speak(context, text));
                }
            });
            return;
        }
        mainHandler.post(() -> speak(context, text));
    }

    /**
     * The first call builds the engine and speaks from its init callback, only once it reports
     * SUCCESS; language and rate are set there, so they remain set for later calls. Later calls
     * stop any current utterance and speak at once with QUEUE_FLUSH. All exceptions are swallowed.
     */
    private static void speak(Context context, String text) {
        try {
            if (tts != null) tts.stop();
            else {
                final String intended = text;
                // The application context is used so the static engine does not hold on to the
                // caller's context.
                tts = new TextToSpeech(context.getApplicationContext(), status -> {
                    TextToSpeech speaker = tts;
                    if (status == TextToSpeech.SUCCESS && speaker != null) {
                        speaker.setLanguage(new Locale("id", "ID"));
                        speaker.setSpeechRate(0.98f);
                        speaker.speak(intended, TextToSpeech.QUEUE_FLUSH, null, "inpos_consign");
                    }
                });
                return;
            }
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "inpos_consign");
        } catch (Exception ignored) {}
    }

    /**
     * Plays the bundled raw tone once; MediaPlayer.create returns null when the resource cannot be
     * prepared, and the player releases itself when it finishes.
     */
    private static void playTone(Context context) {
        try {
            MediaPlayer player = MediaPlayer.create(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/inpos_pesanan_online"));
            if (player == null) return;
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception ignored) {}
    }

    /**
     * Runs on every alert. Recreating an existing channel ID leaves its sound unchanged, so a new
     * tone needs a new ID. The audio channel carries the bundled tone, and the UI channel is
     * silent for when the app plays the tone itself.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) return;
        String packageId = context.getPackageName();

        String playbackId = "inpos_pesanan_online";
        NotificationChannel audio = new NotificationChannel(CH_AUDIO,
                "Titipan Mitra NIAGA", NotificationManager.IMPORTANCE_HIGH);
        audio.setDescription("Nada saat ada kiriman titipan baru dari Mitra NIAGA");
        audio.enableVibration(true);
        audio.setSound(Uri.parse("android.resource://" + packageId + "/raw/" + playbackId),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        manager.createNotificationChannel(audio);

        NotificationChannel ui = new NotificationChannel(CH_UI,
                "Titipan Mitra (saat aplikasi aktif)", NotificationManager.IMPORTANCE_HIGH);
        ui.setDescription("Nada diputar langsung saat NIAGA aktif; tanpa bunyi ganda");
        ui.setSound(null, null);
        manager.createNotificationChannel(ui);
    }

    /**
     * Returns false for any of these: a malformed tenant ID (1 to 18 digits) or shipment ID (SHP-
     * plus 8 to 40 uppercase letters or digits), a tenant other than the saved one, a disabled
     * tenant, or a shipment already seen. Otherwise it returns true, even when notifications are
     * not permitted and only the sound steps run.
     */
    public static boolean notifyShipment(Context context, String tenantId, String shipmentId,
            String partnerName, String itemCount, boolean appForeground) {
        if (tenantId == null || !tenantId.matches("[0-9]{1,18}") || shipmentId == null
                || !shipmentId.matches("SHP-[A-Z0-9]{8,40}")) return false;
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!tenantId.equals(prefs.getString("tenant", "")) || !prefs.getBoolean(
                "enabled_" + tenantId, true)) return false;

        // Example: tenant 42 and SHP-AB12CD34 give the key 42:SHP-AB12CD34. Its hashCode is also
        // the PendingIntent request code and the notification ID, so posting the same key again
        // replaces the notification rather than adding one.
        String dedupeKey = tenantId + ':' + shipmentId;
        // The lock makes the duplicate check and the rewrite of the list a single step within this
        // process, so two concurrent calls for the same shipment cannot both pass.
        synchronized (ConsignAlerts.class) {
            String existing = prefs.getString("recent", "");
            for (String item : existing.split("\\n")) if (dedupeKey.equals(item)) return false;
            // newest key first, followed by at most 47 earlier keys
            StringBuilder joined = new StringBuilder(dedupeKey);
            int kept = 0;
            for (String item : existing.split("\\n")) {
                // The kept counter only advances for non-empty stored keys, and once 47 have been
                // appended the test fails for the rest, so the oldest keys drop off.
                if (!item.isEmpty() && !dedupeKey.equals(item) && kept++ < 47) {
                    joined.append('\n').append(item);
                }
            }
            prefs.edit().putString("recent", joined.toString()).apply();
        }

        createNotificationChannels(context);
        // Counts outside 1 to 4 digits are dropped rather than shown: "12" stays, while "12345" or
        // null becomes empty.
        String safeCount = itemCount != null && itemCount.matches("[0-9]{1,4}") ? itemCount : "";
        // Before Android 13 there is no runtime notification permission to check.
        boolean allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        if (allowed && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Intent open = new Intent(context, MainActivity.class);
            open.setAction(Intent.ACTION_VIEW);
            open.putExtra("inpos_consign_shipment_id", shipmentId);
            open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // UPDATE_CURRENT refreshes the shipment extra when the same request code is reused.
            PendingIntent pending = PendingIntent.getActivity(context, dedupeKey.hashCode(), open, flags);
            String owner = sanitize(partnerName).isEmpty() ? "Mitra NIAGA" : sanitize(partnerName);
            String body = "Dari " + owner + (safeCount.isEmpty() ? "" : " • " + safeCount + " produk")
                    + ". Buka Konsinyasi → Mitra NIAGA.";
            // A background alert relies on the audio channel's own sound, while a foreground alert
            // uses the silent channel.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, appForeground ? CH_UI : CH_AUDIO);
            builder.setSmallIcon(R.drawable.ic_stat_inpos_notification);
            builder.setContentTitle("Titipan Masuk");
            builder.setContentText(body);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(body);
            builder.setStyle(style);
            builder.setAutoCancel(true);
            builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentIntent(pending);
            NotificationManagerCompat.from(context).notify(dedupeKey.hashCode(), builder.build());
        }

        // the foreground channel is silent, so the tone is played here instead
        if (appForeground) mainHandler.post(() -> playTone(context));
        String spoken = buildAlertText(partnerName, safeCount);
        // The voice is posted 2450 ms after the tone. Tenant and enabled are read again when it
        // fires, so switching tenant or disabling alerts in the meantime cancels the voice.
        mainHandler.postDelayed(() -> {
            if (tenantId.equals(prefs.getString("tenant", ""))
                    && prefs.getBoolean("enabled_" + tenantId, true)) {
                playVoice(context, tenantId, spoken);
            }
        }, 2450L);
        return true;
    }

    /**
     * The itemCount argument must be non-null. With name null and count "" the result names
     * "mitra" and the count clause is removed entirely; with count "5" the clause stays and reads
     * 5.
     */
    public static String buildAlertText(String partnerName, String itemCount) {
        String owner = sanitize(partnerName);
        if (owner.isEmpty()) owner = "mitra";
        String count = itemCount.matches("[0-9]{1,4}") ? itemCount : "";
        String spoken = DEFAULT_TEXT.replace("{nama_mitra}", owner);
        if (count.isEmpty()) return spoken.replace(", {jumlah} produk", "");
        return spoken.replace("{jumlah}", count);
    }

    /**
     * Announces for the saved tenant and throws IllegalStateException when none is saved. It plays
     * the tone, then the generic text after 2450 ms. Unlike notifyShipment it does not check the
     * enabled flag, though playVoice still honours mode off.
     */
    public static void playTenantAnnouncement(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String tenantId = prefs.getString("tenant", "");
        if (tenantId.isEmpty()) throw new IllegalStateException("Login ke toko terlebih dahulu");
        mainHandler.post(() -> playTone(context));
        mainHandler.postDelayed(() -> playVoice(context, tenantId, buildAlertText(null, "")), 2450L);
    }

    /**
     * Unknown modes are stored as default. audioBase64 null keeps any stored clip, empty deletes
     * it, and otherwise the decoded length must be 64 to 921600 bytes. Preferences are written
     * only after the file work succeeds, so an exception leaves the settings unchanged.
     */
    public static void saveTenantSettings(Context context, String tenantId, boolean enabled,
            String mode, String audioBase64) {
        if (tenantId == null || !tenantId.matches("[0-9]{1,18}")) throw new IllegalArgumentException("ID toko tidak valid");
        if (!"custom".equals(mode) && !"off".equals(mode)) mode = "default";
        final File target = new File(context.getFilesDir(), "inpos_consign_voice_" + tenantId + ".audio");
        if (audioBase64 != null) {
            if (audioBase64.isEmpty()) {
                if (target.exists() && !target.delete()) Log.w("NIAGAConsign", "clip_delete_failed");
            } else {
                // Base64.decode throws IllegalArgumentException on malformed input, before
                // anything is written.
                final byte[] clip = Base64.decode(audioBase64, Base64.DEFAULT);
                if (clip.length < 64 || clip.length > 900 * 1024) throw new IllegalArgumentException("Rekaman suara terlalu besar");
                // Bytes go to a .tmp file first and reach the target only through renameTo, so
                // playVoice does not read a partly written clip.
                final File temporary = new File(target.getPath() + ".tmp");
                try (FileOutputStream output = new FileOutputStream(temporary)) {
                    output.write(clip);
                } catch (Exception error) {
                    throw new IllegalStateException("Rekaman tidak dapat disimpan");
                }
                if (!temporary.renameTo(target)) {
                    if (temporary.exists() && !temporary.delete()) Log.w("NIAGAConsign", "tmp_delete_failed");
                    throw new IllegalStateException("Rekaman tidak dapat disimpan");
                }
            }
        }
        // Saving also makes this the active tenant that notifyShipment and playTenantAnnouncement
        // check.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("tenant", tenantId).putBoolean("enabled_" + tenantId, enabled)
                .putString("voice_" + tenantId, mode).apply();
    }

}
