package com.fensatia.sdk.internal;

import org.bouncycastle.util.encoders.Base64Encoder;

public final class UrlSafeAlphabet extends Base64Encoder {
   public UrlSafeAlphabet() {
      // '-' and '_' as the last two symbols, '.' as padding
      byte[] table = this.encodingTable;
      table[table.length - 2] = 45;
      table[table.length - 1] = 95;
      padding = 46;
      initialiseDecodingTable();
   }
}
