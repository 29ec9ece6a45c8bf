package com.fensatia.sdk.internal;

/**
 * Marker interface that adds nothing to MessageLiteOrBuilder.
 */
public interface ProtoBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{ 
}
