// Stand-in for the hardening runtime's string table accessor; same table as app.guard.StringLookup.
package strings;

import app.guard.StringLookup;

public final class StringTable {
    private StringTable() {
    }

    public static String get(int index) {
        return StringLookup.get(index);
    }
}
