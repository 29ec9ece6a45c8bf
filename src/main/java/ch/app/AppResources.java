/*
 * Groups static int identifiers by kind in nested classes for strings, colors, dimensions,
 * layouts, drawables and view ids, each numbered from item0. Within a group the values rise with
 * the item number but are not always consecutive.
 */
package ch.app;

public final class AppResources {

    public static final class Strings {

        /**
         * These fields are static but not final, so they are not compile-time constants: they
         * cannot label switch cases, and an assignment at runtime changes the value every reader
         * sees.
         */
        public static int item0 = 2131820544;
        public static int item1 = 2131820545;
        public static int item2 = 2131820722;
        public static int item3 = 2131820723;

    }

    public static final class Colors {
        public static int item0 = 2131099675;
        public static int item1 = 2131099676;
        public static int item2 = 2131099677;
        public static int item3 = 2131099678;
        public static int item4 = 2131099679;
        public static int item5 = 2131099680;
        public static int item6 = 2131099681;
        public static int item7 = 2131099682;
    }

    public static final class Dimens {
        public static int item0 = 2131165265;
        public static int item1 = 2131165266;
    }

    public static final class Layouts {
        public static int item0 = 2131558428;
        public static int item1 = 2131558429;
        public static int item2 = 2131558434;
    }

    public static final class Drawables {
        public static int item0 = 2131230804;
        public static int item1 = 2131230805;
        public static int item2 = 2131230806;
        public static int item3 = 2131230807;
        public static int item4 = 2131230843;
    }

    public static final class Ids {
        public static int item0 = 2131361850;
        public static int item1 = 2131361851;
        public static int item2 = 2131361852;
        public static int item3 = 2131361853;
        public static int item4 = 2131361854;
        public static int item5 = 2131361855;
        public static int item6 = 2131361873;
        public static int item7 = 2131361879;
        public static int item8 = 2131361959;
        public static int item9 = 2131361965;
        public static int item10 = 2131362018;
    }

}
