package app.guard;

/**
 * Stands in for the hardening runtime's hidden string table (absent): every index yields a stable
 * value made from the index alone, so a key written and read through the same index meets itself.
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int index) {
        return "s" + index;
    }

    public static String lookup(int index) {
        return get(index);
    }

    public static String decrypt(int index) {
        return get(index);
    }
}
