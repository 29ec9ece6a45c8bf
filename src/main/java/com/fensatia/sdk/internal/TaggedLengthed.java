/*
 * Joins Tagged and Lengthed into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface TaggedLengthed
  extends Tagged,
          Lengthed
{
}
