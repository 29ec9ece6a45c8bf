/*
 * DER UTCTime value kept as its raw content bytes. TYPE decodes reader content through create, and
 * the constructor requires at least two bytes, the first two being ASCII digits. encode writes the
 * bytes with id 23, while sameAs and hashCode both go by content.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

import app.guard.StringLookup;

public class UtcTime
  extends DerObject
{
  static final DerTypeAdapter TYPE=new DerTypeAdapter(UtcTime.class,23)
  {
    @Override
    public final DerObject decode(DerReader r)
    {
      return UtcTime.create(r.content);
    }
  };
  
  /*
   * PUBLIC
   */
  public static UtcTime create(byte[] data)
  {
    return new UtcTime(data);
  }
  
  @Override
  public final boolean isConstructed()
  {
    return false;
  }

  @Override
  public final boolean sameAs(DerObject obj)
  {
    if (!(obj instanceof UtcTime))
      return false;

    UtcTime other = (UtcTime)obj;

    return Arrays.equals(bytes,other.bytes);
  }

  @Override
  public final void encode(DerEncoder output,boolean withTag)
    throws IOException
  {
    output.writeBytes(withTag,23,bytes);
  }
  
  @Override
  public final int encodedLength(boolean withTag)
  {
    return DerEncoder.sizeOfField(withTag,bytes.length);
  }

  @Override
  public int hashCode()
  {
    return ByteUtil.hash(bytes);
  }
  
  public String toString()
  {
    return  PinConstraints.toHex(bytes);
  }
  
  /*
   * INSTANCE
   */
  final byte[] bytes;

  private UtcTime(byte[] string)
  {  
    // The length check comes first so that too-short input gets its own message.
    if (string.length<2)
        throw new IllegalArgumentException("UTCTime string too short");

    // bytes must be assigned before isDigitAt runs, because that method reads the field.
    bytes=string;

    if (!isDigitAt(0)||!isDigitAt(1))
      throw new IllegalArgumentException(StringLookup.get(2251));
  }
  
  /*
   * PRIVATE
   */
  private boolean isDigitAt(int index)
  {
    // The bounds test comes first, so an index past the end yields false instead of throwing.
    return bytes.length>index&&bytes[index]>='0'&&bytes[index]<='9';
  }
}
