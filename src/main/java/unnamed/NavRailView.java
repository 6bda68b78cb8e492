/*
 * Draws a vertical navigation rail entirely on a canvas: five stacked tabs, a raised orb for the
 * third tab with a timed shimmer, and an outlined dock button at the bottom. Six invisible child
 * views sit over those areas to take clicks and hold accessibility labels. setState copies the
 * colors, labels, active key and motion flags into the view. layoutTabs computes the shared track
 * and tab geometry, which onLayout, onDraw and computePillRect all read. Animation runs on a
 * 3600ms clock. CalmTicker wakes at 1800ms of each cycle, and onDraw keeps posting frames until
 * 3200ms.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Custom-drawn navigation rail: five stacked tabs (the third one drawn as a raised orb
 * with a periodic shimmer) and a dock button at the bottom. All colors and labels come
 * from an injected {@link NavState}.
 */
public final class NavRailView extends FrameLayout {

    /**
     * Order matters: index i is both the tab's position from top to bottom and the key sent to the
     * listener, and index 2 is the orb tab.
     */
    public static final String[] TAB_KEYS = {"dashboard", "sales", "cashier", "reports", "more"};

    /**
     * Clamped to at least 1, so no dp-based size is ever smaller than its dp value in pixels.
     */
    public final float density;
    public final Typeface boldTypeface;
    public NavListener listener;
    /**
     * Starts as a default NavState, so drawing and layout never see null before setState is
     * called.
     */
    public NavState state = new NavState();
    /**
     * Fingerprint of the last applied state; setState compares against it to skip repeated
     * identical states.
     */
    public String lastState = "";
    public boolean flat;
    /**
     * Time in milliseconds until which the shimmer may still run after calm mode turns on; 0 stops
     * it at once.
     */
    public long calmUntil;

    /**
     * Children are measured at 1x1 but positioned by onLayout over the tab and dock areas, so they
     * act only as hit and focus targets.
     */
    public final View[] tabViews = new View[6]; // 5 tabs + dock button
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path iconPath = new Path();
    public final RectF tmpRect = new RectF();
    public final RectF trackRect = new RectF();
    /**
     * Filled by layoutTabs; tabTops holds each tab's top in pixels and tabHeights its height,
     * indexed like TAB_KEYS.
     */
    public final float[] tabTops = new float[5];
    public final float[] tabHeights = new float[5];

