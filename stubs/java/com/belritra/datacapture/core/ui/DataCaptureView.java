/* Stand-in for the scanning engine (native, not available): the view that shows the frames of a data capture context. */
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.data.FrameData;

public final class DataCaptureView extends FrameLayout {
    private final ImageView preview;
    private FrameData shown;

    private DataCaptureView(Context context) {
        super(context);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static DataCaptureView newInstance(Context context, DataCaptureContext dataCaptureContext) {
        DataCaptureView view = new DataCaptureView(context);
        dataCaptureContext.addView(view);
        return view;
    }

    public void showFrame(FrameData frame) {
        if (frame == shown) return;
        shown = frame;
        preview.setImageBitmap(Bitmap.createBitmap(frame.getPixels(), frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888));
    }
}
