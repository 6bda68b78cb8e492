/*
 * Handles WebView media permission requests for MainActivity. It grants the whole requested
 * resource set only when the origin is HTTPS on an allow-listed host and every resource maps to a
 * runtime permission the activity already holds. In every other case, including any exception,
 * which is logged, it hands the request to the parent delegate.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.PermissionRequest;

import id.inpos.kasir.MainActivity;

import java.util.Locale;

public final class MediaPermissionBridge extends ChromeClientDelegate {
   public final MainActivity activity;

   public MediaPermissionBridge(MainActivity activity, WebBundleDelegate delegate) {
      super(delegate);
      this.activity = activity;
   }

   @Override
   public final void onPermissionRequest(PermissionRequest request) {
      // Grants media capture only to trusted HTTPS origins whose runtime permissions are already held.
      decide: {
         try {
            Uri origin = request.getOrigin();
            String host;
            // A missing origin or host yields an empty host, which fails the host check below.
            if(origin != null && origin.getHost() != null) {
               host = origin.getHost().toLowerCase(Locale.ROOT);
            } else {
               host = "";
            }

            boolean trusted;
            // The host must equal the allow-listed domain or end with a dot followed by it, so a
            // lookalike name without that dot does not match.
            if(origin != null && "https".equalsIgnoreCase(origin.getScheme()) && (host.equals("kasir.example") || host.endsWith(".kasir.example"))) {
               trusted = true;
            } else {
               trusted = false;
            }

            String[] resources = request.getResources();
            if(trusted && resources != null && resources.length > 0) {
               int count = resources.length;

               for(int index = 0; index < count; ++index) {
                  String resource = resources[index];
                  String permission;
                  if("android.webkit.resource.AUDIO_CAPTURE".equals(resource)) {
                     permission = "android.permission.RECORD_AUDIO";
                  } else if("android.webkit.resource.VIDEO_CAPTURE".equals(resource)) {
                     permission = "android.permission.CAMERA";
                  } else {
                     permission = null;
                  }

                  // One unknown resource or one permission check returning nonzero ends the check
                  // for the whole request; nothing is partly granted.
                  if(permission == null || AppCompatColorResources.checkPermission(this.activity, permission) != 0) {
                     break decide;
                  }
               }

               request.grant(resources);
               // Returning here keeps the parent handler from also acting on a granted request.
               return;
            }
         } catch (Throwable error) {
            Log.w("Register", "media permission bridge", error);
         }
      }

      super.onPermissionRequest(request);
   }
}
