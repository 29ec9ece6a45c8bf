package ch.app;

import ch.sgkb.androidapp.R;

/**
 * Holder of a resource id.
 */
public final class AppResources4 {
    public static final class ResourceIds {
        /**
         * Not final, so code can reassign it. It starts as the R.id value.
         */
        public static int resourceId = R.id.legacy_biometric_mapping_initializer;
    }
}
