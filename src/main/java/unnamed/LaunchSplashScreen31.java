package unnamed;

import android.app.Activity;

/** The launch splash on API 31 and above; androidx.core.splashscreen picks the platform splash there. */
public class LaunchSplashScreen31 extends LaunchSplashScreen {
    public LaunchSplashScreen31(Activity activity) {
        super(activity);
    }
}
