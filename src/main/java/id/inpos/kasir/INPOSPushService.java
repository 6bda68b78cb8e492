/*
 * Receives Firebase Cloud Messaging pushes and turns them into alerts. onMessageReceived flattens
 * the payload into a string map, passes consignment and online-order types to other alert classes,
 * and builds a notification on one of two channels for broadcasts that pass validation. When the
 * app is flagged as in the foreground, it plays the announcement WAV directly and posts on the
 * silent channel. After a delay it reads the title aloud through one shared TextToSpeech engine.
 * In the background the sound channel's own tone plays instead. The foreground flag, the saved
 * token and the voice opt-in are shared state set from outside, and the last two are stored in one
 * private preferences file.
 */
package id.inpos.kasir;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AnnouncementPlayer;
import unnamed.ArrayMapBase;
import unnamed.BigTextStyle;
import unnamed.ConsignAlerts;
import unnamed.IndexedArrayMap;
import unnamed.MessageFormatter;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.OnlineOrderAlert;
import unnamed.PushMessage;
import unnamed.VoiceQualityFunction;

public final class INPOSPushService extends FirebaseMessagingService {
  /**
   * Preference file and keys shared by the token and voice opt-in accessors below; voiceEnabled
   * defaults to false, so speech stays off until setVoice(true) has been stored.
   */
  static final String PREFS = "inpos_push_preferences";
  static final String TOKEN = "fcm_token";
  static final String VOICE_ON = "voice_approved";
  private static final String CHANNEL_VOICE = "inpos_broadcast_voice_v1";
  private static final String CHANNEL_SOUND = "inpos_broadcast_sound_v6_native";
  /**
   * Process-wide foreground flag written through setAppForeground; onMessageReceived reads it several
   * times and speakFromMessage reads it again after the delay, so a change between reads can lead
   * to a different path.
   */
  private static final AtomicBoolean APP_FOREGROUND = new AtomicBoolean(false);
  /**
   * The one engine currently speaking or initializing; restartTts shuts down the previous engine
   * before replacing it, so at most one engine is kept.
   */
  private static volatile TextToSpeech activeTts;

  public static boolean isForeground() { return APP_FOREGROUND.get(); }
  // Named apart from Service.setForeground(boolean), which the platform declares final.
  public static void setAppForeground(boolean foreground) { APP_FOREGROUND.set(foreground); }
  /**
   * Null or empty tokens are ignored, so an earlier saved token survives; getToken returns an
   * empty string when no token was ever saved.
   */
  public static void saveToken(Context context, String token) { if (token != null && !token.isEmpty()) context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(TOKEN, token).apply(); }
  public static String getSavedToken(Context context) { return context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(TOKEN, ""); }
  public static void setVoice(Context context, boolean approved) { context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(VOICE_ON, approved).apply(); }
  public static boolean voiceEnabled(Context context) { return context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(VOICE_ON, false); }

  public static void initializeChannels(Context context) {
    ensureChannels(context);
  }

  @Override public void onNewToken(String token) { saveToken(this, token); }

  private void createChannels() { ensureChannels(this); }

  /**
   * Creating a channel whose ID already exists does not replace the sound or importance the user
   * set, so calling this on every message is harmless and user changes persist.
   */
  private static void ensureChannels(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    if (manager == null) return;
    NotificationChannel sound = new NotificationChannel(
      CHANNEL_SOUND,
      "Pengumuman INPOS",
      NotificationManager.IMPORTANCE_HIGH
    );
    sound.setDescription("Broadcast Super Admin: nada lalu suara INPOS (volume dering HP)");
    sound.enableVibration(true);
    // The tone is the packaged raw WAV played with the ringtone usage, so it follows the ringer
    // volume rather than the media volume.
    sound.setSound(
      Uri.parse("android.resource://" + context.getPackageName() + "/raw/inpos_pengumuman_perempuan"),
      new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
    );
    manager.createNotificationChannel(sound);
    NotificationChannel voice = new NotificationChannel(
      CHANNEL_VOICE,
      "Pengumuman INPOS (dibacakan)",
      NotificationManager.IMPORTANCE_HIGH
    );
    voice.setDescription("Suara judul menggunakan TTS saat aplikasi sedang aktif");
    // The voice channel is silent because in the foreground the WAV is played directly and TTS
    // follows it; a channel sound here would play on top of both.
    voice.setSound(null, null);
    manager.createNotificationChannel(voice);
  }

