// Stand-in for the hardening runtime's string table accessor; same table as StringLookup.
package app.guard;

public final class StringTable {
    private StringTable() {
    }

    public static String get(int index) {
        return StringLookup.get(index);
    }
}
