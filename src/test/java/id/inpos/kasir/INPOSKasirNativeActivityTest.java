package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import expo.modules.brownfield.BrownfieldMessaging;
import expo.modules.brownfield.BrownfieldState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BottomNavView;

/**
 * The native cashier screen: its launch extras reach JS through BrownfieldState, and a tap on the
 * native bottom bar that an inposNav message put up reaches JS as inposNavTap.
 */
@RunWith(RobolectricTestRunner.class)
public class INPOSKasirNativeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Map<String, Object>> toJs = new ArrayList<>();
    private final Function1<Map<String, Object>, Unit> js = message -> {
        toJs.add(message);
        return Unit.INSTANCE;
    };
    private ActivityController<INPOSKasirNativeActivity> controller;

    @After
    public void tearDown() {
        BrownfieldMessaging.INSTANCE.jsRemoveListener(js);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void openPublishesItsExtrasToJs() {
        Intent open = new Intent(context, INPOSKasirNativeActivity.class)
                .putExtra(INPOSKasirNativeActivity.EXTRA_OPEN, "riwayat")
                .putExtra(INPOSKasirNativeActivity.EXTRA_RAIL, true)
                .putExtra(INPOSKasirNativeActivity.EXTRA_THEME, "dark")
                .putExtra(INPOSKasirNativeActivity.EXTRA_USER, "kasir1")
                .putExtra(INPOSKasirNativeActivity.EXTRA_BAR_COLOR, 0x123456);
        controller = Robolectric.buildActivity(INPOSKasirNativeActivity.class, open).setup();
        BrownfieldState state = BrownfieldState.INSTANCE;
        assertEquals("riwayat", state.get("inposOpen"));
        assertEquals("left", state.get("inposRail"));
        assertEquals("dark", state.get("inposTheme"));
        assertEquals("kasir1", state.get("inposUser"));
        assertEquals("#123456", state.get("inposBarColor"));
        assertEquals("1", state.get("inposContactPicker"));
        assertNull(state.get("inposBack"));
    }

    @Test
    public void tapOnTheNativeBarIsSentToJs() {
        controller = Robolectric.buildActivity(INPOSKasirNativeActivity.class,
                new Intent(context, INPOSKasirNativeActivity.class)).setup();
        INPOSKasirNativeActivity activity = controller.get();
        BrownfieldMessaging.INSTANCE.jsAddListener(js);
        Map<String, Object> nav = new HashMap<>();
        nav.put("type", "inposNav");
        nav.put("shown", true);
        nav.put("active", "sales");
        nav.put("top", 700);
        nav.put("left", 0);
        nav.put("width", 360);
        BrownfieldMessaging.INSTANCE.jsSendMessage(nav);
        BottomNavView bar = INPOSKasirNativeActivity.navBarsOf(activity).get(activity.getWindow());
        assertNotNull(bar);
        bar.tabViews[0].performClick();
        assertEquals(1, toJs.size());
        assertEquals("inposNavTap", toJs.get(0).get("type"));
        assertEquals(BottomNavView.TAB_KEYS[0], toJs.get(0).get("route"));
        assertEquals("main", toJs.get(0).get("where"));
    }
}