  @Override public void onMessageReceived(PushMessage message) {
    // Kumpulkan data pesan sekali, tanpa kunci internal FCM.
    if (message.data == null) {
      BaseBundle extras = message.bundle;
      IndexedArrayMap collected = new IndexedArrayMap(0);
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (value instanceof String) {
          String text = (String) value;
          if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
            && !key.equals("message_type") && !key.equals("collapse_key")) {
            collected.put(key, text);
          }
        }
      }
      message.data = collected;
    }
    ArrayMapBase data = message.data;
    // Consignment and online-order pushes are delegated with their own defaults and return early,
    // skipping the broadcast ID check and the channels below.
    if ("inpos_consign_in".equals(data.get("type"))) {
      ConsignAlerts.notifyShipment(this, data.get("tenant_id"), data.get("shipment_id"), data.getOrDefault("from_store", "Mitra INPOS"), data.getOrDefault("items", ""), isForeground());
      return;
    }
    if ("inpos_online_order".equals(data.get("type"))) {
      OnlineOrderAlert.notifyOrder(this, data.get("tenant_id"), data.get("order_id"), data.getOrDefault("store_name", "Toko"), data.getOrDefault("total", ""), isForeground());
      return;
    }
    // Anything that is not a broadcast is dropped without a notification.
    if (!"inpos_broadcast".equals(data.get("type"))) return;
    String id = data.getOrDefault("id", "");
    // A valid ID is 'B' plus exactly 24 uppercase hex digits; 'B' followed by 24 'A's passes, but
    // lowercase hex fails. The ID later seeds both the notification ID and the PendingIntent
    // request code.
    if (!id.matches("B[0-9A-F]{24}")) return;
    // Title and body are cleaned and cut to 80 and 400 characters; a blank title falls back to the
    // default heading.
    String title = clean(data.get("title"), 80);
    String body = clean(data.get("body"), 400);
    if (title.isEmpty()) title = "Pengumuman Super Admin";
    // Speech eligibility is decided now, before the WAV starts, and is checked again in
    // speakFromMessage when the delay ends.
    boolean shouldSpeak = isForeground() && voiceEnabled(this) && canSpeak();
    createChannels();
    if (isForeground()) {
      // Aplikasi aktif: putar nada WAV langsung.
      try { AnnouncementPlayer.play(this, false); } catch (Exception error) {
        Log.e("INPOSPush", "WAV foreground failed", error);
      }
    }

    Intent intent = new Intent(this, MainActivity.class);
    intent.setAction(Intent.ACTION_VIEW);
    intent.putExtra("inpos_broadcast_id", id);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Request code and notification ID both come from id.hashCode(), so a redelivered broadcast
    // with the same ID replaces its earlier notification, and FLAG_UPDATE_CURRENT refreshes the
    // intent extras.
    PendingIntent pending = PendingIntent.getActivity(this, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    // Foreground posts use the silent voice channel because the tone already played above;
    // background posts use the sound channel so the system plays the tone.
    NotificationBuilder builder = new NotificationBuilder(this, isForeground() ? CHANNEL_VOICE : CHANNEL_SOUND);
    builder.notification.icon = R.drawable.ic_stat_inpos;
    builder.contentTitle = NotificationBuilder.limitLength(title);
    builder.contentText = NotificationBuilder.limitLength(body);
    BigTextStyle style = new BigTextStyle();
    style.bigText = NotificationBuilder.limitLength(body);
    builder.setStyle(style);
    builder.setAutoCancel(true);
    builder.contentIntent = pending;
    // Prioritas tinggi
    builder.priority = 1;
    builder.category = "msg";
    Notification notification = builder.build();
    // From API 33 posting needs the POST_NOTIFICATIONS runtime permission, and 0 is
    // PERMISSION_GRANTED; without it the notification is skipped, but speech below can still be
    // scheduled.
    if (Build.VERSION.SDK_INT < 33 || checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
      new NotificationHelper(this).notify(id.hashCode(), notification);

    if (shouldSpeak) {
      final String spokenTitle = title;
      // The 5200 ms delay on the main looper gives the tone time to play before the title is
      // spoken; the title is copied into a final local for the lambda.
      new Handler(Looper.getMainLooper()).postDelayed(() -> speakFromMessage(this, spokenTitle), 5200);
    }
  }

  /**
   * True only when the ringer is normal, the relevant stream has volume, app notifications are
   * enabled and the interruption filter lets everything through. Devices without telephony are
   * judged by the music stream instead of the notification stream. A missing NotificationManager
   * at the last step counts as allowed.
   */
  private boolean canSpeak() {
    AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
    if (audio == null || audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) return false;
    boolean telephony = getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    int streamType = telephony ? AudioManager.STREAM_NOTIFICATION : AudioManager.STREAM_MUSIC;
    if (audio.getStreamVolume(streamType) <= 0) return false;
    if (!new NotificationHelper(this).notificationManager.areNotificationsEnabled()) return false;
    NotificationManager manager = getSystemService(NotificationManager.class);
    return manager == null || manager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL;
  }

  // Saat aplikasi aktif, beri jeda singkat setelah selesai di layar/notifikasi lalu bacakan judul.
  static void speakFromMessage(INPOSPushService service, String title) {
    // Every condition is read again because the app may have left the foreground, or the device
    // may have been muted, during the delay.
    if (!isForeground() || !voiceEnabled(service) || !service.canSpeak()) return;
    service.speakIndonesian(MessageFormatter.concat("INPOS. Pengumuman baru. ", title));
  }

  static void startTtsForTitle(INPOSPushService service, String title) {
    service.restartTts(title);
  }

  /**
   * Stopping and shutting down the old engine first means a new broadcast interrupts an earlier
   * one instead of both speaking; the new engine reports back through onTtsInit asynchronously.
   */
  private void restartTts(String title) {
    if (activeTts != null) {
      activeTts.stop();
      activeTts.shutdown();
      activeTts = null;
    }
    activeTts = new TextToSpeech(getApplicationContext(), status -> onTtsInit(title, status));
  }

  private void onTtsInit(String title, int status) {
    // activeTts may have been replaced by the time initialization finishes; a failed init or a
    // missing engine ends silently.
    if (status != TextToSpeech.SUCCESS || activeTts == null) return;
    Locale indonesian = new Locale("id", "ID");
    // isLanguageAvailable returns LANG_AVAILABLE or a higher, country-level match when Indonesian
    // is usable; negative codes mean missing data or no support, and then nothing is spoken.
    if (activeTts.isLanguageAvailable(indonesian) < TextToSpeech.LANG_AVAILABLE) return;
    activeTts.setLanguage(indonesian);
    finishIndonesianSpeak(title);
  }

  private static boolean isIndonesianVoice(Voice v) {
    return "id".equals(v.getLocale().getLanguage());
  }

  // Deteksi suara perempuan dari nama.
  private static boolean isFemaleVoice(Voice v) {
    // Matching uses only the lowercased voice name; names without these words count as not female.
    String n = v.getName().toLowerCase(Locale.ROOT);
    return n.contains("female") || n.contains("woman") || n.contains("perempuan");
  }

  private void finishIndonesianSpeak(String title) {
    // Pilih voice perempuan id-ID dengan kualitas terbaik.
    try {
      // Keeps Indonesian voices whose names look female; taking min under the reversed comparator
      // yields the highest VoiceQualityFunction score. If nothing matches, or an exception is
      // thrown while listing voices, the voice chosen by setLanguage is kept.
      java.util.Optional<Voice> best = activeTts.getVoices().stream()
        .filter(v -> isIndonesianVoice(v))
        .filter(v -> isFemaleVoice(v))
        .min(java.util.Comparator.comparingInt(new VoiceQualityFunction()).reversed());
      if (best.isPresent()) activeTts.setVoice(best.get());
    } catch (Exception ignored) { /* pakai default locale id */ }
    // Speech uses the ringtone usage, like the sound channel, at a rate of 0.95, slightly below
    // the normal 1.0.
    activeTts.setAudioAttributes(new AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
      .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
      .build());
    activeTts.setSpeechRate(0.95f);
    // Checked again because initialization is asynchronous; QUEUE_FLUSH drops anything still
    // queued on this engine.
    if (canSpeak()) activeTts.speak(title, TextToSpeech.QUEUE_FLUSH, null, "inpos-broadcast-title");
  }

  private void speakIndonesian(String text) {
    // Engine creation and restart are always posted to the main looper.
    new Handler(Looper.getMainLooper()).post(() -> startTtsForTitle(this, text));
  }

  private Uri notificationSoundUri() {
    return Uri.parse("android.resource://" + getPackageName() + "/raw/inpos_pengumuman_perempuan");
  }

  private static String clean(String value, int max) {
    // Null becomes empty. Control characters other than newline and tab become spaces, then every
    // whitespace run, newlines included, collapses to one space, so ' Halo\n\nDunia ' becomes
    // 'Halo Dunia'. The result is cut to max characters.
    if (value == null) return "";
    String text = value.replaceAll("[\\p{Cntrl}&&[^\\n\\t]]", " ").replaceAll("\\s+", " ").trim();
    return text.length() > max ? text.substring(0, max) : text;
  }

  /**
   * Checks, in order, each condition that would silence the sound channel and throws
   * IllegalStateException with a user-facing message at the first failure: missing permission on
   * API 33+, app notifications off, channel missing or blocked, channel sound silent.
   */
  public static void testSound(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
      throw new IllegalStateException("Izinkan notifikasi INPOS di pengaturan HP.");
    if (!new NotificationHelper(context).notificationManager.areNotificationsEnabled()) throw new IllegalStateException("Notifikasi INPOS dinonaktifkan pada HP.");
    ensureChannels(context);
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    NotificationChannel channel = manager == null ? null : manager.getNotificationChannel(CHANNEL_SOUND);
    if (channel == null || channel.getImportance() == NotificationManager.IMPORTANCE_NONE)
      throw new IllegalStateException("Kanal Pengumuman INPOS dinonaktifkan di pengaturan HP.");
    // A null sound means the channel has no tone, and ensureChannels cannot restore one because an
    // existing channel keeps its sound.
    if (channel.getSound() == null)
      throw new IllegalStateException("Suara kanal Pengumuman INPOS disetel Senyap. Aktifkan kembali pada pengaturan notifikasi HP.");

    Intent intent = new Intent(context, MainActivity.class);
    // The fixed request code and notification ID 1941 make each test replace the previous test
    // notification.
    PendingIntent pending = PendingIntent.getActivity(context, 1941, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_SOUND);
    builder.notification.icon = R.drawable.ic_stat_inpos;
    builder.contentTitle = NotificationBuilder.limitLength("Tes Nada + Suara INPOS");
    builder.contentText = NotificationBuilder.limitLength("Memutar inpos_pengumuman_perempuan.wav");
    builder.contentIntent = pending;
    builder.setAutoCancel(true);
    builder.priority = 1;
    new NotificationHelper(context).notify(1941, builder.build());
  }

  /**
   * Only delegates to AnnouncementPlayer.play with true; an IOException propagates to the caller.
   */
  public static void testWave(Context context) throws IOException {
    AnnouncementPlayer.play(context, true);
  }
}
