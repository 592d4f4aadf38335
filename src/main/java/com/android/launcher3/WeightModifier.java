/*
 * Carries a layout weight and a fill flag into a child's parent data. modifyParentData reuses an
 * existing WeightParentData or creates one, then overwrites its weight and fill. foldIn applies
 * the operation to this single element, all delegates to a shared helper, and then joins this
 * modifier with another chain. Two instances are equal when both weight and fill match, and
 * hashCode uses the same two fields.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WeightModifier extends InspectableInfo implements ParentDataProvider {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(InspectorDefaults.NO_INFO);
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final Object modifyParentData(DensityScope density, Object obj) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        WeightParentData parentData = null;
        // Any other object, including null, is replaced by a new WeightParentData rather than
        // merged.
        if (obj instanceof WeightParentData) {
            parentData = (WeightParentData) obj;
        }
        if (parentData == null) {
            parentData = new WeightParentData(0);
        }
        parentData.weight = this.weight;
        parentData.fill = this.fill;
        return parentData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        WeightModifier other = null;
        if (obj instanceof WeightModifier) {
            other = (WeightModifier) obj;
        }
        if (other == null) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses. For example, weight 1f with fill
        // true gives 1065353216 * 31 + 1231, which wraps on int overflow.
        return (Float.floatToIntBits(this.weight) * 31) + (this.fill ? 1231 : 1237);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return ElementHelpers.allMatch(this, predicate);
    }

    @Override
    public final String toString() {
        // For example, weight 2.0 with fill true prints LayoutWeightImpl(weight=2.0, fill=true).
        StringBuilder sb = new StringBuilder("LayoutWeightImpl(weight=");
        sb.append(this.weight);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ChainHelpers.combine(this, other);
    }
}
