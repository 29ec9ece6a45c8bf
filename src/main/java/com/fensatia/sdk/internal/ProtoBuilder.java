package com.fensatia.sdk.internal;

/**
 * Marker interface that adds nothing to ProtoMessage.
 */
public interface ProtoBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{ 
}
