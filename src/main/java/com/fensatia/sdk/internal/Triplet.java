/*
 * Read access to three untyped values: first, second and third.
 */
package com.fensatia.sdk.internal;

public interface Triplet
{
  Object getFirst();
  
  Object getSecond();
  
  Object getThird();
}
