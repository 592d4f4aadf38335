/*
 * Checks small function classes in isolation. Each one is built with its inputs and invoked, and
 * the test asserts what it returns and what it writes into shared holders such as MutableValue and
 * ValueHolder. It runs on the plain JUnit runner, unlike the neighbouring Robolectric tests.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ContextWrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared runtime types, through the function classes that use them.
 */
public class RuntimeTypesTest {
    @Test
    public void valueCollectorReadsTheCurrentTimestampOnEachInvoke() {
        List<Object> calls = new ArrayList<>();
        MutableValue<Timestamp> state = new MutableValue<>(new Timestamp(5));
        // Each invoke passes the state's current timestamp to the first callback and then calls
        // the second. Because the state is read at invoke time, the list shows 5 and then 9, not 5
        // twice.
        ValueCollector collector = new ValueCollector(t -> {
            calls.add(t.value);
            return Unit.INSTANCE;
        }, () -> {
            calls.add("done");
            return Unit.INSTANCE;
        }, state);
        assertSame(Unit.INSTANCE, collector.invoke());
        state.setValue(new Timestamp(9));
        collector.invoke();
        assertEquals(List.of(5L, "done", 9L, "done"), calls);
    }

    @Test
    public void contextProducerStoresANewActionForItsContext() {
        ContextWrapper context = new ContextWrapper(null);
        ValueHolder<Function0<Unit>> holder = new ValueHolder<>(6);
        ContextProducer producer = new ContextProducer(context, holder);
        // Each invoke stores a new ContextAction in the holder, replacing the previous one, and
        // every action carries the producer's context.
        assertSame(Unit.INSTANCE, producer.invoke());
        ContextAction first = (ContextAction) holder.value;
        producer.invoke();
        assertNotSame(first, holder.value);
        assertSame(context, ((ContextAction) holder.value).context);
    }

    @Test
    public void providersMappersAndFactories() {
        // The default dispatcher starts unset.
        assertNull(DispatcherHolder.defaultDispatcher.get());
        assertEquals("x", ((ObjectWrapper) WrappingMapper.INSTANCE.invoke("x")).value);
        // Mapping null throws instead of wrapping it.
        assertThrows(NullPointerException.class, () -> WrappingMapper.INSTANCE.invoke(null));
        IndexedFactory factory = new IndexedFactory(3);
        // The factory's index, 3, is copied into each item, and each invoke builds a new item.
        IndexedItem item = (IndexedItem) factory.invoke();
        assertEquals(3, item.index);
        assertNotSame(item, factory.invoke());
    }

    @Test
    public void supportedImageTypesKeepTheirOrder() {
        // toArray keeps the list order, so this assertion also fixes the order of the four MIME
        // types.
        assertArrayEquals(new Object[] {"image/jpeg", "image/webp", "image/heic", "image/heif"},
                SupportedImageTypes.mimeTypes.toArray());
    }
}
