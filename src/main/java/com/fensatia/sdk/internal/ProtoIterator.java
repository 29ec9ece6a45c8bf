/*
 * Raw-typed Iterator subtype that declares no members of its own.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public interface ProtoIterator
  extends Iterator
{  
}
