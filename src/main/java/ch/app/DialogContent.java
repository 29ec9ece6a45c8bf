package ch.app;

/**
 * An authentication datum (for example the push token under the title "FCM") that device
 * authentication sends along. The getters carry no nullness annotations, and the data is untyped.
 */
public interface DialogContent {

    String getTitle();

    String getMessage();

    Object getData();
}
