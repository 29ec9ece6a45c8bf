/*
 * Mutable pair of a character symbol and its integer position.
 */
package com.fensatia.sdk.internal;

public final class Token
{
  public char symbol;
  public int position;
}
