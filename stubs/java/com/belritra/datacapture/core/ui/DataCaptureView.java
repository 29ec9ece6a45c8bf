/* Stand-in for the scanning engine (native, not available): the view that shows the frames of a data capture context. */
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.Point;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import com.belritra.datacapture.core.data.FrameData;
import com.belritra.datacapture.core.ui.control.Control;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataCaptureView extends FrameLayout {
    private final ImageView preview;
    private FrameData shown;
    private final Map<Control, Anchor> controls = new LinkedHashMap<>();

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

    /**
     * Frame pixels to view pixels as the preview shows them (centre crop). Before a frame is shown
     * the points stay as they are.
     */
    public Quadrilateral mapFrameQuadrilateralToView(Quadrilateral quadrilateral) {
        if (shown == null || getWidth() == 0 || getHeight() == 0) return quadrilateral;
        float scale = Math.max(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
        float dx = (getWidth() - shown.getWidth() * scale) / 2f;
        float dy = (getHeight() - shown.getHeight() * scale) / 2f;
        return new Quadrilateral(
                map(quadrilateral.getTopLeft(), scale, dx, dy),
                map(quadrilateral.getTopRight(), scale, dx, dy),
                map(quadrilateral.getBottomRight(), scale, dx, dy),
                map(quadrilateral.getBottomLeft(), scale, dx, dy));
    }

    /** A frame point to view pixels, as mapFrameQuadrilateralToView maps the corners. */
    public Point mapFramePointToView(Point point) {
        return mapFrameQuadrilateralToView(new Quadrilateral(point, point, point, point)).getTopLeft();
    }

    private static Point map(Point point, float scale, float dx, float dy) {
        return new Point(point.getX() * scale + dx, point.getY() * scale + dy);
    }

    /** Controls are not drawn by the stand-in; it keeps which are shown and where. */
    public void addControl(Control control, Anchor anchor, PointWithUnit offset) {
        controls.put(control, anchor);
    }

    /** The engine's view draws its logo at this offset; the stand-in draws no logo, so it changes nothing. */
    public void setLogoOffset(PointWithUnit offset) {
    }

    public void removeControl(Control control) {
        controls.remove(control);
    }

    public Map<Control, Anchor> getControls() {
        return controls;
    }
}
