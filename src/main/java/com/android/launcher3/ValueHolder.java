/*
 * Holds one untyped value whose real type depends on the constructor used: a CountDownLatch, an
 * ArrayList of property holders, a Parcel, a task completion or a service request. Each method
 * casts value to the type it expects. Callers must therefore use only the methods that match what
 * was stored, or a ClassCastException follows. The latch is released by the success, failure and
 * cancel callbacks. The list collects scale and translation holders until
 * toPropertyValuesHolderArray. The Parcel receives bytes and floats, including encoded text units.
 */
package com.android.launcher3;

import android.animation.PropertyValuesHolder;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder<T> implements ClientOperation, ResultListener, ErrorListener, CancellationListener, TaskChain {
    public Object value;

    public ValueHolder() {
        // A count of one lets the first of the success, failure or cancel callbacks release any
        // thread waiting on the latch.
        value = new CountDownLatch(1);
    }

    /**
     * An id of 1 picks an SDK-dependent variant, 2 gives an empty list for property holders, and 6
     * leaves value null. Any other id obtains a Parcel for the write methods.
     */
    public ValueHolder(int id) {
        if (id == 1) {
            if (Build.VERSION.SDK_INT >= 28) {
                value = new Api28Variant();
            } else {
                value = new PreApi28Variant();
            }
        } else if (id == 2) {
            value = new ArrayList();
        } else if (id != 6) {
            Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
            value = parcel;
        }
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    @Override
    public final void accept(ServiceApi.Client client, TaskCompletion completion) {
        try {
            // After the proxy's interface token, a null request is encoded as a 0 flag; otherwise
            // a 1 flag is followed by the parcelled request.
            Parcelable request = (ServiceRequest) value;
            BaseServiceClient serviceClient = (ServiceClientImpl) client;
            BinderProxyBase proxy = (ServiceProxy) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction with code 1.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the Parcel to the pool even if transact throws.
                parcel.recycle();
            }
            // Reached only if transact did not throw; any throwable is rethrown unchecked instead.
            completion.task.complete(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) value).countDown();
    }

    public final void addScaleHolders(float f) {
        ((ArrayList) value).add(PropertyValuesHolder.ofFloat(View.SCALE_X, f));
        ((ArrayList) value).add(PropertyValuesHolder.ofFloat(View.SCALE_Y, f));
    }

    public final void addTranslationYHolder(float f) {
        ((ArrayList) value).add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, f));
    }

    @Override
    public final Object then(TaskResult result) {
        TaskCompletion completion = (TaskCompletion) value;
        if (result.isSuccessful()) {
            // The held completion gets the result cast to Location, or the exception, which must
            // not be null.
            completion.setResult((Location) result.getResult());
        } else {
            Exception exception = result.getException();
            Intrinsics.checkNotNull(exception);
            completion.setException(exception);
        }
        return null;
    }

    public final PropertyValuesHolder[] toPropertyValuesHolderArray() {
        // Presized to the list's size, so toArray fills this array instead of allocating another.
        return (PropertyValuesHolder[]) ((ArrayList) value).toArray(new PropertyValuesHolder[((ArrayList) value).size()]);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) value).countDown();
    }

    public final void writeByte(byte b) {
        ((Parcel) value).writeByte(b);
    }

    public final void writeFloat(float f) {
        ((Parcel) value).writeFloat(f);
    }

    // Writes the unit type as a byte, followed by the value unless the type is unspecified.
    public final void writeTextUnit(long unit) {
        long type = TextUnits.unitType(unit);
        int i;
        // Type 0 writes byte 0 only; 4294967296 writes 1 and then the float; 8589934592 writes 2
        // and then the float. Any other type writes byte 0 but still writes the float, because it
        // is not type 0.
        if (UnitTypes.matches(type, 0)) {
            i = 0;
        } else if (UnitTypes.matches(type, 4294967296L)) {
            i = 1;
        } else if (UnitTypes.matches(type, 8589934592L)) {
            i = 2;
        } else {
            i = 0;
        }
        writeByte((byte) i);
        if (!UnitTypes.matches(TextUnits.unitType(unit), 0)) {
            writeFloat(TextUnits.unitValue(unit));
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked generic cast. The
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
