package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.PropertyValuesHolder;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Service calls, billing, the disk cache, delays and encoders, through the first commit's classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceBillingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A local binder that keeps what it was sent. */
    static final class RecordingBinder extends Binder {
        final List<Object> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("test.Service");
            int present = data.readInt();
            calls.add(code + "/" + flags + "/" + present + (present == 1 ? "/" + data.readBundle().getString("k") : ""));
            return true;
        }
    }

    @Test
    public void valueHolderRolesDoWhatTheyHold() {
        ValueHolder<Object> waiter = new ValueHolder<>();
        waiter.onCanceled();
        waiter.onSuccess(null);
        assertEquals(0, ((CountDownLatch) waiter.value).getCount());

        ValueHolder<Object> holders = new ValueHolder<>(2);
        holders.addScaleHolders(2f);
        holders.addTranslationYHolder(5f);
        PropertyValuesHolder[] array = holders.toPropertyValuesHolderArray();
        assertEquals("scaleX scaleY translationY", array[0].getPropertyName() + " " + array[1].getPropertyName() + " " + array[2].getPropertyName());

        ValueHolder<Object> parcelHolder = new ValueHolder<>(0);
        parcelHolder.writeLong(0L);
        parcelHolder.writeLong((1L << 32) | Float.floatToIntBits(14f));
        Parcel parcel = (Parcel) parcelHolder.value;
        parcel.setDataPosition(0);
        assertEquals(0, parcel.readByte());
        assertEquals(1, parcel.readByte());
        assertEquals(14f, parcel.readFloat(), 0f);
    }

    @Test
    public void acceptSendsTheRequestOneWayAndCompletes() {
        RecordingBinder binder = new RecordingBinder();
        ServiceClientImpl client = new ServiceClientImpl(binder, "test.Service");
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        TaskCompletion completion = new TaskCompletion();
        new ValueHolder<>(new ServiceRequest(extras)).accept(client, completion);
        new ValueHolder<>((Object) null).accept(client, new TaskCompletion());
        assertEquals(List.of("1/1/1/v", "1/1/0"), binder.calls);
        assertTrue(completion.task.isSuccessful());

        RemoteException failure = new RemoteException("gone");
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw failure;
            }
        };
        assertSame(failure, assertThrows(RemoteException.class,
                () -> new ValueHolder<>((Object) null).accept(new ServiceClientImpl(failing, "test.Service"), new TaskCompletion())));
    }

    @Test
    public void thenPassesALocationOrTheException() {
        TaskCompletion completion = new TaskCompletion();
        TaskResult found = new TaskResult();
        Location location = new Location("gps");
        found.complete(location);
        new ValueHolder<>(completion).then(found);
        assertSame(location, completion.task.getResult());

        TaskResult failed = new TaskResult();
        failed.exception = new IllegalStateException();
        new ValueHolder<>(completion).then(failed);
        assertSame(failed.exception, completion.task.getException());
    }

    private static List<BillingResult> acknowledge(IBillingService service, String token) throws InterruptedException {
        List<BillingResult> results = new ArrayList<>();
        BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication(), service, "7.0.0");
        client.acknowledgePurchase(new Purchase(token), results::add);
        client.executor.shutdown();
        assertTrue(client.executor.awaitTermination(5, TimeUnit.SECONDS));
        return results;
    }

    @Test
    public void acknowledgingAPurchaseReportsTheStoresAnswer() throws Exception {
        StoreBillingStandIn store = new StoreBillingStandIn();
        assertEquals(8, acknowledge(store, "unknown").get(0).responseCode);
        store.addOwnedPurchase("owned");
        assertEquals(0, acknowledge(store, "owned").get(0).responseCode);
        assertEquals(List.of(BillingResults.ERROR), acknowledge((pkg, token, extras) -> {
            throw new RemoteException();
        }, "owned"));
    }

    @Test
    public void diskCacheKeepsOneSnapshotUntilClosed() throws Exception {
        boolean[] closed = new boolean[1];
        Snapshot snapshot = () -> closed[0] = true;
        RealDiskCache cache = new RealDiskCache(snapshot, folder.getRoot(), null);
        assertSame(snapshot, cache.openSnapshot());
        assertSame(snapshot, cache.openSnapshot());
        cache.close();
        assertTrue(closed[0]);
        assertThrows(IllegalStateException.class, cache::openSnapshot);
        assertThrows(IllegalArgumentException.class, () -> new RealDiskCache(snapshot, folder.newFile(), null));
        assertThrows(NullPointerException.class, () -> new RealDiskCache(null, folder.getRoot(), null).openSnapshot());
    }

    @Test
    public void scheduledBlocksRunAfterTheDelayUnlessCancelled() {
        List<String> ran = new ArrayList<>();
        DelayedExecutor.DefaultHolder.schedule(100, () -> ran.add("kept"), null);
        DelayedExecutor.DefaultHolder.schedule(100, () -> ran.add("cancelled"), null).cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("kept"), ran);
    }

    @Test
    public void mapEntryWriterWritesKeyAndValue() throws Exception {
        FieldWriter writer = new FieldWriter();
        new MapEntryWriter().write(new AbstractMap.SimpleEntry<>("a", 1), writer);
        assertEquals("{\"key\":\"a\",\"value\":1}", writer.json.toString());
    }
}
