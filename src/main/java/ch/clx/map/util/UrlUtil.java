package ch.clx.map.util;

import app.guard.StringLookup;

public final class UrlUtil {

    public final static String ABOUT_BLANK = "about:blank";

    /**
     * True only when url equals the string returned by StringLookup.get(2642). ABOUT_BLANK is not
     * consulted here.
     */
    public static boolean isReservedUrl(final String url) {
        return StringLookup.get(2642).equals(url);
    }

    /**
     * List of all supported url schemes
     */
    public enum UrlScheme {

        /**
         * Scheme to identify the app's own urls
         */
        CLX("vendor.example"),

        /**
         * Scheme used by URLs that point to file systems
         */
        FILE("file"),


        /**
         * Scheme used by URLs containing small data items encoded as a base64 string
         */
        DATA("data"),

        /**
         * Scheme used by URLs containing blobs
         */
        BLOB("blob"),

        /**
         * Scheme used by URLs that point to "plain text" hyperlink transfer protocol
         */
        HTTP("http"),

        /**
         * Scheme used by URLs that point to "secured" hyperlink transfer protocol
         */
        HTTPS("https"),

        /**
         * Scheme used by URLs that point to an e-mail address
         */
        MAIL("mailto"),

        /**
         * Scheme used by URLs that point to a telephone number
         */
        TEL("tel");

        private String scheme;

        UrlScheme(String scheme) {
            this.scheme = scheme;
        }

        /**
         * Exact, case-sensitive match against the stored scheme. A null argument returns false,
         * since the stored scheme is the receiver.
         */
        public boolean schemeEquals(String scheme) {
            return this.scheme.equals(scheme);
        }

        @Override
        public String toString() {
            // Returns the raw scheme rather than the constant name, so MAIL prints as mailto.
            return scheme;
        }
    }
}
