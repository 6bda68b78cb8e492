/*
 * Online-order alerts for the active store. The page configures them per tenant (enabled, voice,
 * spoken template) in the inpos_online_order_alert_v121 preferences; a push or the page reports an
 * order, which posts one notification per order (repeats of the same order are dropped), plays the
 * order tone in the foreground and, after the tone, speaks the filled template (TaskRunnable3).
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import id.inpos.kasir.MainActivity;
import id.inpos.kasir.R;

import java.util.Locale;

/**
 * Orders are accepted only for the tenant that configure last stored, so configure must run before
 * notifyOrder returns true. Both methods share one preferences file: per-tenant flags and
 * templates, the current tenant, and a "recent" list of order keys used to drop repeats. An
 * accepted order posts a notification when permission allows, then schedules the tone and the
 * spoken announcement on the main thread. The static TextToSpeech engine is reused by every later
 * announcement and preview.
 */
public final class OnlineOrderAlert {
    public static final String PREFS = "inpos_online_order_alert_v121";
    private static final String CH_SOUND = "inpos_online_order_v121";
    private static final String CH_UI = "inpos_online_order_foreground_v121";
    public static final String DEFAULT_TEMPLATE = "Halo {nama_toko}, ada pesanan online baru masuk. Silakan segera periksa dan proses pesanannya.";
    /**
     * Bound to the main looper, so the tone, the speech engine and the delayed tasks all run on
     * the main thread whichever thread calls in.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The engine that speaks the announcements; made on first use. */
    public static TextToSpeech speech;

    private OnlineOrderAlert() {
    }

    /** Control characters become spaces, runs of spaces one space, and the text is cut to max. */
    public static String limit(String value, int max) {
        // Null becomes the empty string, which callers treat as "no value".
        if (value == null) return "";
        // \p{Cntrl} also matches tab and newline, so "Toko\n\tA  " becomes "Toko A" before the
        // length check.
        String text = value.replaceAll("[\\p{Cntrl}]", " ").replaceAll("\\s+", " ").trim();
        return text.length() > max ? text.substring(0, max) : text;
    }

    public static void configure(Context context, String tenantId, boolean enabled, boolean voiceEnabled, String template) {
        // The id must be 1 to 18 digits; otherwise nothing is stored.
        if (tenantId == null || !tenantId.matches("[0-9]{1,18}")) throw new IllegalArgumentException("ID toko tidak valid");
        String text = limit(template, 340);
        // "tenant" holds only the latest id; configuring a second tenant makes notifyOrder reject
        // the first one's orders, though the first one's flags stay stored.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("tenant", tenantId)
                .putBoolean("enabled_" + tenantId, enabled)
                .putBoolean("voice_" + tenantId, voiceEnabled)
                .putString("template_" + tenantId, text.isEmpty() ? DEFAULT_TEMPLATE : text)
                .apply();
    }

    /** The page reports an order that arrived while it was open; same rules as a push. */
    public static boolean notifyArrived(Context context, String tenantId, String orderId, String storeName, String total, boolean appForeground) {
        return notifyOrder(context, tenantId, orderId, storeName, total, appForeground);
    }

