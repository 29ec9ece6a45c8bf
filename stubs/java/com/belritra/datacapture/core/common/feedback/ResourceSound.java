/* Stand-in for the scanning engine (native, not available): a sound played from a raw resource. */
package com.belritra.datacapture.core.common.feedback;

public class ResourceSound extends Sound {
    private final int resourceId;

    public ResourceSound(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
