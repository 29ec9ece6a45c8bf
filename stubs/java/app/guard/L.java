// Stand-in for the hardening runtime's short string accessor; same table as StringLookup.
package app.guard;

public final class L {
    private L() {
    }

    public static String a(int index) {
        return StringLookup.get(index);
    }
}
