/*
 * Holds one mutable resource id number inside a nested resource-type group.
 */
package ch.app;

public final class AppResourceIds {

    public static final class ResourceTypeIds {

        public static int id = 2131755035;
    }

}
