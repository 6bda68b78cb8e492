// Stand-in for React Native (a renamed profiling overlay): only the members the fragments call.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ProfilerOverlay {
    public Context context;
    public Dialog dialog;
    public View statusIndicator;
    public TextView statusLabel;
    public TextView tooltipLabel;
    public Object handler;

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
