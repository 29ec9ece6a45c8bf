package ch.app;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for resolving resource identifiers from a given name.
 */
public interface ResourceIdentifier {

    /**
     * Retrieves the resource ID of a drawable by its name.
     *
     * @param context  The context used to resolve the resource.
     * @param identifier The name of the drawable resource.
     * @return The resource ID of the drawable.
     */
    @DrawableRes
    int getDrawableId(@NotNull Context context, @Nullable String identifier);

    /**
     * Retrieves the resource ID of a raw resource by its name.
     *
     * @param context  The context used to resolve the resource.
     * @param identifier The name of the raw resource.
     * @return The resource ID of the raw resource.
     */
    @RawRes
    int getRawId(@NotNull Context context, @Nullable String identifier);

}
