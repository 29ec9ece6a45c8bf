/*
 * Keeps the raw content bytes until elements are needed. Accessors that need elements call parse,
 * which decodes the bytes once into the inherited elements and then drops them. encode,
 * encodedLength and getElements work from the bytes directly while they are still held. parse and
 * the bytes getter are synchronized on the instance, so a caller sees either the bytes or the
 * finished parse.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import app.guard.StringLookup;

/**
 * A sequence held in its encoded form until its contents are first accessed.
 */
final class LazyEncodedSequence
    extends SequenceBase
{
    private byte[] encoded;

    public LazyEncodedSequence(
        byte[] encoded)
        throws IOException
    {
        // A null field means "already parsed", so null cannot be accepted as input.
        if (encoded == null)
        {
            throw new NullPointerException(StringLookup.get(1981));
        }

        this.encoded = encoded;
    }

    private synchronized byte[] getEncodedBytes()
    {
        return encoded;
    }

    private synchronized void parse()
    {
        if (encoded != null)
        {
            DerDecoder p = new DerDecoder(encoded);
            try
            {
                ElementVector v = new StreamParser(p).readContent();
                p.in.close();
                elements = v.toArray();
                // Clearing the bytes marks the parse as done, and encode and encodedLength switch
                // to the parsed elements.
                encoded = null;
            }
            catch (IOException e)
            {
                // A malformed encoding throws this unchecked exception from whichever accessor
                // first triggers parsing.
                throw new DecodeException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public final DerObject toObject()
    {
        parse();
        return super.toObject();
    }

    @Override
    public final DerEncodable[] toArray()
    {
        parse();
        return super.toArray();
    }

    @Override
    public final int encodedLength(boolean withTag)
        throws IOException
    {
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            // Size comes from the stored byte count without decoding.
            return DerEncoder.sizeOfField(withTag, enc.length);
        }
        return super.toObject().encodedLength(withTag);
    }

    @Override
    public final DerEncodable getElement(int index)
    {
        parse();
        return super.getElement(index);
    }

    @Override
    public final void encode(DerEncoder o, boolean withTag)
        throws IOException
    {
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            // Writes the stored bytes under tag 48 (0x30), the DER constructed SEQUENCE tag, with
            // no re-encoding.
            o.writeBytes(withTag, 48, enc);
            return;
        }
        super.toObject().encode(o, withTag);
    }

    @Override
    public final int size()
    {
        parse();
        return super.size();
    }

    @Override
    public final ArrayForm toArrayForm()
    {
        parse();
        // The parsed object is cast to SequenceBase to reach its conversion.
        return ((SequenceBase)super.toObject()).toArrayForm();
    }

    @Override
    public final WrappedForm toWrappedForm()
    {
        parse();
        return ((SequenceBase)super.toObject()).toWrappedForm();
    }

    @Override
    public final Enumeration getElements()
    {
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            // Enumerates straight from the bytes without calling parse, so the bytes stay held.
            return new ObjectEnumeration(enc);
        }
        return super.getElements();
    }

    @Override
    public final Asn1Octets toConvertedForm()
    {
        parse();
        return ((SequenceBase)super.toObject()).toConvertedForm();
    }

    @Override
    public final CollectionForm toCollectionForm()
    {
        parse();
        return ((SequenceBase)super.toObject()).toCollectionForm();
    }

    @Override
    public final int hashCode()
    {
        // Parses first, so the hash is computed from the elements and not from the raw bytes.
        parse();
        return super.hashCode();
    }

    @Override
    public final Iterator<DerEncodable> iterator()
    {
        parse();
        return super.iterator();
    }

    @Override
    public final DerObject self()
    {
        parse();
        return super.self();
    }
}
