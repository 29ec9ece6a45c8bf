package ch.clx.map.scanner;

/**
 * The scanner's resources, linked by aapt into the app's package.
 */
public final class R {
    public static final class id extends ch.sgkb.androidapp.R.id {}
    public static final class drawable extends ch.sgkb.androidapp.R.drawable {}
    public static final class layout extends ch.sgkb.androidapp.R.layout {}
    public static final class string extends ch.sgkb.androidapp.R.string {}
}
