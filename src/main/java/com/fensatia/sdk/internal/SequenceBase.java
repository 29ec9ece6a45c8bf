package com.fensatia.sdk.internal;

/** Base of SEQUENCE: the elements in order; the encoders and the four converted forms are the subclass's. */
public abstract class SequenceBase extends DerObject {
    DerEncodable[] elements;

    protected SequenceBase() {
        elements = new DerEncodable[0];
    }

    protected SequenceBase(DerEncodable obj) {
        elements = new DerEncodable[] {obj};
    }

    protected SequenceBase(DerEncodable[] array) {
        elements = array.clone();
    }

    /** Takes the array as it is, without a copy. */
    protected SequenceBase(DerEncodable[] array, byte unused) {
        elements = array;
    }

    protected SequenceBase(ElementVector v) {
        elements = v.toArray();
    }

    public int size() {
        return elements.length;
    }

    public DerEncodable getElement(int index) {
        return elements[index];
    }

    public java.util.Enumeration getElements() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(elements));
    }

    public java.util.Iterator<DerEncodable> iterator() {
        return java.util.Arrays.asList(elements).iterator();
    }

    public DerEncodable[] toArray() {
        return elements.clone();
    }

    /** The elements read as OCTET STRINGs (for the octet string form). */
    Asn1Octets[] convertibleElements() {
        Asn1Octets[] octets = new Asn1Octets[elements.length];
        for (int i = 0; i < octets.length; i++) {
            octets[i] = (Asn1Octets) elements[i].toDerObject();
        }
        return octets;
    }

    DerEncodable[] collectibleElements() {
        return elements.clone();
    }

    public abstract ArrayForm toArrayForm();

    public abstract WrappedForm toWrappedForm();

    public abstract Asn1Octets toConvertedForm();

    public abstract CollectionForm toCollectionForm();

    /** The DER form: the same elements as an IndicatorSequence. */
    @Override
    public DerObject toObject() {
        return new IndicatorSequence(elements, (byte) 0);
    }

    @Override
    public boolean sameAs(DerObject obj) {
        if (!(obj instanceof SequenceBase) || ((SequenceBase) obj).size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toDerObject().toObject().sameAs(((SequenceBase) obj).elements[i].toDerObject().toObject())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = elements.length;
        for (DerEncodable e : elements) {
            hash = hash * 257 ^ e.toDerObject().toObject().hashCode();
        }
        return hash;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }
}
