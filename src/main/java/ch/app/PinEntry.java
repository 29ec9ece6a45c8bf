package ch.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The domain class containing a collection of pins. May represent an invalid or a wildcard entry
 * if {@link #invalidEntry} or {@link #wildcardEntry} provided as a return value respectively.
 */
public class PinEntry {

    /**
     * Both sentinels hold empty lists and are told apart only by identity. A new PinEntry with an
     * empty list is valid and not a wildcard.
     */
    private static PinEntry invalidEntry = new PinEntry(new ArrayList<>());
    private static PinEntry wildcardEntry = new PinEntry(new ArrayList<>());

    private final List<String> pins;

    public PinEntry(List<String> pins) {
        this.pins = pins;
    }

    // represents an invalid entry
    public static PinEntry getInvalidEntry() {
        return invalidEntry;
    }

    // represents a special/wildcard entry
    public static PinEntry getWildcardEntry() {
        return wildcardEntry;
    }

    public List<String> getPins() {
        return pins;
    }

    public boolean isValidEntry() {
        // The wildcard entry counts as valid.
        return this != invalidEntry;
    }

    public boolean isWildcardEntry() {
        return this == wildcardEntry;
    }
}
