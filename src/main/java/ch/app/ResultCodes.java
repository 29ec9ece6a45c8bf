/*
 * Holds three integer result-code constants and no behaviour.
 */
package ch.app;

public final class ResultCodes {

    public static final int ERROR_CODE_SECONDARY = 2000001;
    public static final int ERROR_CODE_PRIMARY = 3000000;
    public static final int ERROR_CODE_TERTIARY = 2002;
}
