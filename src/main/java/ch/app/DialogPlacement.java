/*
 * Package-private holder of a name taken from L.a(3002) and a position that defaults to left.
 */
package ch.app;

import app.guard.L;

public class DialogPlacement {
    String name = L.a(3002);
    String position = "left";
}
