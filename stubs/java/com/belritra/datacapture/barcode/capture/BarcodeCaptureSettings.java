/* Stand-in for the scanning engine (native, not available): which symbologies are read, and where in the frame. */
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.core.area.RectangularLocationSelection;

import java.util.EnumSet;
import java.util.Set;

public final class BarcodeCaptureSettings {
    private final Set<Symbology> enabledSymbologies = EnumSet.noneOf(Symbology.class);
    private RectangularLocationSelection locationSelection;

    public void enableSymbologies(Set<Symbology> symbologies) {
        enabledSymbologies.addAll(symbologies);
    }

    public Set<Symbology> getEnabledSymbologies() {
        return enabledSymbologies;
    }

    /** Null: the whole frame. */
    public RectangularLocationSelection getLocationSelection() {
        return locationSelection;
    }

    public void setLocationSelection(RectangularLocationSelection locationSelection) {
        this.locationSelection = locationSelection;
    }
}
