/*
 * Holds one mutable static int inside a nested holder class.
 */
package ch.app;

public final class ResourceIds2 {

  public static final class IdHolder {
    public static int resourceId = 2131755035;
  }
}
