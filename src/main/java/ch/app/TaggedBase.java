package ch.app;

import androidx.annotation.NonNull;

/**
 * Passes the tag unchanged to Message2. T is limited to UniqueMessage subtypes.
 */
public class TaggedBase<T extends UniqueMessage> extends Message2<T>
{
    public TaggedBase(@NonNull String tag)
    {
        super(tag);
    }
}