    public NavRailView(ActivityContext actContext) {
        super(actContext);
        Context context = actContext;
        // Theme values used by the drawing are all scaled by this.
        density = Math.max(1f, context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        // Only this container is excluded; the clickable children below keep their own content
        // descriptions.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface boldFace = null;
        try {
            boldFace = Typeface.createFromAsset(context.getAssets(), "fonts/InposNavBold.ttf");
            Typeface.createFromAsset(context.getAssets(), "fonts/InposNavXBold.ttf");
        } catch (RuntimeException ignored) {
            // Reached if either asset fails to load, so the system bold face is used when the
            // bundled one is unavailable.
            boldFace = Build.VERSION.SDK_INT >= 28 ? FallbackFonts.loadBoldFallback() : Typeface.DEFAULT_BOLD;
            if (Build.VERSION.SDK_INT >= 28) FallbackFonts.preloadFallback();
        }
        boldTypeface = boldFace;
        // Shadow layers on shapes are not drawn by hardware acceleration before API 28, so a
        // software layer is used there.
        setLayerType(Build.VERSION.SDK_INT < 28 ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_HARDWARE, null);
        for (int i = 0; i < 6; i++) {
            final String key = i < 5 ? TAB_KEYS[i] : "bottom";
            View tab = new View(context);
            tab.setClickable(true);
            tab.setFocusable(true);
            // The dock child at index 5 gets a fixed description; the tab descriptions are
            // refreshed in setState.
            tab.setContentDescription(i < 5 ? state.labels[i] : "Kembali ke navigasi bawah");
            tab.setOnClickListener(view -> {
                if (listener != null) listener.onTabSelected(key);
                // The dock button notifies the listener first and then hides the rail itself.
                if ("bottom".equals(key)) { setVisibility(View.GONE); lastState = ""; }
            });
            tabViews[i] = tab;
            addView(tab, new FrameLayout.LayoutParams(1, 1));
        }
        // Stays hidden until a state with shown set to true arrives through setState.
        setVisibility(View.GONE);
    }

    public void setListener(NavListener listener) { this.listener = listener; }
    /**
     * Only a real change triggers a redraw; flat turns off the drop shadows under the track card.
     */
    public void setFlat(boolean flat) { if (this.flat != flat) { this.flat = flat; invalidate(); } }

    public void setState(NavState next) {
        // A null state is ignored and the current one is kept.
        if (next == null) return;
        final StringBuilder fingerprint = new StringBuilder();
        fingerprint.append(next.shown).append('|').append(next.active).append('|')
                .append(next.primary).append('|').append(next.muted).append('|')
                .append(next.surface).append('|').append(next.line).append('|')
                .append(next.onPrimary).append('|').append(next.activeBg).append('|')
                .append(next.reduce).append('|').append(next.calm);
        // Labels are part of the fingerprint, so changing only a label still counts as a new
        // state.
        for (final String label : next.labels) fingerprint.append('|').append(label);
        if (fingerprint.toString().equals(lastState)) return;
        // Read before state is replaced, so that only a false-to-true change of calm sets
        // calmUntil.
        final boolean previousCalm = this.state.calm;
        // On entering calm mode during a visible sweep, let the sweep finish at 3200ms of
        // the cycle; outside a sweep the shimmer stops at once.
        if (next.calm && !previousCalm) {
            final long now = System.currentTimeMillis();
            final long cycle = now % 3600L;
            // Example: at cycle 2500ms calmUntil becomes now + 700, so the sweep ends at 3200ms;
            // at cycle 1000ms it becomes 0 and the orb rests at once.
            calmUntil = cycle < 1800L || cycle >= 3200L ? 0L : now - cycle + 3200L;
        }
        lastState = fingerprint.toString();
        state = next;
        for (int i = 0; i < 5; i++) {
            // If labels is shorter than five, the tab key is used as the description instead.
            tabViews[i].setContentDescription(next.labels.length > i ? next.labels[i] : TAB_KEYS[i]);
            tabViews[i].setSelected(TAB_KEYS[i].equals(next.active));
        }
        setVisibility(next.shown ? View.VISIBLE : View.GONE);
        requestLayout();
        invalidate();
        // Must run after state is assigned, because it reads the new reduce, calm and shown flags.
        scheduleCalmTick();
    }

    @Override public final void onAttachedToWindow() { super.onAttachedToWindow(); scheduleCalmTick(); }
    /**
     * Pending ticks are dropped on detach; onAttachedToWindow arms them again.
     */
    @Override public final void onDetachedFromWindow() { removeCallbacks(calmTicker); super.onDetachedFromWindow(); }
    public final CalmTicker calmTicker = new CalmTicker();
    private final class CalmTicker implements Runnable {
        @Override public void run() {
            // Redraws at the start of a shimmer sweep and re-arms for the next one.
            invalidate();
            // The tick invalidates one last time before this check, so a change to reduce, calm or
            // hidden still gets a redraw.
            if (state.reduce || state.calm || !state.shown || !isAttachedToWindow()) return;
            final long cycle = System.currentTimeMillis() % 3600L;
            // Aims for the next 1800ms point: before 1800 it waits 1800 − cycle; after it, 5400 −
            // cycle reaches the next cycle's 1800. The 16ms floor stops near-zero delays.
            postDelayed(this, Math.max(16L, (cycle >= 1800L ? 5400L : 1800L) - cycle));
        }
    }

    public final void scheduleCalmTick() {
        // Clears any pending tick first, so repeated calls never leave more than one pending.
        removeCallbacks(calmTicker);
        if (state.reduce || state.calm || !state.shown || !isAttachedToWindow()) return;
        final long cycle = System.currentTimeMillis() % 3600L;
        // Example: at cycle 1000 the delay is 800ms; at cycle 2000 it is 3400ms; at cycle 1799 the
        // 1ms result is raised to 16ms.
        postDelayed(calmTicker, Math.max(16L, (cycle >= 1800L ? 5400L : 1800L) - cycle));
    }

    /** Places this view in {@code layout} with a 16dp margin around the given content box. */
    public final void attachTo(FrameLayout layout, int left, int top, int width, int height) {
        // The margin matches the 16dp inset that layoutTabs uses for trackRect, so the track lands
        // exactly on the given box.
        final int margin = Math.round(density * 16f);
        final int outerWidth = width + margin * 2;
        final int outerHeight = height + margin * 2;
        if (getParent() != layout) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            // A view in another parent is moved here; a new view is added with the outer size.
            layout.addView(this, new FrameLayout.LayoutParams(outerWidth, outerHeight));
        } else {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Layout params are reassigned only when the size really changed, which avoids
            // needless relayout on repeated calls.
            if (params != null && (params.width != outerWidth || params.height != outerHeight)) {
                params.width = outerWidth;
                params.height = outerHeight;
                setLayoutParams(params);
            }
        }
        // Example: left 100 at density 2 gives margin 32 and translationX 68, so the track's left
        // edge sits at 100.
        final float translationX = left - margin;
        if (getTranslationX() != translationX) {
            setTranslationX(translationX);
        }
        final float translationY = top - margin;
        if (getTranslationY() != translationY) {
            setTranslationY(translationY);
        }
    }

