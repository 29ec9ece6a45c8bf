/*
 * Public-field record holding a SymmetricKey and ByteUtil.copyOf copies of data and extra; bits
 * starts at 128.
 */
package com.fensatia.sdk.internal;

public final class SymmetricKeyHolder
  implements Encodable
{
  public SymmetricKey key;
  public byte[] data;
  public int bits;
  public byte[] extra;
  
  public SymmetricKeyHolder(SymmetricKey key2,byte[] data2,byte[] extra2)
  {
    key=key2;
    data=ByteUtil.copyOf(data2);
    bits=128;
    extra=ByteUtil.copyOf(extra2);
  }
}
