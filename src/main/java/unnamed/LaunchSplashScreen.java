package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The system launch splash, through androidx.core.splashscreen: install() takes it over for the
 * activity, and the keep condition holds it on screen while it answers true.
 */
public class LaunchSplashScreen {
    public final Activity activity;
    private SplashScreen splashScreen;

    public LaunchSplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        if (splashScreen != null) splashScreen.setKeepOnScreenCondition(condition);
    }
}
