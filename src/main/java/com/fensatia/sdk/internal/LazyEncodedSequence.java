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
    /**
     * Holds the raw contents until parse() runs, and is null afterwards; every method tells the
     * parsed state from the unparsed one by this field.
     */
    private byte[] encoded;

    public LazyEncodedSequence(
        byte[] encoded)
        throws IOException
    {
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

    /**
     * Decodes at most once. elements is set before encoded is cleared, so a null encoded always
     * means the parsed elements are in place.
     */
    private synchronized void parse()
    {
        if (encoded != null)
        {
            EncodedInputStream p = new EncodedInputStream(encoded, (byte) 0);
            try
            {
                ElementVector v = p.readElements();
                p.close();
                elements = v.toElementArray();
                encoded = null;
            }
            catch (IOException e)
            {
                // On failure encoded is left as it was, so a later call parses again.
                throw new ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public final PrimitiveObject toDefiniteForm()
    {
        parse();
        return super.toDefiniteForm();
    }

    @Override
    public final Encodable[] toArray()
    {
        parse();
        return super.toArray();
    }

    @Override
    public final int encodedLength(boolean withTag)
        throws IOException
    {
        // The length comes from the held bytes without forcing a parse.
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            return PrimitiveOutputStream.lengthOfEncoding(withTag, enc.length);
        }
        return super.toDefiniteForm().encodedLength(withTag);
    }

    @Override
    public final Encodable getElement(int index)
    {
        parse();
        return super.getElement(index);
    }

    @Override
    public final void writeTo(PrimitiveOutputStream o, boolean withTag)
        throws IOException
    {
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            // The held bytes are written unchanged under the SEQUENCE tag 48 (0x30), with no parse
            // or re-encoding.
            o.writeEncoding(withTag, 48, enc);
            return;
        }
        super.toDefiniteForm().writeTo(o, withTag);
    }

    @Override
    public final int size()
    {
        parse();
        return super.size();
    }

    @Override
    public final BitStringObject toBitString()
    {
        parse();
        return ((SequenceBase)super.toDefiniteForm()).toBitString();
    }

    @Override
    public final ExternalObject toExternal()
    {
        parse();
        return ((SequenceBase)super.toDefiniteForm()).toExternal();
    }

    @Override
    public final Enumeration getElements()
    {
        byte[] enc = getEncodedBytes();
        if (enc != null)
        {
            // Enumerates straight from the bytes, so the sequence stays in its encoded form.
            return new LazyEnumeration(enc);
        }
        return super.getElements();
    }

    @Override
    public final OctetStringObject toOctetString()
    {
        parse();
        return ((SequenceBase)super.toDefiniteForm()).toOctetString();
    }

    @Override
    public final SetObject toSet()
    {
        parse();
        return ((SequenceBase)super.toDefiniteForm()).toSet();
    }

    @Override
    public final int hashCode()
    {
        // The hash must come from the parsed elements, so the contents are decoded first.
        parse();
        return super.hashCode();
    }

    @Override
    public final Iterator<Encodable> iterator()
    {
        parse();
        return super.iterator();
    }

    @Override
    public final PrimitiveObject toCanonicalForm()
    {
        parse();
        return super.toCanonicalForm();
    }
}
