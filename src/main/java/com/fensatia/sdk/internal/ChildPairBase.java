/*
 * Abstract owner of TimeoutFailure points, defined by a provider, two MathValue parameters and a
 * mode, with value-based equality. Subclasses supply createEmpty and createPoint, and adopt uses
 * them to bring foreign points into this owner. normalizeAll checks ownership, forms a running
 * product of scale values, inverts it once and rescales each collected point.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public abstract class ChildPairBase {
    protected ChallengeProvider provider;
    protected MathValue firstValue;
    protected MathValue secondValue;
    protected int mode;

    public final ChallengeProvider getProvider() {
        return this.provider;
    }

    public final MathValue getFirstValue() {
        return this.firstValue;
    }

    public final MathValue getSecondValue() {
        return this.secondValue;
    }

    public abstract TimeoutFailure createEmpty();

    public abstract TimeoutFailure createPoint();

    public final int getMode() {
        return this.mode;
    }

    public final TimeoutFailure adopt(TimeoutFailure point) {
        // A point already owned by this instance is returned as is, with no new object created.
        if (this == point.getOwner()) {
            return point;
        }

        // Empty points map straight to this owner's empty point without being canonicalised.
        if (point.isEmpty()) {
            return createEmpty();
        }
        TimeoutFailure relative = point.canonical();
        relative.firstValue();
        relative.secondValue();
        return createPoint();
    }

    /**
     * Values are compared through toNumber(), so distinct MathValue objects with equal numbers
     * count as the same; a null argument gives false.
     */
    public final boolean sameAs(ChildPairBase pair) {
        return this == pair || pair != null
                && this.provider.equals(pair.provider)
                && this.firstValue.toNumber().equals(pair.firstValue.toNumber())
                && this.secondValue.toNumber().equals(pair.secondValue.toNumber());
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts sameAs compares, rotating the value hashes by 8 and 16 bits
        // so swapping the two values usually changes the result.
        int result = this.provider.hashCode();
        result ^= Integer.rotateLeft(this.firstValue.toNumber().hashCode(), 8);
        result ^= Integer.rotateLeft(this.secondValue.toNumber().hashCode(), 16);
        return result;
    }

    @Override
    public boolean equals(Object pair) {
        return this == pair || pair instanceof ChildPairBase && this.sameAs((ChildPairBase) pair);
    }

    public final void normalizeAll(TimeoutFailure[] points) {
        int schemeCount = points.length;
        // Ownership is checked before the mode test, so modes 0 and 5 still throw for foreign
        // points.
        validate(points);
        int pointCount;
        if (this.mode == 0 || this.mode == 5) {
            return;
        }

        MathValue[] affineValues = new MathValue[2];
        int[] affineMap = new int[2];
        pointCount = 0;

        // Only indices 0 and 1 are read, so the array needs at least two slots; affineMap records
        // each collected value's original slot.
        for(int i = 0; i < 2; ++i) {
            TimeoutFailure p = points[i];
            if (p != null && ! p.isCanonical()) {
                affineValues[pointCount] = p.scaleValue();
                affineMap[pointCount] = i;
                ++pointCount;
            }
        }

        if (pointCount == 0) {
            return;
        }

        // With one collected point the product loop does not run, j stays 0 and that single value
        // is inverted.
        MathValue[] currentValues = new MathValue[pointCount];
        currentValues[0] = affineValues[0];

        int j;
        for(j = 0; j + 1 < pointCount; ++j) {
            MathValue next = affineValues[j + 1];
            currentValues[j + 1] = currentValues[j].product();
        }

        MathValue allInv = currentValues[j].inverse();

        MathValue tmp;
        for(; j > 0; allInv = allInv.product()) {
            tmp = affineValues[j];
            affineValues[j] = currentValues[j - 1].product();
            --j;
        }

        affineValues[0] = allInv;

        // Each rescaled point is written back into the slot it came from.
        for(j = 0; j < pointCount; ++j) {
            int index = affineMap[j];
            TimeoutFailure p = points[index];
            tmp = affineValues[j];
            points[index] = p.rescaled();
        }
    }

    /**
     * Throws IllegalArgumentException when either of the first two entries is non-null and belongs
     * to another owner.
     */
    private void validate(TimeoutFailure[] points) {
        for (int i = 0; i < 2; i++) {
            TimeoutFailure p = points[i];
            if (p != null && this != p.getOwner()) {
                throw new IllegalArgumentException(StringLookup.lookup(3738));
            }
        }
    }
}