    public final void layoutTabs() {
        final float density = this.density;
        final float edge = 16f * density;
        // trackRect is inset 16dp on all four sides, because width and height here are used as the
        // right and bottom coordinates.
        final float width = getWidth() - edge, height = getHeight() - edge;
        trackRect.set(edge, edge, width, height);
        float top = trackRect.top + 6f * density;
        // The 53, 56 and 44dp terms are held back from the track height, and the rest is shared
        // across five tabs.
        final float baseHeight = (trackRect.height() - 53f * density - 56f * density - 44f * density) / 5f;
        for (int index = 0; index < 5; index++) {
            final float tabHeight = Math.max(74f * density,
                    Math.min(104f * density, (index == 2 ? 5.6f : 9.6f) * density + baseHeight));
            tabTops[index] = top;
            tabHeights[index] = tabHeight;
            // Tabs are spaced 14dp apart starting 6dp below the track top; nothing stops them
            // running past the dock on short views.
            top += tabHeight + 14f * density;
        }
    }

    /**
     * Tab and dock content is inset 5dp from each side of the track; widths elsewhere subtract
     * 10dp to match.
     */
    public final float getContentLeft() { return trackRect.left + 5f * density; }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (View tab : tabViews) tab.measure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));
        // Takes the spec sizes whatever their mode, so the size comes from attachTo's layout
        // params.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutTabs();
        for (int i = 0; i < 5; i++) {
            tabViews[i].layout(Math.round(getContentLeft()), Math.round(tabTops[i]), Math.round(trackRect.width() - 10f * density + getContentLeft()), Math.round(tabTops[i] + tabHeights[i]));
        }
        RectF dock = new RectF(); computePillRect(dock);
        tabViews[5].layout(Math.round(dock.left), Math.round(dock.top), Math.round(dock.right), Math.round(dock.bottom));
    }

    public final void computePillRect(RectF out) {
        final float d = density;
        float w = trackRect.width() - 10f * d;
        float left = getContentLeft();
        // The dock spans the content width and sits 5dp to 43dp above the track bottom, giving a
        // 38dp height.
        out.set(left, trackRect.bottom - 43f * d, w + left, trackRect.bottom - 5f * d);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0) return;
        if (!state.shown) return;
        // Recomputed here so drawing follows the current size even if onLayout has not run since a
        // resize.
        layoutTabs();
        final float d = density;
        final float trackRadius = 22f * d;

        // 1) track card, with a soft drop shadow unless flat
        fillPaint.setShader(null);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(state.surface);
        if (!flat) {
            // When not flat, the card is drawn twice, first with a wide soft shadow and then with
            // a tight one, so two shadows stack.
            fillPaint.setShadowLayer(12f * d, 0f, 8f * d, Color.argb(31, 23, 35, 52));
            canvas.drawRoundRect(trackRect, trackRadius, trackRadius, fillPaint);
            fillPaint.setShadowLayer(1.5f * d, 0f, 1f * d, Color.argb(15, 23, 35, 52));
        }
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, fillPaint);
        fillPaint.clearShadowLayer();

        // 2) tabs; the active one gets a pill background and a left indicator bar
        final float labelPx = 10.5f * d;
        textPaint.setTextSize(labelPx);
        final float contentLeft = getContentLeft();
        final float contentWidth = trackRect.width() - 10f * d;
        final float centerX = contentWidth / 2f + contentLeft;
        for (int i = 0; i < 5; i++) {
            final String key = TAB_KEYS[i];
            boolean active = key.equals(state.active);
            float tabTop = tabTops[i], tabHeight = tabHeights[i];
            if (active) {
                // An activeBg of 0 means none was given, so a 9% blend of primary into surface is
                // used instead.
                int pillColor = state.activeBg != 0 ? state.activeBg : activePillColor(state.surface, state.primary);
                fillPaint.setColor(pillColor);
                tmpRect.set(contentLeft, tabTop, contentLeft + contentWidth, tabTop + tabHeight);
                canvas.drawRoundRect(tmpRect, 14f * d, 14f * d, fillPaint);
                // Indicator: 4dp wide, 26dp tall, partly clipped at the content's left edge.
                fillPaint.setColor(state.primary);
                final float barTop = tabTop + tabHeight / 2f - 13f * d;
                canvas.save();
                canvas.clipRect(contentLeft, trackRect.top, trackRect.right, trackRect.bottom);
                // The bar runs from 3.2dp left of contentLeft to 0.8dp right of it, so the clip
                // keeps only 0.8dp of its 4dp width visible.
                tmpRect.set(contentLeft - 3.2f * d, barTop, contentLeft + 0.8f * d, barTop + 26f * d);
                canvas.drawRoundRect(tmpRect, 2f * d, 2f * d, fillPaint);
                canvas.restore();
            }
            // A missing label draws as empty text but keeps the slot, so icon positions do not
            // change.
            final String label = state.labels.length > i ? state.labels[i] : "";
            boolean center = i == 2;
            final float iconHeight = (center ? 46f : 30f) * d;
            final float contentHeight = iconHeight + 3f * d + 12.075f * d;
            // Icon, 3dp gap and 12.075dp label slot are centered as one block; for normal tabs
            // that block is 45.075dp tall.
            float contentTop = tabTop + (tabHeight - contentHeight) / 2f;
            if (center) {
                // Center tab: 46dp orb in the primary color.
                final float orbHeight = 46f * d, iconBox = 24f * d;
                final float orbCenterY = contentTop + orbHeight / 2f;
                fillPaint.setShader(null);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(state.primary);
                int glow = state.primary;
                // The first draw casts a soft glow at 38% alpha of the primary color, and the
                // second adds a tight dark contact shadow.
                fillPaint.setShadowLayer(6f * d, 0f, 4f * d, Color.argb(Math.round(255f * 0.38f), Color.red(glow), Color.green(glow), Color.blue(glow)));
                canvas.drawCircle(centerX, orbCenterY, orbHeight / 2f, fillPaint);
                fillPaint.setShadowLayer(1f * d, 0f, 1f * d, Color.argb(77, 80, 0, 12));
                canvas.drawCircle(centerX, orbCenterY, orbHeight / 2f, fillPaint);
                fillPaint.clearShadowLayer();
                // Vertical gradient: lighter top, primary in the middle, darker bottom.
                final Shader.TileMode clamp = Shader.TileMode.CLAMP;
                fillPaint.setShader(new LinearGradient(0, contentTop, 0, contentTop + orbHeight,
                        new int[]{blendColor(0.28f, state.primary), state.primary, blendColor(-0.22f, state.primary)},
                        new float[]{0f, 0.48f, 1f}, clamp));
                // The gradient circle is drawn over the shadowed ones, so only their shadows
                // remain visible.
                canvas.drawCircle(centerX, orbCenterY, orbHeight / 2f, fillPaint);
                fillPaint.setShader(null);
                // Everything below is clipped to the orb.
                canvas.save();
                iconPath.reset();
                iconPath.addCircle(centerX, orbCenterY, orbHeight / 2f, Path.Direction.CW);
                canvas.clipPath(iconPath);
                // Dark band along the bottom edge.
                fillPaint.setShader(new LinearGradient(0, contentTop + orbHeight - 8f * d, 0,
                        contentTop + orbHeight, Color.argb(0, 80, 0, 12),
                        Color.argb(82, 80, 0, 12), clamp));
                canvas.drawRect(centerX - orbHeight / 2f, contentTop + orbHeight - 8f * d,
                        centerX + orbHeight / 2f, contentTop + orbHeight, fillPaint);
                // Glossy highlight in the upper part.
                final float sheenTop = contentTop + 2f * d;
                fillPaint.setShader(new LinearGradient(0, sheenTop, 0, contentTop + (orbHeight - iconBox),
                        Color.argb(158, 255, 255, 255), Color.argb(26, 255, 255, 255), clamp));
                tmpRect.set(centerX - orbHeight / 2f + 5f * d, sheenTop,
                        centerX + orbHeight / 2f - 5f * d, contentTop + orbHeight - iconBox);
                canvas.drawRoundRect(tmpRect, 18f * d, 18f * d, fillPaint);
                // Shimmer band position: fixed when motion is reduced, otherwise it sweeps
                // across during 1800..3168ms of every 3600ms cycle on a cubic-bezier curve.
                final float travel = orbHeight * 0.46f, ltrWidth = travel;
                float phase;
                if (state.reduce) {
                    phase = 0.4f;
                } else if (state.calm && System.currentTimeMillis() >= calmUntil) {
                    phase = -1.6f;
                } else {
                    final long idleCycle = System.currentTimeMillis() % 3600L;
                    if (idleCycle < 1800L) {
                        phase = -1.6f; // resting outside the orb
                    } else if (idleCycle >= 3168L) {
                        phase = 2.6f; // past the orb
                    } else {
                        // t runs from 0 to 1 over the 1368ms sweep window.
                        final float t = (idleCycle - 1800L) / 1368f;
                        // Newton iterations solving the bezier x(param) = t.
                        float param = t;
                        for (int step = 0; step < 8; step++) {
                            final float r = 1f - param;
                            final float r3 = r * 3f;
                            final float r3r = r3 * r;
                            // error is the bezier x with control x values 0.45 and 0.25, minus t;
                            // each step moves param by error divided by the derivative, clamped to
                            // [0, 1].
                            final float error = param * param * param + (r3 * param * param * 0.25f + r3r * param * 0.45f) - t;
                            final float derivative = param * 3f * param * 0.75f + (r * 6f * param * -0.19999999f + r3r * 0.45f);
                            // Stops early when the slope is almost flat, so the division cannot
                            // blow up.
                            if (Math.abs(derivative) < 1e-05) break;
                            param = Math.max(0f, Math.min(1f, param - error / derivative));
                        }
                        final float r = 1f - param;
                        final float r3 = r * 3f;
                        // The y coordinate uses control values 0 and 1 at the solved param, giving
                        // the eased progress from 0 to 1.
                        final float spatial = param * param * param + (r3 * param * param * 1f + r * r3 * param * 0f);
                        // Maps progress 0..1 to phase −1.6..2.6. At −1.6 the band's right edge is
                        // about 12.7dp left of the orb; at 2.6 its left edge is about 55dp in,
                        // past the 46dp orb.
                        phase = spatial * 4.2f + -1.6f;
                    }
                }
                canvas.save();
                canvas.translate(phase * ltrWidth + (centerX - orbHeight / 2f), contentTop - 0.3f * orbHeight);
                // The band is tilted 22 degrees, and it is 1.6 times the orb height so the tilted
                // band still covers the orb.
                canvas.rotate(22f, travel / 2f, orbHeight * 0.8f);
                fillPaint.setShader(new LinearGradient(0, 0, ltrWidth, 0,
                        new int[]{16777215, 1090519039, -637534209, 1090519039, 16777215},
                        new float[]{0f, 0.28f, 0.5f, 0.72f, 1f},
                        Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, ltrWidth, orbHeight * 1.6f, fillPaint);
                canvas.restore();
                fillPaint.setShader(new LinearGradient(0, contentTop, 0, sheenTop,
                        Color.argb(153, 255, 255, 255), Color.argb(0, 255, 255, 255), Shader.TileMode.CLAMP));
                canvas.drawRect(centerX - orbHeight / 2f, contentTop, centerX + orbHeight / 2f, sheenTop, fillPaint);
                fillPaint.setShader(null);
                // Ends the orb clip, so the rim stroke and the icon below are drawn without it.
                canvas.restore();
                // Light rim just inside the orb edge.
                strokePaint.setShader(null);
                strokePaint.setStrokeWidth(0.8f * d);
                strokePaint.setColor(blendColor(0.45f, state.primary));
                // The rim radius is reduced by half the 0.8dp stroke width, so the outline stays
                // inside the orb.
                canvas.drawCircle(centerX, orbCenterY, orbHeight / 2f - 0.4f * d, strokePaint);
                final float iconLeft = centerX - 12f * d, iconTop = orbCenterY - 12f * d;
                // The icon is always the cashier glyph, drawn in onPrimary inside a 24dp box
                // centered on the orb.
                drawIcon(canvas, "cashier", iconLeft, iconTop, iconBox, state.onPrimary);
            } else {
                drawIcon(canvas, key, centerX - 11.5f * d, contentTop + 3.5f * d, 23f * d, active ? state.primary : state.muted);
            }
            textPaint.setTypeface(boldTypeface);
            textPaint.setColor(active ? state.primary : state.muted);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Label text is vertically centered in a 12.075dp slot below the icon.
            final float labelY = (12.075f * d - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent + (contentTop + iconHeight + 3f * d);
            canvas.drawText(label, centerX, labelY, textPaint);
        }

        // 3) dock button: outlined rounded rect with a tray glyph
        RectF dockRect = new RectF();
        computePillRect(dockRect);
        strokePaint.setShader(null);
        strokePaint.clearShadowLayer();
        strokePaint.setStrokeWidth(0.8f * d);
        strokePaint.setColor(state.line);
        // Inset by half the stroke width so the outline stays inside the dock rect.
        final float drawInset = 0.4f * d;
        tmpRect.set(dockRect.left + drawInset, dockRect.top + drawInset, dockRect.right - drawInset, dockRect.bottom - drawInset);
        canvas.drawRoundRect(tmpRect, 12f * d, 12f * d, strokePaint);
        // The tray glyph uses 24-unit coordinates scaled into a 21dp box centered on the dock; the
        // 1.8 stroke is also in those units.
        final float dockIconScale = 21f * d / 24f;
        canvas.save();
        canvas.translate(dockRect.centerX() - 10.5f * d, dockRect.centerY() - 10.5f * d);
        canvas.scale(dockIconScale, dockIconScale);
        strokePaint.setColor(state.muted); strokePaint.setStrokeWidth(1.8f);
        tmpRect.set(3f, 3f, 21f, 21f); canvas.drawRoundRect(tmpRect, 2f, 2f, strokePaint);
        iconPath.reset(); iconPath.moveTo(3f, 15f); iconPath.lineTo(21f, 15f);
        iconPath.moveTo(9f, 10f); iconPath.lineTo(12f, 13f); iconPath.lineTo(15f, 10f);
        canvas.drawPath(iconPath, strokePaint); canvas.restore();
        // Keep redrawing only while a shimmer sweep is in progress.
        if (!state.reduce && !(state.calm && System.currentTimeMillis() >= calmUntil) && state.shown && getVisibility() == View.VISIBLE) {
            long cycle = System.currentTimeMillis() % 3600L;
            // Frames keep coming from 1800 to 3200ms; after that drawing stops until CalmTicker
            // invalidates at the next 1800ms.
            if (cycle >= 1800L && cycle < 3200L) postInvalidateOnAnimation();
        }
    }

    /**
     * Draws a glyph on a 24-unit grid scaled to size, in pixels, at (left, top). The stroke width
     * of 1 is in grid units, so a 23dp icon gets about 0.96dp lines.
     */
    public final void drawIcon(Canvas canvas, String key, float left, float top, float size, int color) {
        float scale = size / 24f;
        canvas.save(); canvas.translate(left, top); canvas.scale(scale, scale);
        strokePaint.setShader(null); strokePaint.setColor(color); strokePaint.setStrokeWidth(1f); strokePaint.clearShadowLayer(); iconPath.reset();
        switch (key) {
            case "dashboard":
                iconPath.moveTo(3.5f, 10.5f);
                iconPath.lineTo(12f, 3f);
                iconPath.lineTo(20.5f, 10.5f);
                iconPath.moveTo(5.5f, 9.5f);
                iconPath.lineTo(5.5f, 21f);
                iconPath.lineTo(18.5f, 21f);
                iconPath.lineTo(18.5f, 9.5f);
                iconPath.moveTo(9.5f, 21f);
                iconPath.lineTo(9.5f, 15f);
                iconPath.lineTo(14.5f, 15f);
                iconPath.lineTo(14.5f, 21f);
                break;
            case "sales":
                iconPath.addRect(6f, 3f, 18f, 21f, Path.Direction.CW);
                iconPath.moveTo(9f, 7f); iconPath.lineTo(15f, 7f);
                iconPath.moveTo(9f, 11f); iconPath.lineTo(15f, 11f);
                iconPath.moveTo(9f, 15f); iconPath.lineTo(13f, 15f);
                break;
            case "cashier":
                iconPath.addRect(4f, 8f, 20f, 20f, Path.Direction.CW);
                iconPath.addRect(7f, 4f, 17f, 8f, Path.Direction.CW);
                iconPath.moveTo(7f, 12f); iconPath.lineTo(11f, 12f);
                iconPath.moveTo(14f, 12f); iconPath.lineTo(17f, 12f);
                iconPath.moveTo(7f, 16f); iconPath.lineTo(17f, 16f);
                break;
            case "reports":
                iconPath.moveTo(5f, 20f);
                iconPath.lineTo(5f, 10f);
                iconPath.moveTo(12f, 20f);
                iconPath.lineTo(12f, 4f);
                iconPath.moveTo(19f, 20f);
                iconPath.lineTo(19f, 13f);
                iconPath.moveTo(3f, 20f);
                iconPath.lineTo(21f, 20f);
                break;
            case "more":
                fillPaint.setShader(null); fillPaint.setStyle(Paint.Style.FILL); fillPaint.setColor(color);
                // The dots use fillPaint, so this case restores the canvas and returns before the
                // shared stroke draw.
                canvas.drawCircle(5f, 12f, 1.25f, fillPaint); canvas.drawCircle(12f, 12f, 1.25f, fillPaint); canvas.drawCircle(19f, 12f, 1.25f, fillPaint); canvas.restore(); return;
            // An unknown key leaves the path empty, so nothing is drawn.
            default: break;
        }
        canvas.drawPath(iconPath, strokePaint); strokePaint.clearShadowLayer(); canvas.restore();
    }

    /** Lightens the color toward white for positive amounts, darkens it toward black for negative ones. */
    public static int blendColor(float amount, int color) {
        int red = Color.red(color), green = Color.green(color), blue = Color.blue(color);
        // Example: red 200 with amount 0.28 gives 200 + 55 × 0.28 = 215.4, rounded to 215.
        if (amount >= 0) return Color.rgb(Math.round(red + (255-red)*amount), Math.round(green + (255-green)*amount), Math.round(blue + (255-blue)*amount));
        // A negative amount becomes a scale factor: −0.22 gives 0.78, so red 200 becomes 156.
        amount += 1f; return Color.rgb(Math.round(red*amount), Math.round(green*amount), Math.round(blue*amount));
    }

    public static NavState fromJson(JSONObject object) {
        NavState state = new NavState();
        // Missing keys fall back to hidden, no active tab, and no reduce or calm; colors start
        // from the NavState defaults.
        state.shown = object.optBoolean("shown", false);
        state.active = object.optString("active", "");
        state.primary = BottomNavView.resolveColor(state.primary, object.opt("primary"));
        state.muted = BottomNavView.resolveColor(state.muted, object.opt("muted"));
        state.surface = BottomNavView.resolveColor(state.surface, object.opt("surface"));
        state.line = BottomNavView.resolveColor(state.line, object.opt("line"));
        state.onPrimary = BottomNavView.resolveColor(state.onPrimary, object.opt("onPrimary"));
        // Defaults to 0, which onDraw treats as no value and replaces with the blended pill color.
        state.activeBg = BottomNavView.resolveColor(0, object.opt("activeBg"));
        JSONArray labels = object.optJSONArray("labels");
        // Labels are replaced only when exactly five are given; each missing entry keeps its
        // default label at that index.
        if (labels != null && labels.length() == 5) { String[] next = new String[5]; for (int i = 0; i < 5; i++) next[i] = labels.optString(i, state.labels[i]); state.labels = next; }
        state.reduce = object.optBoolean("reduce", false); state.calm = object.optBoolean("calm", false); return state;
    }

    private static int activePillColor(int surface, int accent) {
        // Example: white surface (255) with accent red 0 gives 255 − 255 × 0.09 = 232.05, rounded
        // to 232.
        final float mix = 0.09f;
        int red = Math.round(Color.red(surface) + (Color.red(accent) - Color.red(surface)) * mix);
        int green = Math.round(Color.green(surface) + (Color.green(accent) - Color.green(surface)) * mix);
        int blue = Math.round(Color.blue(surface) + (Color.blue(accent) - Color.blue(surface)) * mix);
        return Color.rgb(red, green, blue);
    }
}
