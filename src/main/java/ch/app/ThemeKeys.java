/*
 * Source-retention annotation that groups the string keys for the theme colours and the message
 * buttons background. Only its constants survive compilation, inlined where they are used.
 */
package ch.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThemeKeys {
    String PRIMARY_COLOR = "primaryColor";
    String SECONDARY_COLOR = "secondaryColor";
    String TEXT_COLOR = "textColor";
    String NEUTRAL_COLOR = "neutralColor";
    String BACKGROUND_COLOR = "backgroundColor";
    String MESSAGE_BUTTONS_BACKGROUND = "messageButtonsBackground";
}
