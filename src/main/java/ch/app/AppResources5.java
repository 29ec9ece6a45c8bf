/*
 * Holds integer resource ids grouped by kind in nested classes. Each group's fields are set in
 * that class's static block, which runs once when the group is first used, so no id is read before
 * it is assigned.
 */
package ch.app;

public final class AppResources5 {
  public static final class IntegerResources {
    /**
     * Fields are public, static and not final, so the compiler does not inline them and any code
     * may overwrite them at run time.
     */
    public static int integerId;

    static {
      integerId = 2131099755;
    }
  }

  public static final class BoolResources {
    public static int boolId;

    static {
      boolId = 2131165285;
    }
  }

  public static final class IdResources {
    public static int viewId1;

    public static int viewId2;

    public static int viewId3;

    public static int viewId4;

    public static int viewId5;

    public static int viewId6;

    public static int viewId7;

    public static int viewId8;

    public static int viewId9;

    static {
      // viewId2 to viewId9 hold consecutive values; viewId1 stands apart from them.
      viewId1 = 2131361968;
      viewId2 = 2131362005;
      viewId3 = 2131362006;
      viewId4 = 2131362007;
      viewId5 = 2131362008;
      viewId6 = 2131362009;
      viewId7 = 2131362010;
      viewId8 = 2131362011;
      viewId9 = 2131362012;
    }
  }

  public static final class StringResources {
    public static int stringIdFirst;

    public static int stringIdSecond;

    static {
      stringIdFirst = 2131558452;
      stringIdSecond = 2131558453;
    }
  }

  public static final class ColorResources {
    public static int colorId1;

    public static int colorId2;

    static {
      colorId1 = 2131755035;
      colorId2 = 2131755077;
    }
  }

  public static final class StyleResources {
    public static int styleId1;

    public static int styleId2;

    public static int styleId3;

    public static int styleId4;

    static {
      styleId1 = 2131820735;
      styleId2 = 2131820736;
      styleId3 = 2131820737;
      styleId4 = 2131820928;
    }
  }
}
