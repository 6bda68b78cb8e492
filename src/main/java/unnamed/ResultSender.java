/*
 * Sends JSON results to a web page's callback only while the WebView shows an https page on one
 * fixed host and port and the activity is neither finishing nor destroyed. Every failure on the
 * way is swallowed, so the page then receives nothing.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import org.json.JSONObject;

public final class ResultSender {

   public final MainActivity activity;
   public final WebView webView;
   public boolean loaded;

   public ResultSender(MainActivity activity, WebView webView) {
      this.activity = activity;
      this.webView = webView;
   }

   public final boolean canSendResult() {
      MainActivity activity = this.activity;
      // Any exception while parsing or checking the current URL makes the result false.
      try {
         if (isTrustedUri(Uri.parse(this.webView.getUrl())) && !activity.isFinishing() && !activity.isDestroyed()) {
            return true;
         }
      } catch (Exception ignored) {
      }
      return false;
   }

   public static boolean isTrustedUri(Uri uri) {
      boolean trusted;
      // Uri.getPort returns -1 when no port is given, so both an omitted port and an explicit 443
      // pass. Scheme and host must match the literals exactly.
      if (uri != null && "https".equals(uri.getScheme()) && "app.kasir.example".equals(uri.getHost()) && (uri.getPort() == -1 || uri.getPort() == 443)) {
         trusted = true;
      } else {
         trusted = false;
      }

      return trusted;
   }

   public final void sendBooleanResult(WebCallback callback, int id, boolean ok, boolean enabled) {
      // The boolean is boxed and goes through the general sendResult.
      this.sendResult(callback, id, ok, enabled);
   }

   public final void sendResult(WebCallback callback, int id, boolean ok, Object enabled) {
      if (this.canSendResult()) {
         try {
            // The JSON object has the keys id, ok and enabled. An exception from building it or
            // from onResult is swallowed.
            JSONObject result = new JSONObject();
            result.put("id", id);
            result.put("ok", ok);
            result.put("enabled", enabled);
            callback.onResult(result.toString());
         } catch (Exception ignored) {
         }
      }

   }

   /** Under the same name, a media3 session fragment's immediate result (DispatchTask kind 4): a future already done with it. */
   public static java.util.concurrent.Future<CommandResult> send(CommandResult result) {
      return java.util.concurrent.CompletableFuture.completedFuture(result);
   }
}
