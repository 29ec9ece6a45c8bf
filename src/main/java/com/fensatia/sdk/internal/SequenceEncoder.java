package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Encoder for an ASN.1 SEQUENCE (tag 0x30).
 */
public final class SequenceEncoder extends SequenceValue
{

	/**
	 * -1 means the length has not been computed yet. Once set it is never recomputed, so elements
	 * must not change afterwards.
	 */
	private int encodedSize = -1;

	public SequenceEncoder(Encodable[] encs)
	{
		super(encs, (byte) 0);
	}

	@Override
	public final EncodedValue toCanonical()
	{
		return this;
	}

	public SequenceEncoder(EncodableList encs)
	{
		super(encs);
	}

	/** Length of the encoded SEQUENCE. */
	@Override
	public final int getEncodedLength(boolean explicitTag) throws IOException
	{
		// computeLength gives only the contents length. The SEQUENCE's own tag and length bytes
		// are excluded.
		return ValueWriter.lengthOfEncoding(explicitTag, computeLength());
	}

	public SequenceEncoder(Encodable enc)
	{
		super(enc);
	}

	public SequenceEncoder() 
	{
		super();
	}

	/**
	 * Sums each element's full canonical encoding, including its tag. For example, elements
	 * encoding to 3 and 5 bytes give 8.
	 */
	private int computeLength() throws IOException
	{
		if( encodedSize < 0)
		{
			int el = elements.length;
			int res = 0;

			for( int i = 0; i < el; i ++)
			{
				res += elements[ i ].toValue().toCanonical().getEncodedLength(true);
			}
			encodedSize = res;
		}
		return encodedSize;
	}

	@Override
	public final void encode(ValueWriter outs, boolean explicitTag)
		throws IOException
	{
		/** Write TAG*/
		if( explicitTag)
		{
			// '0' is 0x30, the SEQUENCE tag.
			outs.out.write('0');
		}

		ValueWriter bout = outs.getSubStream();
		int el = elements.length;

		// Up to 16 uncached elements are converted once each, and the results serve both the
		// length and the write. Otherwise the cached or computed length is used and each element
		// is converted again as it is written.
		if( encodedSize < 0 && el <= 16)
		{ 
			// Few elements: convert each once and cache the total length.
			EncodedValue[] codes = new EncodedValue[ el ];
			int total = 0;
			for( int i = 0; i < el; i++)
			{ 
				codes[ i ] = elements[ i ].toValue().toCanonical();
				total += codes[ i ].getEncodedLength(true);
			}
			encodedSize = total;

			// The length must precede the contents, so the total is known before any element is
			// written.
			outs.writeLength(total);
			for( EncodedValue code : codes)
			{
				bout.writeValue(code);
			}

		} else
		{
			int len = computeLength();
			outs.writeLength(len);
			for( Encodable element : elements)
			{
				bout.writeValue(element.toValue());
			}

		}
	}

	@Override
	public final SetValue toSet()
	{
		return new DefiniteSetValue(false, getElementArray());
	}

	@Override
	public final ExternalValue toExternal()
	{
		return new DefiniteExternalValue(this);
	}

	@Override
	public final OctetStringValue toOctetString()
	{
		return new DefiniteOctetStringValue(OctetStringParts.join(getOctetStringParts()));
	}

	@Override
	public final BitStringValue toBitString()
	{
		return new DefiniteBitStringValue(BitStringParts.join(getBitStringParts()));
	}
}
