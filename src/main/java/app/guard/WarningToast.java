/*
 * Shows a short warning toast and keeps at most one ReadHeadersAction registered with native code.
 * install first releases any earlier action, stores the new one in current and then hands it to
 * native b. release hands the stored action to native a and clears the field, so a second release
 * call does nothing.
 */
package app.guard;

import android.content.Context;
import android.widget.Toast;

public final class WarningToast {
    /**
     * Holds the action last passed to install; it is null before any install and after release.
     */
    private static ReadHeadersAction current;

    private static void showToast(Context context) {
        // message text is assembled at runtime from xor-encoded characters
        char[] chars = new char[35];
        chars[3] = (char) (0x389a ^ 0x38ff);
        chars[24] = (char) (chars[3] ^ 0xb);
        chars[22] = (char) (chars[3] ^ 0x48);
        chars[6] = (char) (chars[3] ^ 0x45);
        chars[34] = (char) (chars[22] ^ 3);
        chars[0] = (char) (chars[34] ^ 0x7d);
        chars[11] = (char) (chars[6] ^ 0x49);
        chars[23] = (char) (chars[34] ^ 0x47);
        chars[21] = (char) (chars[3] ^ 3);
        chars[25] = (char) (chars[3] ^ 0x11);
        chars[8] = (char) (chars[0] ^ 0x26);
        chars[17] = (char) (chars[3] ^ 0x45);
        chars[2] = (char) (chars[34] ^ 0x47);
        chars[9] = (char) (chars[24] ^ 0);
        chars[26] = (char) (chars[3] ^ 0);
        chars[18] = (char) (chars[21] ^ 0xe);
        chars[7] = (char) (chars[17] ^ 0x52);
        chars[28] = (char) (chars[24] ^ 0x1c);
        chars[16] = (char) (chars[26] ^ 0xb);
        chars[27] = (char) (chars[8] ^ 0x12);
        chars[13] = (char) (chars[26] ^ 2);
        chars[12] = (char) (chars[34] ^ 0x40);
        chars[31] = (char) (chars[3] ^ 0xc);
        chars[32] = (char) (chars[8] ^ 0x1a);
        chars[14] = (char) (chars[34] ^ 0xe);
        chars[10] = (char) (chars[14] ^ 0x4e);
        chars[33] = (char) (chars[3] ^ 0xb);
        chars[5] = (char) (chars[28] ^ 0x16);
        chars[30] = (char) (chars[24] ^ 0x1a);
        chars[20] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[10] ^ 2);
        chars[15] = (char) (chars[6] ^ 0x49);
        chars[19] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[16] ^ 6);
        chars[29] = (char) (chars[4] ^ 0xd);
        // Toast.makeText must run on a thread that has a Looper, usually the main thread.
        Toast.makeText(context, new String(chars).intern(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Public entry point that shows the toast at once through showToast.
     */
    public static void warn(Context context) {
        showToast(context);
    }

    public static void install(Context context, ReadHeadersAction read) {
        // Releasing first keeps an earlier action from staying registered in native code after a
        // new one replaces it.
        release();
        current = read;
        b(context, read);
    }

    public static void release() {
        ReadHeadersAction read = current;
        if (read != null) {
            a(read);
            // The field is cleared only after a returns, so if a throws, current still holds the
            // action.
            current = null;
        }
    }

    public static native void a(ReadHeadersAction read);

    public static native void b(Context context, ReadHeadersAction read);
}
