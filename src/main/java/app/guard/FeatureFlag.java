/*
 * Stores one boolean under key 16897 of the inherited values map, and isEnabled reads that same
 * key back.
 */
package app.guard;

public class FeatureFlag extends TypedParams {
    private FeatureFlag(boolean z) {
        super(ParamType.DEFAULT);
        this.values.put(16897, z);
    }

    public boolean isEnabled() {
        return getBoolean(16897);
    }
}
