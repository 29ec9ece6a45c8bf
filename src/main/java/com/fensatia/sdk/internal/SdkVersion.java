/*
 * Parses a dotted version string into major and minor numbers for comparison, while keeping the
 * original text for toString. Equality, hashing and isNewerThan use only major and minor, so any
 * later parts of the string are ignored.
 */
package com.fensatia.sdk.internal;

public final class SdkVersion {
    private int major;
    private int minor;
    private String text;

    private SdkVersion() {
    }

    public SdkVersion(String string) {
        this.text = string;
        String[] stringArray = PinConstraints.splitDots(string);
        try {
            // A missing or non-numeric major falls back to 1, and a missing or non-numeric minor
            // falls back to 0; if splitDots returns ["x", "5"], the result is 1.5.
            this.major = stringArray.length > 0 ? Integer.parseInt(stringArray[0]) : 1;
        } catch (NumberFormatException numberFormatException) {
            this.major = 1;
        }
        try {
            this.minor = stringArray.length >= 2 ? Integer.parseInt(stringArray[1]) : 0;
        } catch (NumberFormatException numberFormatException) {
            this.minor = 0;
        }
    }

    public final boolean isNewerThan(SdkVersion other) {
        if (this.major < other.major) {
            return false;
        }
        if (this.major > other.major) {
            return true;
        }
        // Equal major and minor count as newer, so comparing 2.3 with 2.3 returns true.
        return this.minor >= other.minor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SdkVersion)) {
            return false;
        }
        SdkVersion other = (SdkVersion)object;
        if (this.major != other.major) {
            return false;
        }
        return this.minor == other.minor;
    }

    @Override
    public final int hashCode() {
        // Example: major 2 and minor 3 give 31 * 591 + 3 = 18324.
        int n = 589 + this.major;
        return 31 * n + this.minor;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
