/*
 * Exercises MultiTaskRunnable, whose constructor takes a kind number and a target and whose run
 * does a different job for each kind. The kinds run from 0 to 9, plus a default branch for any
 * other number. Each test builds the target that kind expects, runs the runnable and idles the
 * main looper so that posted work finishes. It then asserts the visible effect: a shown menu, a
 * recreated activity, listener calls, layout or invalidation flags, logs, a started intent, widget
 * advances, list removal or overlay removal.
 */
package com.android.launcher3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Advanceable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new runnable for every call, so no state carries over between runs.
     */
    private static void run(int kind, Object target) {
        new MultiTaskRunnable(kind, target).run();
    }

    private static void idle() {
        // Runs every task due on the main looper without advancing the clock.
        shadowOf(getMainLooper()).idle();
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Measuring and laying out at a fixed 9 x 9 clear the pending layout request. Clearing the
     * invalidation flag lets a later layout request or invalidate be attributed to the run.
     */
    private static void layOut(View view) {
        view.measure(0, 0);
        view.layout(0, 0, 9, 9);
        shadowOf(view).clearWasInvalidated();
    }

    @Test
    public void kind0ShowsToolbarOverflowMenu() {
        Activity activity = activity();
        Toolbar toolbar = new Toolbar(activity);
        toolbar.getMenu().add("more");
        activity.setContentView(toolbar);
        idle();
        // Kind 0 takes a Toolbar; the added item gives the overflow menu something to show.
        run(0, toolbar);
        idle();
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    @Test
    public void kind1RecreatesActivityUnlessFinishing() {
        var controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        // Recreation swaps the controller's activity for a new instance.
        run(1, first);
        idle();
        Activity second = controller.get();
        assertNotSame(first, second);
        // A finishing activity is left alone, so the controller still holds the same one.
        second.finish();
        run(1, second);
        idle();
        assertSame(second, controller.get());
    }

    @Test
    public void kind2HandsResultToListeners() throws Exception {
        List<Object> values = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        // A task that succeeds with "v" must reach only the success listener. A task that throws
        // must reach only the failure listener. A task with no listeners must log its exception.
        TaskResult ok = new TaskResult();
        ok.complete("v");
        ResultTask good = new ResultTask(() -> ok);
        good.addListener(values::add);
        good.addFailureListener(errors::add);
        Exception boom = new Exception("boom");
        ResultTask bad = new ResultTask(() -> { throw boom; });
        bad.addListener(values::add);
        bad.addFailureListener(errors::add);
        Exception lone = new Exception("lone");
        new ResultTask(() -> { throw lone; });
        BooleanSupplier logged = () -> ShadowLog.getLogs().stream().anyMatch(l -> l.throwable == lone);
        // Results arrive asynchronously, so the loop polls up to 500 times, 10 ms apart, idling
        // the looper each time. It stops once each list holds one entry and the lone exception is
        // logged.
        for (int i = 0; i < 500 && !(values.size() + errors.size() == 2 && logged.getAsBoolean()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(List.of("v"), values);
        assertEquals(List.of(boom), errors);
        assertTrue(logged.getAsBoolean());
    }

    @Test
    public void kind3LaysOutDropTargetBar() {
        DropTargetBar bar = new DropTargetBar(context);
        layOut(bar);
        // Kind 3 must request a new layout on the bar, which is visible because the earlier layout
        // pass cleared the flag.
        run(3, bar);
        assertTrue(bar.isLayoutRequested());
    }

    @Test
    public void kind4LogsResumedLauncherSession() {
        var controller = Robolectric.buildActivity(Launcher.class).setup();
        SessionTracker tracker = controller.get().getSessionTracker();
        // Starting Launcher already logs a session start and marks the tracker active, with the
        // current uptime as its start time.
        assertTrue(ShadowLog.getLogsForTag("SessionTracker").get(0).msg.startsWith("event 7 state 1 "));
        assertTrue(tracker.mActive);
        assertEquals(SystemClock.uptimeMillis(), tracker.mStartTime);
        controller.pause();
        ShadowLog.clear();
        // With the activity paused and the tracker forced inactive, kind 4 must log nothing and
        // leave the tracker inactive.
        tracker.mActive = false;
        run(4, controller.get());
        assertTrue(ShadowLog.getLogsForTag("SessionTracker").isEmpty());
        assertFalse(tracker.mActive);
    }

    @Test
    public void kind5LaysOutAndRedrawsWorkspace() {
        Workspace workspace = new Workspace(context);
        View page = new View(context);
        workspace.addView(page);
        layOut(workspace);
        // Kind 5 requests layout on the workspace's pages and invalidates the workspace itself.
        run(5, workspace);
        assertTrue(page.isLayoutRequested());
        assertTrue(shadowOf(workspace).wasInvalidated());
    }

    @Test
    public void kind6FadesPageIndicatorOnce() {
        WorkspacePageIndicator indicator = new WorkspacePageIndicator(context);
        // The first run sets the indicator alpha to 0 and redraws. The second run must not
        // invalidate again.
        run(6, indicator);
        assertEquals(0, indicator.mIndicatorAlpha);
        assertTrue(shadowOf(indicator).wasInvalidated());
        shadowOf(indicator).clearWasInvalidated();
        run(6, indicator);
        assertFalse(shadowOf(indicator).wasInvalidated());
    }

    @Test
    public void kind7StartsSystemSettings() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The target is the drag layer rather than the activity, and the run must launch the
        // system settings intent.
        run(7, launcher.dragLayer);
        assertEquals("android.settings.SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());
    }

    /**
     * A view that counts its advance calls, used as the widget's child to observe auto-advance.
     */
    static final class Counter extends View implements Advanceable {
        int advances;

        Counter(Context context) { super(context); }

        @Override public void advance() { advances++; }
        @Override public void fyiWillBeAdvancedByHostKThx() {}
    }

    @Test
    public void kind8AdvancesAndSchedulesNext() {
        Activity activity = activity();
        AutoAdvanceWidgetView widget = new AutoAdvanceWidgetView(activity);
        activity.setContentView(widget);
        // The run happens before any child exists. The child added afterwards is still advanced
        // once per ADVANCE_INTERVAL, so the advance must be scheduled ahead and must repeat.
        run(8, widget);
        Counter child = new Counter(activity);
        widget.addView(child);
        for (int advances = 1; advances <= 2; advances++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(AutoAdvanceWidgetView.ADVANCE_INTERVAL));
            assertEquals(advances, child.advances);
        }
    }

    @Test
    public void kind9RemovesCurrentElement() {
        List<String> list = new ArrayList<>(List.of("a", "b"));
        Iterator<String> iterator = list.iterator();
        iterator.next();
        // Kind 9 removes the element that next last returned, here "a".
        run(9, iterator);
        assertEquals(List.of("b"), list);
    }

    @Test
    public void defaultKindRemovesOverlayThenCallsBack() {
        FrameLayout container = new FrameLayout(context);
        var host = new TransientOverlayView.Host(container);
        TransientOverlayView overlay = new TransientOverlayView(host);
        TransientOverlayView bare = new TransientOverlayView(host);
        boolean[] detached = {false};
        // The callback records whether the overlay was already detached when it ran, proving that
        // removal comes before the callback.
        overlay.mOnRemovedCallback = () -> detached[0] = overlay.getParent() == null;
        // Kind 10 and, below, kind -1 both fall to the default branch. Each run removes one
        // overlay from the container, so the child count goes from 2 to 1 and then to 0.
        run(10, overlay);
        assertTrue(detached[0]);
        assertEquals(1, container.getChildCount());
        run(-1, bare);
        assertEquals(0, container.getChildCount());
    }
}
