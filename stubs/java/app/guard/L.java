package app.guard;

/**
 * Stands in for the hardening runtime's second accessor of the same hidden string table.
 */
public final class L {
    private L() {
    }

    public static String a(int index) {
        return StringLookup.get(index);
    }
}
