// Stand-in for expo-brownfield's React Native host activity (renamed): an AppCompat activity that shows the JS app
// in a fragment. No JS engine runs here: showReactNativeFragment boots the bundle through ReactNativeHostManager's
// React host and shows a plain placeholder where the JS app would draw. The host follows the activity's lifecycle
// through ReactNativeViewFactory's observer, and back presses go to HardwareBackCallback, as the brownfield view
// factory binds them.
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.react.ReactHost;
import com.facebook.react.runtime.ReactHostImpl;

import id.inpos.kasirnative.brownfield.HardwareBackCallback;
import id.inpos.kasirnative.brownfield.ReactNativeHostManager;
import id.inpos.kasirnative.brownfield.ReactNativeViewFactoryKt;
import id.inpos.kasirnative.brownfield.ReactNativeViewFactory$bindHostLifecycle$1;

import java.util.List;

public class ReactFragmentHostActivity extends ActivityContext implements BackButtonHandler {
    private ReactHost reactHost;

    /**
     * Boots the React host (once per app) and shows the JS app registered as moduleName; the
     * stand-in shows its name and the bundle it booted.
     */
    public void showReactNativeFragment(String moduleName, List<String> initialProperties) {
        ReactNativeHostManager manager = ReactNativeHostManager.Companion.getShared();
        manager.initialize(getApplication());
        reactHost = manager.getReactHost();
        reactHost.start();
        if (ReactNativeViewFactoryKt.getBoundActivities().add(this)) {
            getLifecycle().addObserver(new ReactNativeViewFactory$bindHostLifecycle$1(reactHost, this, this));
            getOnBackPressedDispatcher().addCallback(this, new HardwareBackCallback(this));
        }
        TextView placeholder = new TextView(this);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.GRAY);
        String source = reactHost instanceof ReactHostImpl ? ((ReactHostImpl) reactHost).getJsBundleSource() : null;
        placeholder.setText("React Native: " + moduleName + (source == null ? "" : "\n" + source));
        FrameLayout root = new FrameLayout(this);
        root.addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    /** What a back press does when JavaScript leaves it to the host: the screen closes. */
    @Override
    public void invokeDefaultOnBackPressed() {
        finish();
    }
}
