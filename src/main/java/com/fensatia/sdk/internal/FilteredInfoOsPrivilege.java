package com.fensatia.sdk.internal;

import java.util.Vector;

public class FilteredInfoOsPrivilege extends InfoOsPrivilege {
  VectorPredicate token;

  public FilteredInfoOsPrivilege(VectorPredicate token) {
    super(token);
    this.token = token;
  }

  // Returns null when the predicate accepts the vector, otherwise defers to the base class.
  @Override
  public final Object values(Object value) {
    if (token.values((Vector)value))
      return null;

    return super.values(value);
  }
}
