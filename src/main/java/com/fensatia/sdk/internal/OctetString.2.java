/*
 * DER octet string kept as a raw byte array. OCTET_STRING decodes reader content through of into a
 * DefaultOctetString, and encode writes the bytes with id 28. equalsDer compares content, and
 * toHexString renders a StringLookup prefix, the DER length field and then every content byte as
 * two uppercase hex digits.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

public abstract class OctetString
  extends DerObject
  implements DerEncodable
{
  /**
   * Adapter created with id 28; its decode hands the reader's content bytes to of.
   */
  static final DerTypeAdapter OCTET_STRING=new DerTypeAdapter(OctetString.class,28)
  {
    @Override
    public final DerObject decode(DerReader r)
    {
      return OctetString.of(r.content);
    }
  };

  /*
   * PUBLIC
   */
  public static OctetString of(byte[] data)
  {
    return new DefaultOctetString(data);
  }

  @Override
  public final boolean isConstructed()
  {
    return false;
  }
  
  @Override
  public final boolean equalsDer(DerObject obj)
  {
    if (!(obj instanceof OctetString))
      return false;

    OctetString other = (OctetString)obj;

    // Equality is by content, not array identity, so two instances over equal arrays match.
    return Arrays.equals(bytes,other.bytes);
  }
  
  @Override
  public final void encode(DerOutputStream output,boolean withTag)
    throws IOException
  {
    output.writeEncoded(withTag,28,bytes);
  }
  
  @Override
  public final int encodedLength(boolean withTag)
  {
    return DerOutputStream.encodedLength(withTag,bytes.length);
  }

  @Override
  public final int hashCode()
  {
    return ByteUtil.hash(bytes);
  }

  public String toString()
  {
    return toHexString();
  }
  
  /*
   * INSTANCE
   */
  final byte[] bytes;
  
  public OctetString(byte[] string)
  {
    // The array is stored as given, so later changes by the caller show through in encoding,
    // equality and hex output.
    bytes=string;
  }
  
  private static final char[] HEX={'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
  
  @Override
  public final String toHexString()
  {
    int len=bytes.length;
    int lol=DerOutputStream.lengthOfLength(len);
    // Capacity estimate: the prefix plus two hex digits for each length-field byte and content
    // byte; StringBuffer grows if this is short.
    StringBuffer buf=new StringBuffer(3+2*(lol+len));
    
    buf.append(StringLookup.get(4218));
    
    // long form of the length: count byte followed by the length bytes
    if(len>=128)
    {
      // Example for len 300 (0x012C): the loop fills tmp2[4]=0x2C and tmp2[3]=0x01, leaving i2=3.
      // tmp2[2] becomes (5-3)|0x80 = 0x82, and the second loop prints indexes 2 to 4 as "82012C".
      byte[] tmp2=new byte[5];
      int i=len;
      int i2=5;
    
      do
      {
        tmp2[--i2]=(byte)i;
      }
      while((i>>>=8)!=0);
    
      tmp2[i2-1]=(byte)(((5)-i2)|0x80);
      i2-=2;
    
      do
      {
        byte b=tmp2[++i2];
      
        // Masking with 0xf drops the sign bits that shifting a negative byte brings in, keeping
        // the index within 0..15.
        buf.append(HEX[(b>>>4)&0xf]);
        buf.append(HEX[(b>>>0)&0xf]);
      }
      while(i2<4);
    }
    else
    {
      // Short form is a single byte; for example a length of 20 prints as "14".
      buf.append(HEX[(len>>>4)&0xf]);
      buf.append(HEX[(len>>>0)&0xf]);
    }
    
    for(int i=0;i<len;i++)
    {
      byte b=bytes[i];

      buf.append(HEX[(b>>>4)&0xf]);
      buf.append(HEX[(b>>>0)&0xf]);
    }  
    
    return buf.toString();
  }
}
