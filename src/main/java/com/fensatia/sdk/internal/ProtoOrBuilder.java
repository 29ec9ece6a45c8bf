package com.fensatia.sdk.internal;

/**
 * Marker interface over MessageLiteOrBuilder that adds no members.
 */
public interface ProtoOrBuilder
  extends com.google.protobuf.MessageLiteOrBuilder
{
}
