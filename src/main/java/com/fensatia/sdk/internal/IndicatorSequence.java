/*
 * Builds a sequence whose DER encoding is the 0x30 tag, a length, and then each element's encoding
 * in order. The summed length of the element encodings is computed once and cached in cachedTotal,
 * which both encode and encodedLength use. Elements must therefore not change after they are first
 * measured. The conversion methods build other forms from the same elements.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndicatorSequence extends SequenceBase {
    /**
     * create an empty sequence
     */
    public IndicatorSequence() {
    }

    /**
     * create a sequence containing one object
     */
    public IndicatorSequence(DerEncodable obj) {
        super(obj);
    }

    public IndicatorSequence(DerEncodable[] array) {
        super(array);
    }

    /**
     * The byte argument is ignored, and 0 is always passed to the superclass.
     */
    public IndicatorSequence(DerEncodable[] array, byte ignored) {
        super(array, (byte) 0);
    }

    /**
     * create a sequence containing a vector of objects.
     */
    public IndicatorSequence(ElementVector v) {
        super(v);
    }

    /**
     * A value of -1 means the sequence has not been measured yet; any value of zero or more is the
     * summed tagged encoded length of all elements.
     */
    private int cachedTotal = -1;

    /**
     * Measures lazily and only once. An empty sequence caches 0, so it is not measured again
     * either.
     */
    private int totalSize() throws IOException {
        if (cachedTotal < 0) {
            int total = 0;

            for (int i = 0, n = elements.length; i < n; i++) {
                total += elements[i].toDerObject().toObject().encodedLength(true);
            }

            cachedTotal = total;
        }

        return cachedTotal;
    }

    @Override
    public final void encode(DerEncoder _out, boolean withTag) throws IOException {
        // 0x30 is the constructed SEQUENCE tag; it is left out when the caller passes withTag
        // false.
        if (withTag) {
            _out.out.write(0x30);
        }

        final DerOutput seqOut = _out.createLog();

        final int count = elementCount();

        final int cached = cachedTotal;
        // Small sequences not yet measured are measured while encoding; otherwise the cached total is used
        int total = (cached >= 0 || count > 16) ? -1 : 0;

        // Example: with 20 elements, or with a total already cached, the length comes from
        // totalSize and each element is converted again while it is written. With 3 unmeasured
        // elements, the path below runs instead and converts each element only once.
        if (total < 0) {
            _out.writeLength(totalSize());

            for (int i = 0, n = count; i < n; i++) {
                DerObject o = elements[i].toDerObject().toObject();
                o.encode(seqOut, true);
            }

            return;
        }

        // Keeps the converted objects so that each element is converted once and used both for
        // summing the length and for writing.
        DerObject[] tops = new DerObject[count];

        for (int i = 0; i < count; i++) {
            tops[i] = elements[i].toDerObject().toObject();
            total += tops[i].encodedLength(true);
        }

        // Caching here lets later encodedLength and encode calls skip measuring.
        cachedTotal = total;

        // The length must come before the contents, which is why every size is summed before
        // anything is written.
        _out.writeLength(total);

        for (int i = 0; i < count; i++) {
            tops[i].encode(seqOut, true);
        }
    }

    private int elementCount() {
        return elements.length;
    }

    @Override
    public final ArrayForm toArrayForm() {
        return new FlaggedArrayForm(false, toArray());
    }

    @Override
    public final WrappedForm toWrappedForm() {
        return new CertificateRefImpl(this);
    }

    @Override
    public final Asn1Octets toConvertedForm() {
        return new OctetString(ElementConversion.convert(convertibleElements()));
    }

    @Override
    public final CollectionForm toCollectionForm() {
        return new ElementCollectionForm(ElementCollection.valueOf(collectibleElements()));
    }

    @Override
    public final DerObject toObject() {
        return this;
    }

    @Override
    public final DerObject self() {
        return this;
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        return DerEncoder.sizeOfField(withTag, totalSize());
    }

    static public IndicatorSequence from(SequenceBase obj) {
        // Throws ClassCastException when the object form of obj is not an IndicatorSequence.
        return ((IndicatorSequence) obj.toObject());
    }
}
