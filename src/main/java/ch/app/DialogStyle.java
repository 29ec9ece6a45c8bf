package ch.app;

import androidx.annotation.ColorInt;

/**
 * The colors and fonts used for displaying dialogs.
 */
public class DialogStyle {
    /**
     * Each color is a packed ARGB int, e.g. 0xFF000000 is opaque black.
     */
    @ColorInt
    public final int backgroundColor;
    @ColorInt
    public final int titleTextColor;
    @ColorInt
    public final int messageTextColor;
    @ColorInt
    public final int primaryButtonTextColor;
    @ColorInt
    public final int buttonsColor;
    /**
     * The fonts are stored as given with no null check, so their getters can return null.
     */
    public final DesignFont titleFont;
    public final DesignFont messageFont;
    public final DesignFont buttonsFont;

    /**
     * @param backgroundColor  background color of the dialogs popup.
     * @param titleTextColor color of the title text.
     * @param messageTextColor color of the message text.
     * @param primaryButtonTextColor color of the text of the positive (primary) button.
     * @param buttonsColor color of the dialog action buttons.
     * @param titleFont font to use for the title.
     * @param messageFont font to use for the message.
     * @param buttonsFont font to use for the buttons.
     */
    public DialogStyle(@ColorInt final int backgroundColor,
                       @ColorInt final int titleTextColor,
                       @ColorInt final int messageTextColor,
                       @ColorInt final int primaryButtonTextColor,
                       @ColorInt final int buttonsColor,
                       final DesignFont titleFont,
                       final DesignFont messageFont,
                       final DesignFont buttonsFont) {
        // Only assigns the fields; it does no validation, and any int counts as a color.
        super();
        this.backgroundColor = backgroundColor;
        this.titleTextColor = titleTextColor;
        this.messageTextColor = messageTextColor;
        this.primaryButtonTextColor = primaryButtonTextColor;
        this.buttonsColor = buttonsColor;
        this.titleFont = titleFont;
        this.messageFont = messageFont;
        this.buttonsFont = buttonsFont;
    }

    /**
     * The getters return the values fixed at construction and never change them.
     */
    @ColorInt
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @ColorInt
    public int getButtonsColor() {
        return this.buttonsColor;
    }

    public DesignFont getButtonsFont() {
        return this.buttonsFont;
    }

    public DesignFont getMessageFont() {
        return this.messageFont;
    }

    @ColorInt
    public int getMessageTextColor() {
        return this.messageTextColor;
    }

    @ColorInt
    public int getPrimaryButtonTextColor() {
        return this.primaryButtonTextColor;
    }

    public DesignFont getTitleFont() {
        return this.titleFont;
    }

    @ColorInt
    public int getTitleTextColor() {
        return this.titleTextColor;
    }
}
