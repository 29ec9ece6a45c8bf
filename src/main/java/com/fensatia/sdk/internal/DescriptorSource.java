/*
 * Supplies one field descriptor and a list of them, both declared non-null.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DescriptorSource
{
  @NotNull
  FieldDescriptor getFieldDescriptor();

  @NotNull
  List<FieldDescriptor> getFieldDescriptors();
}
