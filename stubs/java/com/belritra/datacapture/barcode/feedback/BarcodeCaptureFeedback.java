/* Stand-in for the scanning engine (native, not available): the feedback given when a barcode is read. */
package com.belritra.datacapture.barcode.feedback;

import com.belritra.datacapture.core.common.feedback.Feedback;

public final class BarcodeCaptureFeedback {
    private Feedback success = new Feedback(null, null);

    public Feedback getSuccess() {
        return success;
    }

    public void setSuccess(Feedback success) {
        this.success = success;
    }
}
