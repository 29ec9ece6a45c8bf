package ch.clx.map.dialogs;

/** The dialog button selection */
public enum DialogButtons {
    /**
     * Each constant is a whole button set; YES_NO_CANCEL extends YES_NO.
     */
    OK,
    YES_NO,
    YES_NO_CANCEL;
}
