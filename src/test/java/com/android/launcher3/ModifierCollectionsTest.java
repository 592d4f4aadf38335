/*
 * Unit tests for small runtime classes: a weight modifier, a transition update function, a list
 * saver, progress semantics, a builder map's key set, a pending-item releaser and a keyframe
 * provider. Each test builds its object directly and drives it through its public calls. It then
 * asserts both the returned values and the changes left on the shared objects, such as a
 * MutableValue or the owning transition. Robolectric supplies the platform types, such as PointF.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifierCollectionsTest {
    @Test
    public void weightModifierSetsParentDataFoldsAndCompares() {
        WeightModifier m = new WeightModifier(2f, false);
        DensityScope density = new DensityScope(1f);
        // A parent data object of another type is replaced by a new WeightParentData that carries
        // this modifier's weight and fill.
        WeightParentData fresh = (WeightParentData) m.modifyParentData(density, "other");
        assertEquals(2f, fresh.weight, 0f);
        assertFalse(fresh.fill);
        WeightParentData given = new WeightParentData(5f);
        given.fill = true;
        // An existing WeightParentData is updated in place and returned, so its fill of true is
        // overwritten with false.
        assertSame(given, m.modifyParentData(density, given));
        assertEquals(2f, given.weight, 0f);
        assertFalse(given.fill);

        List<Object> seen = new ArrayList<>();
        // Records each visited element and appends one "+" per element, so the result counts the
        // fold steps: "x" with one modifier becomes "x+".
        Function2 collect = (acc, e) -> {
            seen.add(e);
            return acc + "+";
        };
        assertEquals("x+", m.foldIn("x", collect));
        WeightModifier n = new WeightModifier(1f, true);
        seen.clear();
        // then chains the modifiers. Folding visits m and then n, which gives "x++" and the order
        // [m, n].
        assertEquals("x++", m.then(n).foldIn("x", collect));
        assertEquals(Arrays.asList(m, n), seen);
        // all holds only when every element matches: both weights are positive, but only n has
        // fill set.
        assertTrue(m.then(n).all(e -> ((WeightModifier) e).weight > 0));
        assertFalse(m.then(n).all(e -> ((WeightModifier) e).fill));

        assertEquals(new WeightModifier(2f, false), m);
        assertEquals(new WeightModifier(2f, false).hashCode(), m.hashCode());
        assertNotEquals(new WeightModifier(2f, true), m);
        assertNotEquals(new WeightModifier(3f, false), m);
        // 1231 is what Boolean.hashCode(true) returns, and 0f has a Float.hashCode of 0, so a zero
        // weight isolates how fill enters the hash.
        assertEquals(1231, new WeightModifier(0f, true).hashCode());
        assertEquals("LayoutWeightImpl(weight=2.0, fill=false)", m.toString());
    }

    @Test
    public void transitionUpdateResetsOnlyOnNewEnds() {
        RepeatingTransition t = new RepeatingTransition();
        RepeatingTransition.ValueState<Object, Object> s = new RepeatingTransition.ValueState<>(t);
        s.isFinished = true;
        MotionSpec<Object> spec = new MotionSpec<Object>() {};
        // On a finished state, target 10 builds a new TargetAnimation from 0 to 10 with the given
        // spec. It also marks the state unfinished, sets it to start on the next frame and raises
        // the transition's refreshNeeded flag.
        new TransitionUpdateFunction(0, s, 10, spec).invoke();
        TargetAnimation<Object, Object> a = s.animation;
        assertSame(spec, a.spec);
        assertEquals(0, a.initialValue);
        assertEquals(10, a.targetValue);
        assertEquals(10, s.targetValue);
        assertTrue(t.refreshNeeded.getValue());
        assertFalse(s.isFinished);
        assertTrue(s.startOnNextFrame);

        // The flags are reset so the next call shows whether it touches them.
        t.refreshNeeded.setValue(false);
        s.isFinished = true;
        s.startOnNextFrame = false;
        // The same target 10 with a different spec changes nothing: the old animation and spec
        // stay, and no flag is raised.
        new TransitionUpdateFunction(0, s, 10, new MotionSpec<Object>() {}).invoke();
        assertSame(a, s.animation);
        assertSame(spec, s.animationSpec);
        assertFalse(t.refreshNeeded.getValue());
        assertTrue(s.isFinished);
        assertFalse(s.startOnNextFrame);

        // A new target of 20 restarts the animation even though the spec is unchanged.
        new TransitionUpdateFunction(0, s, 20, spec).invoke();
        assertEquals(20, s.animation.targetValue);
        assertTrue(s.startOnNextFrame);
    }

    @Test
    public void saveListCopiesOrRejects() {
        SaveScope scope = new SaveScope();
        List<Object> list = new ArrayList<>(Arrays.asList("a", 1, null));
        // The saved value must equal the list but be a distinct object.
        Object saved = new SaveListFunction((sc, v) -> list).invoke(scope, "v");
        assertEquals(list, saved);
        assertNotSame(list, saved);
        // An empty list saves as null rather than as an empty copy.
        assertNull(new SaveListFunction((sc, v) -> new ArrayList<>()).invoke(scope, "v"));
        // A plain Object element is rejected with IllegalArgumentException, while strings,
        // integers and null pass.
        assertThrows(IllegalArgumentException.class, () -> new SaveListFunction(
                (sc, v) -> Arrays.asList("a", new Object())).invoke(scope, "v"));
    }

    @Test
    public void progressSemanticsReadsCurrentState() {
        MutableValue<Float> state = new MutableValue<>(0.75f);
        SemanticsScope scope = new SemanticsScope();
        ProgressSemantics semantics = new ProgressSemantics(0.1f, state, 3);
        // Invoking twice shows that each call reads the state's value at that moment, 0.5 here,
        // not the value present at construction.
        semantics.invoke(scope);
        state.setValue(0.5f);
        semantics.invoke(scope);
        // The progress entry is stored under the second delegated property key, and its range
        // field is the state object itself.
        ProgressInfo info = (ProgressInfo) scope.values.get(SemanticsProperties.delegatedProperties[1]);
        assertEquals(0.5f, info.current, 0f);
        assertSame(state, info.range);
        assertEquals(3, info.page);
    }

    @Test
    public void mapKeySetChangesMap() {
        BuilderMap<String, Integer> map = new BuilderMap<>();
        map.put("a", 1);
        map.put("b", null);
        map.put("c", 3);
        // Putting "c" again replaces 3 with 4 without adding an entry, so the key set holds three
        // keys, including "b", whose value is null.
        map.put("c", 4);
        Set<String> keys = map.keySet();
        assertEquals(3, keys.size());
        assertTrue(keys.contains("b"));
        assertFalse(keys.contains("z"));
        assertTrue(keys.remove("b"));
        // Removing an absent key returns false and leaves the map alone.
        assertFalse(keys.remove("b"));
        Iterator<String> it = keys.iterator();
        // The iterator yields "a" first, and its remove deletes that entry from the backing map,
        // leaving only c=4.
        assertEquals("a", it.next());
        it.remove();
        assertEquals(Collections.singletonMap("c", 4), map);
        // entryCount follows removals made through the key set and its iterator, and clear drops
        // it to 0.
        assertEquals(1, map.entryCount);
        // The key view cannot add keys, because there would be no value for them.
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));
        keys.clear();
        assertEquals(0, map.entryCount);
        assertFalse(map.containsKey("c"));
    }

    @Test
    public void pendingItemReleasedOnce() {
        PendingItem item = new PendingItem();
        MutableValue<PendingItem> holder = new MutableValue<>(item);
        List<Object> events = new ArrayList<>();
        PendingItemReleaser releaser = new PendingItemReleaser(holder, events::add);
        // The second call must send nothing: only one ReleasedEvent carrying the original item is
        // recorded, and the holder ends up null.
        releaser.release();
        releaser.release();
        assertEquals(1, events.size());
        assertSame(item, ((ReleasedEvent) events.get(0)).item);
        assertNull(holder.getValue());
        MutableValue<PendingItem> alone = new MutableValue<>(new PendingItem());
        // A null event sink is accepted, and the item is still cleared.
        new PendingItemReleaser(alone, null).release();
        assertNull(alone.getValue());
    }

    @Test
    public void keyframeProviderMakesNewAnimations() {
        ArrayList<PointF> frames = new ArrayList<>(Arrays.asList(new PointF(1, 2)));
        PointKeyframeProvider provider = new PointKeyframeProvider(frames);
        // Each call builds a new animation, yet every animation shares the provider's own frame
        // list.
        FrameAnimation<PointF, PointF> a = provider.createAnimation();
        FrameAnimation<PointF, PointF> b = provider.createAnimation();
        assertNotSame(a, b);
        assertSame(frames, a.keyframes);
        assertSame(frames, b.keyframes);
    }
}
