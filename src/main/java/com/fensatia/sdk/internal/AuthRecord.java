package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

/**
 * Parsed from a Vector of decoded elements, in the order version, authIdentity, challengeSet, a
 * two-date validity set, textSet, publicKeyInfo, then optional tagged entries. A leading
 * TaggedObject shifts every index by one.
 */
public final class AuthRecord {

    public final BigInteger version;
    public final AlgorithmIdentifier authIdentity;
    public final DistinguishedName challengeSet;
    public final Date issuedAt;
    public final Date expiresAt;
    public final DistinguishedName textSet;
    public final PublicKeyInfo publicKeyInfo;

    public byte[] id;
    public byte[] category;
    public CertificateExtensions extensions;
    public final int offset;

    public AuthRecord(Vector vector) {
        int i;
        // With a leading tag, offset is its value plus one and the fixed fields start at index 1.
        // Without one, offset is 0 and they start at index 0.
        if (vector.elementAt(0) instanceof TaggedObject) {
            BigInteger v = (BigInteger) ((TaggedObject)vector.elementAt(0)).value;
            this.offset = v.intValue() + 1;
            i = 0;
        } else {
            this.offset = 0;
            i = -1;
        }
        this.version = (BigInteger) vector.elementAt(i + 1);
        this.authIdentity = new AlgorithmIdentifier((Vector) vector.elementAt(i + 2));
        this.challengeSet = new DistinguishedName((Vector) vector.elementAt(i + 3));
        Vector dateSet = (Vector) vector.elementAt(i + 4);
        this.issuedAt = (Date) dateSet.elementAt(0);
        this.expiresAt = (Date) dateSet.elementAt(1);
        this.textSet = new DistinguishedName((Vector) vector.elementAt(i + 5));
        this.publicKeyInfo = new PublicKeyInfo((Vector) vector.elementAt(i + 6));
        // Counts the elements after publicKeyInfo. For example, a 9-element Vector with no leading
        // tag gives 9 - 5 - 1 = 3, so indices 8, 7 and 6 are read.
        int remainingSize = vector.size() - (i + 6) - 1;
        // optional tagged entries, scanned from the last one back
        for (int j = remainingSize; j > 0; --j) {
            // Every trailing element must be a TaggedObject or the cast throws. Unknown tags are
            // ignored. If a tag repeats, the one nearest the front wins because it is assigned
            // last.
            TaggedObject tagged = (TaggedObject)vector.elementAt(i + 6 + j);
            switch (tagged.tag) {
                case 1:
                    this.id = (byte[]) tagged.value;
                    break;
                case 2:
                    this.category = (byte[]) tagged.value;
                    break;
                case 3:
                    this.extensions = new CertificateExtensions((Vector) tagged.value);
            }
        }
    }
}
