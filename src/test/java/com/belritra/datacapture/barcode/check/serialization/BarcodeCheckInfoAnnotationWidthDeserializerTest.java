package com.belritra.datacapture.barcode.check.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset;

import org.junit.Test;

/** The check module's JSON form of an info annotation's width reads back as written. */
public class BarcodeCheckInfoAnnotationWidthDeserializerTest {

    @Test
    public void everyWidthReadsBackAndAnUnknownOneIsRefused() {
        for (BarcodeCheckInfoAnnotationWidthPreset width : BarcodeCheckInfoAnnotationWidthPreset.values()) {
            String json = BarcodeCheckInfoAnnotationWidthSerializer.toJson(width);
            assertEquals(width, BarcodeCheckInfoAnnotationWidthDeserializer.fromJson(json));
        }
        assertThrows(IllegalArgumentException.class, () -> BarcodeCheckInfoAnnotationWidthDeserializer.fromJson("full"));
    }
}
