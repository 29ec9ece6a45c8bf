package com.fensatia.sdk.internal;

/**
 * A context/application tagged value. Explicitness: 1 declared explicit, 2 declared implicit, 3 parsed explicit,
 * 4 parsed implicit. Its DER form is CanonicalTaggedObjectWrapper.
 */
public abstract class AsnTaggedObject extends DerObject {
    final int explicitness;
    final int tagClass;
    final int tagNo;
    final DerEncodable taggedValue;

    protected AsnTaggedObject(int explicitness, int tagClass, int tagNo, DerEncodable taggedValue) {
        this.explicitness = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.taggedValue = taggedValue;
    }

    public boolean isExplicit() {
        return explicitness == 1 || explicitness == 3;
    }

    /** The value an implicit tag's contents rebuild as a SEQUENCE of this form. */
    public abstract SequenceBase toSequence(DerObject object);

    /** The contents of a constructed indefinite tagged value: one element is the explicit value, more an implicit SEQUENCE. */
    static AsnTaggedObject fromVector(int tagClass, int tagNo, ElementVector v) {
        DerEncodable[] elements = v.toArray();
        return elements.length == 1 ? new IndefiniteTaggedObject(3, tagClass, tagNo, elements[0])
                : new IndefiniteTaggedObject(4, tagClass, tagNo, new IndefiniteSequence(v));
    }

    @Override
    public DerObject toObject() {
        return new CanonicalTaggedObjectWrapper(this);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        if (!(obj instanceof AsnTaggedObject)) {
            return false;
        }
        AsnTaggedObject other = (AsnTaggedObject) obj;
        return tagClass == other.tagClass && tagNo == other.tagNo && isExplicit() == other.isExplicit()
                && taggedValue.toDerObject().toObject().sameAs(other.taggedValue.toDerObject().toObject());
    }

    @Override
    public int hashCode() {
        return (tagClass * 31 + tagNo) * 31 + taggedValue.toDerObject().toObject().hashCode() + (isExplicit() ? 1 : 0);
    }
}
