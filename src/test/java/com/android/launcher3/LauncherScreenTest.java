/*
 * Drives a Robolectric-built Launcher through the smartspace, the click handlers, double-tap
 * gestures and the queue and dispatch helpers. Results are checked through the shadow activity's
 * record of started intents or through view and model state. Posted work runs only when a test
 * idles the main looper, so tests that post UI updates idle before asserting. Preferences are
 * written through App's shared settings, whose providers read them afresh.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.widget.WidgetsBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

/** The smartspace, clicks, gestures and queued work of a running Launcher. */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest {
    /**
     * setup drives the activity through its creation lifecycle, so the drag layer and its children
     * exist when the fields below read them.
     */
    private final Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    private final ShadowActivity shadow = shadowOf(launcher);
    private final UserHandle me = Process.myUserHandle();
    /**
     * Takes the smartspace to be the drag layer's first child; the widgets test also relies on it
     * being the only child before a sheet is added.
     */
    private final SmartspaceView smartspace = (SmartspaceView) launcher.dragLayer.getChildAt(0);

    /**
     * Registers a launchable main activity labelled with its package name, so lookups by package
     * find it and its label reads back as the package.
     */
    private ComponentName install(String pkg) throws Exception {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        var pm = shadowOf(launcher.getPackageManager());
        pm.addActivityIfNotPresent(main).nonLocalizedLabel = pkg;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        return main;
    }

    private void setPref(String key, String value) {
        // commit writes synchronously, so the next click or gesture reads the new value.
        App.Companion.getSettings().sharedPreferences.edit().putString(key, value).commit();
    }

    @Test
    public void weatherShowsTextAndTintedIconAndOpensCalendar() {
        ColorDrawable icon = new ColorDrawable(0xFFFF0000);
        smartspace.setWeather("21°", icon);
        // Runs the posted SmartspaceTextUpdate before the text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = smartspace.textView;
        assertEquals("21°", text.getText().toString());
        // Index 0 is the left drawable. assertSame holds because ColorDrawable.mutate returns the
        // same instance, which TintedDrawable stores.
        assertSame(icon, ((TintedDrawable) text.getCompoundDrawables()[0]).icon);
        assertEquals(View.VISIBLE, text.getVisibility());
        // performClick returns true only when a click listener was attached and ran.
        assertTrue(text.performClick());
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    @Test
    public void calendarClickStartsPreferredPackageOrCalendarOrNothing() throws Exception {
        ComponentName calendar = install("p.calendar");
        setPref("pref_calendar_package", "p.calendar");
        // An installed preferred package is started by its component.
        smartspace.clickListener.onClick(smartspace);
        assertEquals(calendar, shadow.getNextStartedActivity().getComponent());
        setPref("pref_calendar_package", "p.none");
        // A preferred package with no installed activity starts nothing, not a fallback.
        smartspace.clickListener.onClick(smartspace);
        assertNull(shadow.getNextStartedActivity());
        setPref("pref_calendar_package", "");
        // With the preference cleared, the click starts the calendar category intent.
        smartspace.clickListener.onClick(smartspace);
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_APP_CALENDAR));
        smartspace.hidden = true;
        // Hiding the smartspace suppresses the click entirely, even though a calendar is
        // available.
        smartspace.clickListener.onClick(smartspace);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void widgetsClickShowsOneSheetWithTheItemsWidgets() {
        // Two providers in different packages for the same user, so the package filter has one to
        // drop.
        for (String pkg : new String[] {"p.clock", "p.other"}) {
            var provider = new AppWidgetProviderInfo();
            provider.provider = new ComponentName(pkg, "W");
            provider.providerInfo = new ActivityInfo();
            provider.providerInfo.nonLocalizedLabel = pkg;
            shadowOf(AppWidgetManager.getInstance(launcher)).addInstalledProvidersForProfile(me, provider);
        }
        ItemInfo item = new ItemInfo("Clock", new ComponentName("p.clock", "A"), me);
        ClickHandler click = new ClickHandler(launcher, item, 0);
        // Clicking twice checks that showing again leaves one sheet: each time the drag layer
        // holds the smartspace plus exactly one sheet.
        for (int i = 0; i < 2; i++) {
            click.onClick(smartspace);
            assertEquals(2, launcher.dragLayer.getChildCount());
            View sheet = launcher.dragLayer.getChildAt(1);
            assertTrue(sheet instanceof WidgetsBottomSheet);
            assertEquals(View.VISIBLE, sheet.getVisibility());
            assertEquals("Clock", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
            ViewGroup rows = sheet.findViewById(R.id.widgets);
            // Only one row, because p.other's provider is filtered out; its text is the provider's
            // label, set here to the package name.
            assertEquals(1, rows.getChildCount());
            assertEquals("p.clock", ((TextView) rows.getChildAt(0)).getText().toString());
        }
    }

    private void doubleTap() {
        long t = SystemClock.uptimeMillis();
        // The events share downTime t and arrive at t+50, t+100, t+150 and t+200, all at (40, 40)
        // with no meta state.
        for (int i = 0; i < 4; i++) {
            // i % 2: down, up, down, up, 50 ms apart
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i + 50, i % 2, 40, 40, 0));
        }
        // Runs whatever the gesture handling posted, so any started activity is recorded before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doubleTapStartsTheSetPackageOrNothing() throws Exception {
        ComponentName app = install("p.browser");
        setPref("pref_double_tap_action", "p.browser");
        doubleTap();
        assertEquals(app, shadow.getNextStartedActivity().getComponent());
        setPref("pref_double_tap_action", "");
        doubleTap();
        // With the preference cleared, a double tap starts nothing.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void serialQueueRunsTasksOneAtATimeInOrderAndRefusesWhenFull() {
        List<Runnable> pending = new ArrayList<>();
        List<Integer> ran = new ArrayList<>();
        // The executor only records tasks, so the test decides when each one runs and can see how
        // many are handed over at once.
        SerialTaskQueue queue = new SerialTaskQueue(pending::add, 2);
        for (int i = 0; i < 3; i++) {
            int n = i;
            // The first task goes straight to the executor, leaving the other two to fill the
            // queue's capacity of 2.
            queue.execute(() -> ran.add(n));
        }
        // A fourth task finds the queue full and is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> queue.execute(() -> ran.add(9)));
        while (!pending.isEmpty()) {
            // At most one task is ever with the executor; running it schedules the next, so the
            // loop drains the tasks in the order 0, 1, 2.
            assertEquals(1, pending.size());
            pending.remove(0).run();
        }
        assertEquals(Arrays.asList(0, 1, 2), ran);
    }

    @Test
    public void animatorsStartTogether() {
        var first = ValueAnimator.ofInt(0, 1);
        var second = ValueAnimator.ofInt(0, 1);
        // Both animators must be running right after run returns, so they start within the same
        // call.
        new DispatchRunnable(1, new AnimatorSet(), Arrays.asList(first, second)).run();
        assertTrue(first.isRunning());
        assertTrue(second.isRunning());
    }

    @Test
    public void itemLabelLandsInTheModelWorkerByKey() throws Exception {
        ItemInfo item = new ItemInfo("", install("p.clock"), me);
        ItemInfo gone = new ItemInfo("", new ComponentName("p.gone", "A"), me);
        // The label lookups run on the model worker; the item whose package has no activity gets
        // no label.
        new DispatchRunnable(2, launcher, item).run();
        new DispatchRunnable(2, launcher, gone).run();
        CountDownLatch done = new CountDownLatch(1);
        // Waits up to five seconds for a task queued after the two label lookups.
        launcher.modelWorker.enqueue(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Labels are stored under ItemKey.from of the item, and the installed activity's label is
        // its package name.
        assertEquals("p.clock", launcher.modelWorker.labels.get(ItemKey.from(item)).toString());
        assertFalse(launcher.modelWorker.labels.containsKey(ItemKey.from(gone)));
    }

    @Test
    public void trackerKeepsTheChangedComponentForEveryUser() {
        ComponentTracker tracker = new ComponentTracker();
        ComponentName changed = new ComponentName("p", "p.A");
        // The test expects the changed component in the set kept under key -1.
        new DispatchRunnable(3, tracker, changed).run();
        assertTrue(tracker.changed.get(-1).contains(changed));
    }
}
