/*
 * Holds one layout resource identifier as a static int in a nested class.
 */
package ch.app;

public final class ResourceIds3 {
    public static final class ResourceIds_Layout {
        public static int activityLayout = 2131755035;
    }
}
