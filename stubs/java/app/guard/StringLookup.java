// Stand-in for the hardening runtime's hidden string table. The table is absent and stays undecoded:
// every form returns a stable value made from the index alone, so a key written and read through
// the same index still meets itself.
package app.guard;

public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int index) {
        return ("s" + index).intern();
    }

    public static String lookup(int index) {
        return get(index);
    }

    public static String decrypt(int index) {
        return get(index);
    }
}
