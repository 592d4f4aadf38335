/*
 * Covers binder service calls, task completion, billing acknowledgement, a disk cache, delayed
 * scheduling and a JSON map entry writer. A Binder subclass plays the remote side. It checks the
 * interface token, reads an extras marker and, when the marker is set, a bundle, then keeps what
 * it saw as one string so a test can compare the whole transaction. Billing replies arrive on the
 * client's executor, so the helper shuts the executor down and waits before reading results.
 */
package com.android.launcher3;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.animation.PropertyValuesHolder;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Service calls, billing, disk cache, delays and encoders. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBillingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static class RecordingBinder extends Binder {
        RemoteException failure;
        String seen;

        /**
         * With failure set, it throws before reading anything. Otherwise it records code, flags
         * and marker, plus the bundle's "k" string only when the marker is 1: code 1, flags 1,
         * marker 1 and k=v give "1 1 1v".
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (failure != null) throw failure;
            // enforceInterface throws SecurityException if the caller wrote a different token, so
            // the client must write "svc" first.
            data.enforceInterface("svc");
            int marker = data.readInt();
            seen = code + " " + flags + " " + marker + (marker == 1 ? data.readBundle().getString("k") : "");
            return true;
        }
    }

    @Test
    public void latchIsReleasedByFirstCallback() {
        // Each of the three callbacks must count the holder's latch down to 0, so a waiter is
        // released however the call ends.
        for (int i = 0; i < 3; i++) {
            var h = new ValueHolder<>();
            if (i == 0) h.onSuccess(null);
            if (i == 1) h.onFailure(null);
            if (i == 2) h.onCanceled();
            assertEquals(0, ((CountDownLatch) h.value).getCount());
        }
    }

    @Test
    public void holdersInOrder() {
        var h = new ValueHolder<>(2);
        // The scale call adds both scaleX and scaleY, and the array keeps the order of adding.
        h.addScaleHolders(2f);
        h.addTranslationYHolder(5f);
        var names = "";
        for (PropertyValuesHolder p : h.toPropertyValuesHolderArray()) names += p.getPropertyName() + " ";
        assertEquals("scaleX scaleY translationY ", names);
    }

    @Test
    public void writeTextUnitWritesTypeAndValue() {
        var h = new ValueHolder<>(3);
        // The upper 32 bits hold a type and the lower 32 hold the float bits. Type 0 writes only
        // its type byte, so 9f never appears and the next read is type 1. Types 1 and 2 write
        // their byte and then the float.
        h.writeTextUnit(Float.floatToIntBits(9f));
        h.writeTextUnit(1L << 32 | Float.floatToIntBits(12f));
        h.writeTextUnit(2L << 32 | Float.floatToIntBits(1.5f));
        Parcel p = (Parcel) h.value;
        p.setDataPosition(0);
        assertEquals(0, p.readByte());
        assertEquals(1, p.readByte());
        assertEquals(12f, p.readFloat(), 0f);
        assertEquals(2, p.readByte());
        assertEquals(1.5f, p.readFloat(), 0f);
    }

    @Test
    public void acceptAndThen() {
        var binder = new RecordingBinder();
        var client = new ServiceClientImpl(binder, "svc");
        var extras = new Bundle();
        extras.putString("k", "v");
        var c = new TaskCompletion();
        c.task.value = "pending";
        // A request with extras sends code 1, flags 1, marker 1 and the bundle, and on success it
        // clears the completion's pending value.
        new ValueHolder<>(new ServiceRequest(extras)).accept(client, c);
        assertEquals("1 1 1v", binder.seen);
        assertNull(c.task.value);
        // Without a request, marker 0 is sent and no bundle follows.
        new ValueHolder<>(6).accept(client, c);
        assertEquals("1 1 0", binder.seen);
        binder.failure = new RemoteException();
        c.task.value = "pending";
        // A RemoteException from the binder propagates unchanged and leaves the completion
        // untouched.
        assertSame(binder.failure, assertThrows(RemoteException.class, () -> new ValueHolder<>(6).accept(client, c)));
        assertEquals("pending", c.task.value);
        var r = new TaskResult();
        r.value = new Location("gps");
        // then copies the result's value into the completion's task, or its exception when one is
        // set.
        new ValueHolder<>(c).then(r);
        assertSame(r.value, c.task.value);
        r.exception = new Exception();
        new ValueHolder<>(c).then(r);
        assertSame(r.exception, c.task.exception);
    }

    /**
     * Waiting for the executor to terminate makes every callback visible before the list is read,
     * and the 5 s limit bounds a hang.
     */
    private ArrayList<BillingResult> acknowledge(IBillingService s, String token) throws Exception {
        var out = new ArrayList<BillingResult>();
        var client = new BillingClientImpl(RuntimeEnvironment.getApplication(), s, "1");
        client.acknowledgePurchase(new Purchase(token), out::add);
        client.executor.shutdown();
        assertTrue(client.executor.awaitTermination(5, TimeUnit.SECONDS));
        return out;
    }

    @Test
    public void acknowledgeReportsStoreAnswer() throws Exception {
        var store = new StoreBillingStandIn();
        // An unowned token gives code 8 with a non-empty message, and an owned one gives 0.
        var notOwned = acknowledge(store, "a").get(0);
        assertEquals(8, notOwned.responseCode);
        assertNotEquals("", notOwned.debugMessage);
        store.addOwnedPurchase("b");
        assertEquals(0, acknowledge(store, "b").get(0).responseCode);
        // A throwing service and a null service both yield the shared ERROR result exactly once.
        var failed = acknowledge((p, t, e) -> { throw new RemoteException(); }, "b");
        assertEquals(1, failed.size());
        assertSame(BillingResults.ERROR, failed.get(0));
        assertSame(BillingResults.ERROR, acknowledge(null, "a").get(0));
        // An empty reply bundle gives code 6 and an empty message.
        var empty = acknowledge((p, t, e) -> new Bundle(), "a").get(0);
        assertEquals(6, empty.responseCode);
        assertEquals("", empty.debugMessage);
    }

    @Test
    public void diskCacheSnapshotAndClose() throws Exception {
        var dir = tmp.newFolder();
        int[] closes = {0};
        Snapshot snap = () -> closes[0]++;
        var cache = new RealDiskCache(snap, dir, null);
        // Repeated opens return the same snapshot. close closes it exactly once, and later opens
        // throw.
        assertSame(snap, cache.openSnapshot());
        assertSame(snap, cache.openSnapshot());
        cache.close();
        assertEquals(1, closes[0]);
        assertThrows(IllegalStateException.class, cache::openSnapshot);
        // A regular file in place of the directory is refused at construction, while a null
        // snapshot is only noticed on open.
        assertThrows(IllegalArgumentException.class, () -> new RealDiskCache(snap, tmp.newFile(), null));
        assertThrows(NullPointerException.class, new RealDiskCache(null, dir, null)::openSnapshot);
    }

    @Test
    public void scheduleRunsAfterDelay() {
        int[] runs = {0};
        // Both paths use the main looper. At 999 ms nothing has run; at 1000 ms the two live tasks
        // add 1 and 10 for a total of 11, and the cancelled one adds nothing.
        DelayedExecutor.DefaultHolder.schedule(1000, () -> runs[0]++, null);
        DelayedExecutor.DefaultHolder.schedule(1000, () -> runs[0] += 100, null).cancel();
        DelayDefaults.defaultDelay.scheduleTimeout(1000, () -> runs[0] += 10);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, runs[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(11, runs[0]);
    }

    @Test
    public void mapEntryWriter() throws Exception {
        var writer = new FieldWriter();
        // The entry is written as an object with "key" and "value" fields.
        new MapEntryWriter().write(Map.entry("a", 1), writer);
        assertEquals("a", writer.json.get("key"));
        assertEquals(1, writer.json.get("value"));
    }
}
