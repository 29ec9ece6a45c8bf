/*
 * Read-only theme lookup that gives packed ARGB colors for fixed roles or by name, and a
 * DesignFont for each text role.
 */
package ch.app;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;

public interface ThemeColors {

    @ColorInt
    int getPrimaryColor();

    @ColorInt
    int getSecondaryColor();

    @NotNull
    DesignFont getPrimaryFont();

    /**
     * The result is an ARGB int, so the interface has no null value to signal an unknown name.
     */
    @ColorInt
    int getNamedColor(@NotNull String name);

    @NotNull
    DesignFont getSecondaryFont();

    @ColorInt
    int getErrorColor();

    @ColorInt
    int getWarningColor();

    @NotNull
    DesignFont getTitleFont();

    @NotNull
    DesignFont getBodyFont();

    @ColorInt
    int getSuccessColor();

    @NotNull
    DesignFont getCaptionFont();

    @NotNull
    DesignFont getLabelFont();

    @NotNull
    DesignFont getButtonFont();

    @NotNull
    DesignFont getHintFont();
}
