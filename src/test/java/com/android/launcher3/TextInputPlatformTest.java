/*
 * Tests MultiStateHolder in three roles: an emoji helper bound to an EditText, a crosswise pair,
 * and a system bar controller for a window. It also covers paint alpha, typeface, pending intent
 * flags, view helpers and a component-plus-user key. The emoji tests set up EmojiCompat first,
 * because the holder registers its watcher's init callback with it and marks text after loading.
 * The other tests use real framework views and Robolectric shadows to observe effects.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.Editable;
import android.text.method.*;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.*;
import android.widget.*;

import androidx.emoji2.text.EmojiCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.R;

/** Text input, system bars, paint and keys. */
@RunWith(RobolectricTestRunner.class)
public class TextInputPlatformTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void kind0WrapsInputAndSwitchesEmoji() {
        EmojiCompat emojiCompat = EmojiCompat.init();
        EditText editText = new EditText(context);
        MultiStateHolder holder = new MultiStateHolder(editText);
        EditorInfo info = new EditorInfo();
        // A plain connection is wrapped into an emoji-aware one. An already wrapped connection is
        // returned as is, and null stays null.
        InputConnection wrapped = holder.createInputConnection(new BaseInputConnection(editText, true), info);
        assertTrue(wrapped instanceof EmojiAwareInputConnection);
        assertSame(wrapped, holder.createInputConnection(wrapped, info));
        assertNull(holder.createInputConnection(null, info));

        KeyListener listener = holder.wrapKeyListener(TextKeyListener.getInstance());
        assertTrue(listener instanceof EmojiAwareKeyListener);
        assertSame(listener, holder.wrapKeyListener(listener));
        DigitsKeyListener digits = DigitsKeyListener.getInstance("1");
        // Digits listeners are returned unwrapped, unlike the generic text key listener.
        assertSame(digits, holder.wrapKeyListener(digits));
        assertNull(holder.wrapKeyListener(null));

