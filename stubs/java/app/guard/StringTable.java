package app.guard;

/**
 * Stands in for the hardening runtime's third accessor of the same hidden string table.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String get(int index) {
        return StringLookup.get(index);
    }
}
