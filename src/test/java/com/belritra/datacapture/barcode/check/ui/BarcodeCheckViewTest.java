package com.belritra.datacapture.barcode.check.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belritra.datacapture.barcode.R;
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck;
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings;
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotation;
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckInfoAnnotation;
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckPopoverAnnotation;
import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckStatusIconAnnotation;
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationBodyComponent;
import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationListener;
import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationButton;
import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationListener;
import com.belritra.datacapture.barcode.check.ui.highlight.BarcodeCheckRectangleHighlight;
import com.belritra.datacapture.barcode.data.Barcode;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.init.CoreLibraryLoader;
import com.belritra.datacapture.core.source.Camera;
import com.belritra.datacapture.core.source.FrameSourceState;
import com.belritra.datacapture.core.ui.icon.BelritraIcon;
import com.belritra.datacapture.core.ui.icon.BelritraIconType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The check view over the engine stand-in: the camera films a QR code and the view augments it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeCheckViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataCaptureContext context = DataCaptureContext.forLicenseKey("key");
    private final List<Barcode> asked = new ArrayList<>();

    @After
    public void forgetImage() {
        System.clearProperty(Camera.IMAGE_PROPERTY);
    }

    @Test
    public void scannedCodeGetsItsHighlightAndInfoAnnotation() throws Exception {
        BarcodeCheckView view = checkView(barcode -> {
            BarcodeCheckInfoAnnotation annotation = new BarcodeCheckInfoAnnotation(app, barcode);
            BarcodeCheckInfoAnnotationBodyComponent row = new BarcodeCheckInfoAnnotationBodyComponent();
            row.setText("Expires " + barcode.getData());
            annotation.setBody(List.of(row));
            return annotation;
        });
        film(filmed("LOT-7"));

        assertNotNull(find(view, "Barcode check highlight rectangle: LOT-7"));
        assertNotNull(find(view, "Barcode check annotation info: LOT-7"));
        assertNotNull(find(view, "Expires LOT-7"));
    }

    @Test
    public void entirelyTappableInfoAnnotationTakesTheTapItsRowIconsDoNot() throws Exception {
        List<String> taps = new ArrayList<>();
        BarcodeCheckView view = checkView(barcode -> {
            BarcodeCheckInfoAnnotation annotation = new BarcodeCheckInfoAnnotation(app, barcode);
            BarcodeCheckInfoAnnotationBodyComponent row = new BarcodeCheckInfoAnnotationBodyComponent();
            row.setLeftIcon(BelritraIcon.builder().withIcon(BelritraIconType.EXCLAMATION_MARK).build());
            row.setLeftIconTappable(true);
            annotation.setBody(List.of(row));
            annotation.setEntireAnnotationTappable(true);
            annotation.setListener(new BarcodeCheckInfoAnnotationListener() {
                @Override public void onInfoAnnotationTapped(BarcodeCheckInfoAnnotation tapped) { taps.add("annotation"); }
                @Override public void onInfoAnnotationHeaderTapped(BarcodeCheckInfoAnnotation tapped) { taps.add("header"); }
                @Override public void onInfoAnnotationFooterTapped(BarcodeCheckInfoAnnotation tapped) { taps.add("footer"); }
                @Override public void onInfoAnnotationLeftIconTapped(BarcodeCheckInfoAnnotation tapped,
                        BarcodeCheckInfoAnnotationBodyComponent component, int index) { taps.add("left " + index); }
                @Override public void onInfoAnnotationRightIconTapped(BarcodeCheckInfoAnnotation tapped,
                        BarcodeCheckInfoAnnotationBodyComponent component, int index) { taps.add("right " + index); }
            });
            return annotation;
        });
        film(filmed("LOT-7"));

        assertFalse(view.findViewById(R.id.sc_check_info_annotation_body_left_icon).isClickable());
        view.findViewById(R.id.sc_check_info_annotation_view_container).performClick();
        assertEquals(List.of("annotation"), taps);
    }

    @Test
    public void tappingTheHighlightTogglesThePopoverWhoseButtonReachesTheListener() throws Exception {
        List<String> taps = new ArrayList<>();
        BarcodeCheckView view = checkView(barcode -> {
            BarcodeCheckPopoverAnnotationButton button = new BarcodeCheckPopoverAnnotationButton(
                    BelritraIcon.builder().withIcon(BelritraIconType.EXCLAMATION_MARK).build(), "Accept");
            BarcodeCheckPopoverAnnotation popover = new BarcodeCheckPopoverAnnotation(app, barcode, List.of(button));
            popover.setListener(new BarcodeCheckPopoverAnnotationListener() {
                @Override
                public void onPopoverTapped(BarcodeCheckPopoverAnnotation annotation) {
                }

                @Override
                public void onPopoverButtonTapped(BarcodeCheckPopoverAnnotation annotation,
                                                  BarcodeCheckPopoverAnnotationButton tapped, int index) {
                    taps.add(annotation.getBarcode().getData() + ":" + tapped.getText() + ":" + index);
                }
            });
            return popover;
        });
        film(filmed("LOT-7"));
        View highlight = find(view, "Barcode check highlight rectangle: LOT-7");
        assertNull(find(view, "Barcode check annotation popover: LOT-7"));

        highlight.performClick();
        find(view, "Barcode check annotation popover button: Accept").performClick();
        assertEquals(List.of("LOT-7:Accept:0"), taps);

        highlight.performClick();
        assertNull(find(view, "Barcode check annotation popover: LOT-7"));
    }

    @Test
    public void popoverButtonIconTakesTheButtonsTextColour() throws Exception {
        BarcodeCheckView view = checkView(barcode -> {
            BarcodeCheckPopoverAnnotationButton button = new BarcodeCheckPopoverAnnotationButton(
                    BelritraIcon.builder().withIcon(BelritraIconType.EXCLAMATION_MARK).build(), "Accept");
            button.setTextColor(Color.RED);
            return new BarcodeCheckPopoverAnnotation(app, barcode, List.of(button));
        });
        film(filmed("LOT-7"));
        find(view, "Barcode check highlight rectangle: LOT-7").performClick();

        ViewGroup button = (ViewGroup) find(view, "Barcode check annotation popover button: Accept");
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) button.getChildAt(0)).getColorFilter());
    }

    @Test
    public void codeThatLeavesAndComesBackWithinTheCleanupTimeGetsItsAnnotationBack() throws Exception {
        BarcodeCheckView view = checkView(barcode -> new BarcodeCheckStatusIconAnnotation(app, barcode));
        Camera code = filmed("LOT-7");
        Camera empty = filmed(null);
        film(code);
        assertNotNull(find(view, "Barcode check annotation status icon: LOT-7"));

        code.switchToDesiredState(FrameSourceState.OFF);
        film(empty);
        assertNull(find(view, "Barcode check annotation status icon: LOT-7"));
        assertNull(find(view, "Barcode check highlight rectangle: LOT-7"));

        empty.switchToDesiredState(FrameSourceState.OFF);
        film(code);
        assertNotNull(find(view, "Barcode check annotation status icon: LOT-7"));
        assertNotNull(find(view, "Barcode check highlight rectangle: LOT-7"));
        assertEquals(1, asked.size());
    }

    @Test
    public void viewTakenOffItsWindowStopsFollowingTheModeUntilItIsBack() throws Exception {
        BarcodeCheckView view = checkView(barcode -> new BarcodeCheckStatusIconAnnotation(app, barcode));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view);
        ((ViewGroup) view.getParent()).removeView(view);
        Camera first = filmed("LOT-7");
        film(first);
        assertNull(find(view, "Barcode check highlight rectangle: LOT-7"));

        first.switchToDesiredState(FrameSourceState.OFF);
        activity.setContentView(view);
        film(filmed("LOT-8"));
        assertNotNull(find(view, "Barcode check highlight rectangle: LOT-8"));
    }

    private BarcodeCheckView checkView(Function<Barcode, BarcodeCheckAnnotation> annotations) {
        CoreLibraryLoader.ensureInitialized(app);
        BarcodeCheckView view = new BarcodeCheckView(app, new BarcodeCheck(context, new BarcodeCheckSettings()));
        view.setHighlightProvider((ctx, barcode, callback) -> callback.onData(new BarcodeCheckRectangleHighlight(ctx, barcode)));
        view.setAnnotationProvider((ctx, barcode, callback) -> {
            asked.add(barcode);
            callback.onData(annotations.apply(barcode));
        });
        return view;
    }

    /** A camera filming a QR code of the text, or a blank picture for null. */
    private static Camera filmed(String text) throws Exception {
        BitMatrix code = text == null ? new BitMatrix(200, 200)
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File image = File.createTempFile("check", ".png");
        image.deleteOnExit();
        ImageIO.write(picture, "png", image);
        System.setProperty(Camera.IMAGE_PROPERTY, image.getPath());
        return Camera.getDefaultCamera();
    }

    private void film(Camera camera) {
        context.setFrameSource(camera);
        camera.switchToDesiredState(FrameSourceState.ON);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /** The view under root described (or, for text, reading) as given, or null. */
    private static View find(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))
                || root instanceof TextView && description.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
