/* Stand-in for the scanning engine (native, not available): the symbologies the licence allows the tracking mode. */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.HashSet;

public final class NativeBarcodeTrackingLicenseInfo {
    private final HashSet<Symbology> licensedSymbologies;

    public NativeBarcodeTrackingLicenseInfo(HashSet<Symbology> licensedSymbologies) {
        this.licensedSymbologies = licensedSymbologies;
    }

    public HashSet<Symbology> getLicensedSymbologies() {
        return licensedSymbologies;
    }

    public String toJson() {
        StringBuilder json = new StringBuilder("{\"licensedSymbologies\":[");
        String separator = "";
        for (Symbology symbology : licensedSymbologies) {
            json.append(separator).append('"').append(symbology.name().toLowerCase()).append('"');
            separator = ",";
        }
        return json.append("]}").toString();
    }
}
