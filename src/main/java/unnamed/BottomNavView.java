/*
 * The native bottom bar laid over the page's own bar: five tabs side by side, drawn on a canvas
 * in the page's colours, with the middle (cashier) tab as a raised round button. Five invisible
 * children over the tabs take the taps and carry the labels for accessibility. The state is a
 * KasirUiState: loading is the page's shown flag, title the active tab key, tabNames the labels,
 * backgroundColor / textColor / accentColor / borderColor / highlightColor / activeIndex the
 * primary / muted / chipOn / surface / line / onPrimary colours, selectedTab the bar height in
 * px (0: 62 dp), dirty the boxed flag, enabled the calm flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BottomNavView extends FrameLayout {
    /** Index i is the tab's place from left to right and the key sent to the listener. */
    public static final String[] TAB_KEYS = NavRailView.TAB_KEYS;

    public final float density;
    public final Typeface boldTypeface;
    public NavListener listener;
    public KasirUiState state = new KasirUiState();
    /** Flat drops the shadow line above the bar. */
    public boolean flat;
    public final View[] tabViews = new View[5];
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tmpRect = new RectF();

    public BottomNavView(Context context) {
        super(context);
        density = Math.max(1f, context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        setClipChildren(false);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface face;
        try {
            face = Typeface.createFromAsset(context.getAssets(), "fonts/InposNavBold.ttf");
        } catch (RuntimeException ignored) {
            face = Build.VERSION.SDK_INT >= 28 ? FallbackFonts.loadBoldFallback() : Typeface.DEFAULT_BOLD;
        }
        boldTypeface = face;
        for (int i = 0; i < 5; i++) {
            final String key = TAB_KEYS[i];
            View tab = new View(context);
            tab.setClickable(true);
            tab.setFocusable(true);
            tab.setContentDescription(state.tabNames[i]);
            tab.setOnClickListener(view -> {
                if (listener != null) listener.onTabSelected(key);
            });
            tabViews[i] = tab;
            addView(tab, new FrameLayout.LayoutParams(1, 1));
        }
        setVisibility(View.GONE);
    }

    public void setListener(NavListener listener) {
        this.listener = listener;
    }

    public void setFlat(boolean flat) {
        if (this.flat != flat) {
            this.flat = flat;
            invalidate();
        }
    }

    public void setState(KasirUiState next) {
        if (next == null) return;
        state = next;
        for (int i = 0; i < 5; i++) {
            tabViews[i].setContentDescription(next.tabNames.length > i ? next.tabNames[i] : TAB_KEYS[i]);
            tabViews[i].setSelected(TAB_KEYS[i].equals(next.title));
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != barHeight()) {
            params.height = barHeight();
            setLayoutParams(params);
        }
        setVisibility(next.loading ? View.VISIBLE : View.GONE);
        requestLayout();
        invalidate();
    }

    public int barHeight() {
        return state.selectedTab > 0 ? state.selectedTab : Math.round(62f * density);
    }

    /** Places the bar in parent at (left, top); a width of -1 spans the parent's full width. */
    public void attachTo(FrameLayout parent, int left, int top, int width) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width, barHeight());
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = width < 0 ? 0 : left;
        params.topMargin = top;
        if (getParent() != parent) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            parent.addView(this, params);
        } else {
            setLayoutParams(params);
        }
        bringToFront();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        float tabWidth = width / 5f;
        for (int i = 0; i < 5; i++) {
            int l = Math.round(i * tabWidth);
            int r = Math.round((i + 1) * tabWidth);
            tabViews[i].layout(l, 0, r, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!state.loading) return;
        float d = density;
        float width = getWidth();
        float height = getHeight();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(state.borderColor);
        canvas.drawRect(0f, 0f, width, height, fillPaint);
        fillPaint.setColor(flat ? state.highlightColor : Color.argb(40, 0, 0, 0));
        canvas.drawRect(0f, 0f, width, Math.max(1f, 0.8f * d), fillPaint);
        float tabWidth = width / 5f;
        textPaint.setTypeface(boldTypeface);
        textPaint.setTextSize(11f * d);
        for (int i = 0; i < 5; i++) {
            String key = TAB_KEYS[i];
            boolean active = key.equals(state.title);
            String label = state.tabNames.length > i ? state.tabNames[i] : key;
            float centerX = tabWidth * i + tabWidth / 2f;
            if (i == 2) {
                // The cashier tab: a round button in the primary colour, raised above the bar.
                float radius = 24f * d;
                float centerY = Math.min(height / 2f, radius + 2f * d) - 6f * d;
                fillPaint.setColor(state.backgroundColor);
                canvas.drawCircle(centerX, centerY, radius, fillPaint);
                textPaint.setColor(state.activeIndex);
                canvas.drawText(label, centerX, centerY + textPaint.getTextSize() / 3f, textPaint);
                continue;
            }
            if (active) {
                fillPaint.setColor(state.accentColor);
                tmpRect.set(centerX - tabWidth * 0.4f, 8f * d, centerX + tabWidth * 0.4f, height - 8f * d);
                canvas.drawRoundRect(tmpRect, 12f * d, 12f * d, fillPaint);
            }
            textPaint.setColor(active ? state.backgroundColor : state.textColor);
            canvas.drawText(label, centerX, height / 2f + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    /**
     * A colour from the page: "#rrggbb", "#aarrggbb" or a colour name, or a number; anything else
     * keeps the fallback.
     */
    public static int resolveColor(int fallback, Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Color.parseColor(((String) value).trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return fallback;
    }

    /** Reads the page's bar JSON; labels are taken only when exactly five are sent. */
    public static KasirUiState parseState(JSONObject object) {
        KasirUiState state = new KasirUiState();
        state.loading = object.optBoolean("shown", false);
        state.enabled = object.optBoolean("calm", false);
        state.title = object.optString("active", "");
        state.backgroundColor = resolveColor(state.backgroundColor, object.opt("primary"));
        state.textColor = resolveColor(state.textColor, object.opt("muted"));
        state.accentColor = resolveColor(state.accentColor, object.opt("chipOn"));
        state.borderColor = resolveColor(state.borderColor, object.opt("surface"));
        state.highlightColor = resolveColor(state.highlightColor, object.opt("line"));
        state.activeIndex = resolveColor(state.activeIndex, object.opt("onPrimary"));
        JSONArray labels = object.optJSONArray("labels");
        if (labels != null && labels.length() == 5) {
            String[] names = new String[5];
            for (int i = 0; i < 5; i++) names[i] = labels.optString(i, state.tabNames[i]);
            state.tabNames = names;
        }
        state.expanded = object.optBoolean("tab", false);
        state.locked = object.optBoolean("land", false);
        state.hidden = object.optBoolean("side", false);
        state.dirty = object.optBoolean("boxed", false);
        return state;
    }
}
