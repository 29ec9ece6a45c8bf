/*
 * Exposes only getters, so the anchor stays RIGHT_BOTTOM and the scale stays CROP unless set
 * reflectively.
 */
package ch.clx.map.design;

import app.guard.StringLookup;

public class BackgroundStyle {
    String name = StringLookup.get(3070);
    private BackgroundAnchor anchor = BackgroundAnchor.RIGHT_BOTTOM;
    private BackgroundScale scale = BackgroundScale.CROP;

    public BackgroundAnchor getAnchor() {
        return anchor;
    }

    public BackgroundScale getScale() {
        return scale;
    }
}