        // The surrogate pair at index 1 is one emoji, so its mark is expected to start at 1.
        editText.setText("a\uD83D\uDE00");
        // The watcher is reached through the holder's first field, which holds the emoji helper in
        // this role.
        EmojiWatcher watcher = ((EmojiInputHelper) holder.first).delegate.textWatcher;
        assertTrue(emojiCompat.mInitCallbacks.contains(watcher.initCallback));
        // Turning the attribute off disables the watcher and removes its init callback, so the
        // later onLoaded marks nothing.
        holder.applyEmojiAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        assertFalse(watcher.enabled);
        assertTrue(emojiCompat.mInitCallbacks.isEmpty());
        emojiCompat.onLoaded();
        Editable text = editText.getText();
        assertEquals(0, text.getSpans(0, 3, EmojiCompat.EmojiMark.class).length);
        // A null attribute set turns the feature back on, and the existing text gets one mark
        // starting at index 1.
        holder.applyEmojiAttributes(null, 0);
        EmojiCompat.EmojiMark[] marks = text.getSpans(0, 3, EmojiCompat.EmojiMark.class);
        assertEquals(1, marks.length);
        assertEquals(1, text.getSpanStart(marks[0]));
    }

    @Test
    public void typedEmojiIsMarkedOnlyWhileEnabled() {
        EmojiCompat.init().onLoaded();
        EditText editText = new EditText(context);
        MultiStateHolder holder = new MultiStateHolder(editText);
        // With EmojiCompat already loaded, typed emoji are marked as they arrive. After disabling,
        // the next emoji, at 2 to 4, gets no mark.
        editText.append("\uD83D\uDE00");
        Editable text = editText.getText();
        assertEquals(1, text.getSpans(0, 2, EmojiCompat.EmojiMark.class).length);
        holder.applyEmojiAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.emojiCompatEnabled, "false").build(), 0);
        editText.append("\uD83D\uDE01");
        assertEquals(0, text.getSpans(2, 4, EmojiCompat.EmojiMark.class).length);
    }

    @Test
    public void kind1PairAndKind2SystemBars() {
        MultiStateHolder pair = new MultiStateHolder();
        pair.first = "a";
        pair.second = "b";
        // In the pair role, first and second are compared crosswise: first "a" and second "b"
        // equal Pair("b", "a"). The hash is "b".hashCode() ^ "a".hashCode(), and toString prints
        // second before first.
        assertTrue(pair.equals(new Pair<>("b", "a")));
        assertFalse(pair.equals(new Pair<>("a", "b")));
        assertEquals("b".hashCode() ^ "a".hashCode(), pair.hashCode());
        assertEquals("Pair{b a}", pair.toString());
        // Null parts hash to 0, and a holder with null parts equals a pair of nulls.
        assertEquals(0, new MultiStateHolder().hashCode());
        assertTrue(new MultiStateHolder().equals(new Pair<>(null, null)));

        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        int initial = decor.getSystemUiVisibility();
        MultiStateHolder bars = new MultiStateHolder(window);
        // Kind 0 with 0x1 | 0x4 adds 0x2010 to the decor flags, and kind 4 with 0x2 | 0x8 removes
        // them again.
        bars.updateSystemUiFlag(0, 0x1 | 0x4);
        assertEquals(initial | 0x2010, decor.getSystemUiVisibility());
        bars.updateSystemUiFlag(4, 0x2 | 0x8);
        assertEquals(initial & ~0x2010, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0x2010);
        // When the bits were set from outside, a repeated kind-4 call leaves 0x2010 in place.
        bars.updateSystemUiFlag(4, 0x2 | 0x8);
        assertEquals(0x2010, decor.getSystemUiVisibility());
    }

    @Test
    public void paintTypefaceAndIntentFlags() {
        CompatPaint paint = new CompatPaint();
        // Alpha is clamped to 0 through 255: 300 reads back as 255 and -4 as 0.
        paint.setAlpha(300);
        assertEquals(255, paint.getAlpha());
        paint.setAlpha(-4);
        assertEquals(0, paint.getAlpha());
        TextView textView = new TextView(context);
        // Running applies the serif typeface with the bold style to the view.
        new SetTypefaceRunnable(textView, Typeface.SERIF, Typeface.BOLD).run();
        assertEquals(Typeface.BOLD, textView.getTypeface().getStyle());
        assertEquals(android.app.PendingIntent.FLAG_MUTABLE, PendingIntentFlags.pendingIntentFlags);
    }

    @Test
    public void helpersReachTheFramework() {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        child.setId(7);
        root.addView(child);
        // A missing id throws IllegalArgumentException instead of returning null.
        assertSame(child, ApiCompat.findRequiredView(root, 7));
        assertThrows(IllegalArgumentException.class, () -> ApiCompat.findRequiredView(root, 8));

        child.setKeyboardNavigationCluster(true);
        assertTrue(ApiLevelHelper.isKeyboardNavigationCluster(child));

        // The raw Y of pointer 0 is the event's y, 4.
        assertEquals(4f, ViewApiHelper.getRawY(MotionEvent.obtain(0, 0, 0, 3f, 4f, 0), 0), 0f);

        ScrollView scroll = new ScrollView(context);
        // A ScrollView accepts a vertical nested scroll but refuses a horizontal one.
        assertTrue(NestedScrollHelper.startNestedScroll(scroll, child, child, View.SCROLL_AXIS_VERTICAL));
        assertFalse(NestedScrollHelper.startNestedScroll(scroll, child, child, View.SCROLL_AXIS_HORIZONTAL));
        // Accepting and then stopping on a FrameLayout sets and then resets its nested scroll
        // axes.
        NestedScrollHelper.notifyNestedScrollAccepted(root, child, child, View.SCROLL_AXIS_VERTICAL);
        assertEquals(View.SCROLL_AXIS_VERTICAL, root.getNestedScrollAxes());
        NestedScrollHelper.stopNestedScroll(root, child);
        assertEquals(0, root.getNestedScrollAxes());
    }

    @Test
    public void componentUserKeyParsesAndPrints() {
        UserManager userManager = context.getSystemService(UserManager.class);
        // User 10 gets serial number 42, so the "#42" suffix of a key string resolves to that
        // user.
        UserHandle work = shadowOf(userManager).addUser(10, "work", 0);
        shadowOf(userManager).setSerialNumberForUser(work, 42);
        ComponentName component = new ComponentName("p", "p.A");
        String flat = component.flattenToString();
        assertEquals(new ComponentUserKey(component, work), new ComponentUserKey(context, flat + "#42"));
        // An unknown serial falls back to the process's own user, as does a string with no suffix.
        assertEquals(Process.myUserHandle(), new ComponentUserKey(context, flat + "#99").user);
        ComponentUserKey bare = new ComponentUserKey(context, flat);
        assertEquals(new ComponentUserKey(component, Process.myUserHandle()), bare);
        // A non-numeric serial throws NumberFormatException.
        assertThrows(NumberFormatException.class, () -> new ComponentUserKey(context, flat + "#x"));
        // toString produces a string that parses back to an equal key.
        assertEquals(bare, new ComponentUserKey(context, bare.toString()));
    }
}