    public static boolean notifyOrder(Context context, String tenantId, String orderId, String storeName, String total, boolean appForeground) {
        // Malformed ids return false before any preference or notification work.
        if (tenantId == null || !tenantId.matches("[0-9]{1,18}") || orderId == null || !orderId.matches("[A-Za-z0-9_.:-]{1,64}")) return false;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A tenant that was never configured is rejected, but a configured one counts as enabled
        // unless it was turned off.
        if (!tenantId.equals(prefs.getString("tenant", "")) || !prefs.getBoolean("enabled_" + tenantId, true)) return false;
        // The key's hashCode serves as both the notification id and the PendingIntent request
        // code.
        String dedupeKey = tenantId + ':' + orderId;
        // The lock makes the duplicate check and the list update one step for concurrent calls in
        // this process.
        synchronized (OnlineOrderAlert.class) {
            String existing = prefs.getString("recent", "");
            for (String item : existing.split("\\n")) if (dedupeKey.equals(item)) return false;
            StringBuilder joined = new StringBuilder(dedupeKey);
            int kept = 0;
            // The new key goes first, followed by at most 47 older non-empty keys, so at most 48
            // keys are kept. An empty list splits to [""], which is skipped.
            for (String item : existing.split("\\n")) {
                if (!item.isEmpty() && kept++ < 47) joined.append('\n').append(item);
            }
            // apply updates the in-memory preferences at once, so the next caller inside the lock
            // already sees this key.
            prefs.edit().putString("recent", joined.toString()).apply();
        }
        createChannels(context);
        String store = limit(storeName, 60);
        String amount = limit(total, 50);
        // Before API 33, posting notifications needs no runtime permission.
        boolean allowed = Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        NotificationHelper notifications = new NotificationHelper(context);
        // When notifications are blocked, only the notification is skipped; the tone, the speech
        // and the true result still follow.
        if (allowed && notifications.notificationManager.areNotificationsEnabled()) {
            Intent open = new Intent(context, MainActivity.class);
            open.setAction(Intent.ACTION_VIEW);
            open.putExtra("inpos_online_order_id", orderId);
            open.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A distinct request code per order keeps a separate PendingIntent, with its own order
            // id extra, for each order.
            PendingIntent pending = PendingIntent.getActivity(context, dedupeKey.hashCode(), open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // For example, "Toko A" and "Rp10.000" give "Toko A • Rp10.000. Buka Pesanan Online
            // untuk memproses."; an empty store name gives "Pesanan online".
            String body = (store.isEmpty() ? "Pesanan online" : store) + (amount.isEmpty() ? "" : " • " + amount)
                    + ". Buka Pesanan Online untuk memproses.";
            // In the foreground, the silent channel is used because playTone plays the sound
            // directly.
            NotificationBuilder builder = new NotificationBuilder(context, appForeground ? CH_UI : CH_SOUND);
            builder.notification.icon = R.drawable.ic_stat_inpos_notification;
            builder.contentTitle = NotificationBuilder.limitLength("Pesanan Online Baru");
            builder.contentText = NotificationBuilder.limitLength(body);
            BigTextStyle style = new BigTextStyle();
            style.bigText = NotificationBuilder.limitLength(body);
            builder.setStyle(style);
            builder.setAutoCancel(true);
            builder.contentIntent = pending;
            builder.priority = 1;
            builder.category = "msg";
            notifications.notify(dedupeKey.hashCode(), builder.build());
        }
        if (appForeground) mainHandler.post(() -> playTone(context));
        // The announcement is scheduled whether or not the app is in the foreground, using the
        // same 2450 ms gap as preview.
        mainHandler.postDelayed(new TaskRunnable3(tenantId, prefs, context, store, orderId, amount, 2), 2450L);
        return true;
    }

    /** The settings page's test: the tone, then the template with sample values when voice is on. */
    public static void preview(Context context, String template, boolean voiceEnabled) {
        mainHandler.post(() -> playTone(context));
        if (!voiceEnabled) return;
        String text = limit(template, 340);
        if (text.isEmpty()) text = DEFAULT_TEMPLATE;
        // The text is cut again because the replacements can push it past 340; "Halo {nama_toko}"
        // becomes "Halo Toko Contoh".
        final String spoken = limit(text.replace("{nama_toko}", "Toko Contoh").replace("{nomor_pesanan}", "123")
                .replace("{total}", "Rp10.000"), 340);
        mainHandler.postDelayed(() -> announce(context, spoken), 2450L);
    }

    /** Speaks the text in Indonesian, interrupting an earlier announcement. */
    public static void announce(Context context, String text) {
        // Posting to the main thread keeps every read and write of the static engine on one
        // thread.
        mainHandler.post(() -> {
            try {
                if (speech != null) {
                    speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "inpos_online_order");
                    return;
                }
                // The first call only creates the engine. Its text is spoken once initialisation
                // reports success, and the Indonesian locale is set only there.
                speech = new TextToSpeech(context.getApplicationContext(), status -> {
                    // The field is read inside the listener, because the constructor's result has
                    // not yet been assigned when the lambda is created.
                    TextToSpeech engine = speech;
                    if (status == TextToSpeech.SUCCESS && engine != null) {
                        engine.setLanguage(new Locale("id", "ID"));
                        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "inpos_online_order");
                    }
                });
            } catch (Exception ignored) {
            }
        });
    }

    private static void playTone(Context context) {
        try {
            // create returns null when the raw resource cannot be prepared, and then no tone
            // plays.
            MediaPlayer player = MediaPlayer.create(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/inpos_pesanan_online"));
            if (player == null) return;
            // Each call makes its own player and releases it when playback ends, so tones in quick
            // succession can overlap.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception ignored) {
        }
    }

    private static void createChannels(Context context) {
        // Notification channels exist only from API 26 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) return;
        NotificationChannel sound = new NotificationChannel(CH_SOUND, "Pesanan Online", NotificationManager.IMPORTANCE_HIGH);
        sound.setDescription("Nada saat ada pesanan online baru");
        sound.enableVibration(true);
        sound.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/inpos_pesanan_online"),
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        manager.createNotificationChannel(sound);
        NotificationChannel ui = new NotificationChannel(CH_UI, "Pesanan Online (saat aplikasi aktif)", NotificationManager.IMPORTANCE_HIGH);
        ui.setDescription("Nada diputar langsung saat INPOS aktif; tanpa bunyi ganda");
        // The foreground channel is silent so the tone from playTone is not heard twice.
        ui.setSound(null, null);
        manager.createNotificationChannel(ui);
    }
}
