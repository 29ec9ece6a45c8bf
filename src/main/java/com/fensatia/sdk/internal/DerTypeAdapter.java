/*
 * Base for DER type adapters that pair a Java class with a TagValue built from an integer id.
 * Subclasses override decode, and sometimes encode; both defaults throw IllegalStateException.
 * check returns a decoded object unchanged when it is an instance of javaType and throws
 * otherwise.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

abstract class DerTypeAdapter
  extends DerType
{
  /*
   * INSTANCE
   */
  final TagValue tag;

  public DerTypeAdapter(Class type, int id)
  {
    super(type);

    tag=new TagValue(id);
  }

  public DerObject encode(DerEncoder encoder)
  {
    throw new IllegalStateException("unexpected implicit constructed encoding");
  }

  public final DerObject check(DerObject decoded)
  {
    if (!javaType.isInstance(decoded))
        throw new IllegalStateException(StringLookup.get(1207)+decoded.getClass().getName());

    return decoded;
  }

  /**
   * Adapters for primitive types override this to build their object from the reader.
   */
  public DerObject decode(DerReader reader)
  {
    throw new IllegalStateException("unexpected implicit primitive encoding");
  }
}
