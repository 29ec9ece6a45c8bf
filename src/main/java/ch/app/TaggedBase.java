package ch.app;

import androidx.annotation.NonNull;

/**
 * Passes the tag unchanged to Message. T is limited to UniqueMessage subtypes.
 */
public class TaggedBase<T extends UniqueMessage> extends Message<T>
{
    public TaggedBase(@NonNull String tag)
    {
        super(tag);
    }
}
