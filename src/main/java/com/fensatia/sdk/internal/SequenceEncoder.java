/*
 * Encodes a DER SEQUENCE of its elements: the tag byte when requested, then the content length,
 * then each element encoded with its own tag. The content length is the sum of the elements' full
 * encoded sizes and is cached in encodedSize, so later length queries and encodes reuse it. The
 * remaining methods convert the sequence into collection, wrapped, octet-string and array forms.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Encoder for an ASN.1 SEQUENCE (tag 0x30).
 */
public final class SequenceEncoder extends SequenceBase
{

	/**
	 * -1 marks the content length as not yet computed; once set it is never cleared.
	 */
	private int encodedSize = -1;

	public SequenceEncoder(DerEncodable[] encs)
	{
		super(encs, (byte) 0);
	}

	@Override
	public final DerObject toObject()
	{
		return this;
	}

	public SequenceEncoder(ElementVector encs)
	{
		super(encs);
	}

	/** Length of the encoded SEQUENCE. */
	@Override
	public final int encodedLength(boolean explicitTag) throws IOException
	{
		return DerEncoder.sizeOfField(explicitTag, computeLength());
	}

	public SequenceEncoder(DerEncodable enc)
	{
		super(enc);
	}

	public SequenceEncoder() 
	{
		super();
	}

	private int computeLength() throws IOException
	{
		if( encodedSize < 0)
		{
			int el = elements.length;
			int res = 0;

			for( int i = 0; i < el; i ++)
			{
				// Each element is measured with its own tag and length included, because those
				// bytes lie inside the sequence's content.
				res += elements[ i ].toDerObject().toObject().encodedLength(true);
			}
			encodedSize = res;
		}
		return encodedSize;
	}

	@Override
	public final void encode(DerEncoder outs, boolean explicitTag)
		throws IOException
	{
		/** Write TAG*/
		if( explicitTag)
		{
			// The character '0' has code 0x30, the SEQUENCE tag.
			outs.out.write('0');
		}

		DerEncoder bout = outs.createLog();
		int el = elements.length;

		if( encodedSize < 0 && el <= 16)
		{ 
			// Few elements: convert each once and cache the total length.
			DerObject[] codes = new DerObject[ el ];
			int total = 0;
			for( int i = 0; i < el; i++)
			{ 
				codes[ i ] = elements[ i ].toDerObject().toObject();
				total += codes[ i ].encodedLength(true);
			}
			encodedSize = total;

			// The length must precede the element bytes, so every element is converted and
			// measured before any content is written.
			outs.writeLength(total);
			for( DerObject code : codes)
			{
				bout.writeOne(code);
			}

		} else
		{
			// Taken when the length is already cached or there are more than 16 elements; elements
			// are converted again while writing rather than kept in an array.
			int len = computeLength();
			outs.writeLength(len);
			for( DerEncodable element : elements)
			{
				bout.writeOne(element.toDerObject().toObject());
			}

		}
	}

	@Override
	public final CollectionForm toCollectionForm()
	{
		return new ElementCollectionForm(ElementCollection.valueOf(collectibleElements()));
	}

	@Override
	public final WrappedForm toWrappedForm()
	{
		return new CertificateRefImpl(this);
	}

	@Override
	public final Asn1Octets toConvertedForm()
	{
		return new OctetString(ElementConversion.convert(convertibleElements()));
	}

	@Override
	public final ArrayForm toArrayForm()
	{
		return new FlaggedArrayForm(false, toArray());
	}
}
