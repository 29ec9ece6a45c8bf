package com.fensatia.sdk.internal;

/**
 * Marker interface over ProtoMessage that adds no members.
 */
public interface ProtoOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
}
