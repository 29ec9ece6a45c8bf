package ch.clx.map.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import app.guard.StringLookup;

import selrinix.map.core.R;

/**
 * Upper-cased input. Without copy and paste, selection menus are suppressed, the cursor stays at
 * the end, and MapPinInputFilter checks every edit.
 */
public class MapPinEditText extends AppCompatEditText {

    /**
     * Clearing the menu and returning false from create cancels the action mode, so no cut, copy
     * or paste menu appears.
     */
    public final ActionMode.Callback menuCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return clearMenu(menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return clearMenu(menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // not needed
        }

        public final boolean clearMenu(Menu menu) {
            menu.clear();
            return false;
        }
    };

    public final MapPinInputFilter lengthFilter = new MapPinInputFilter();
    public boolean copyPasteAllowed = false;

    public MapPinEditText(Context context) {
        this(context, null);
        applyAttributes(context, null);
    }

    public MapPinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MapPinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // With null attrs the flag falls back to false.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapPinEditText, 0, 0);
        try {
            copyPasteAllowed = a.getBoolean(R.styleable.MapPinEditText_isCopyPasteAllowed, false);
        } finally {
            a.recycle();
        }
        if (copyPasteAllowed) {
            // With copy and paste allowed, MapPinInputFilter is not installed; only a plain length
            // limit and upper-casing apply.
            applyFilters();
        } else {
            setTextIsSelectable(false);
            setLongClickable(false);
            setCustomSelectionActionModeCallback(menuCallback);
            setCustomInsertionActionModeCallback(menuCallback);
            // Filters run in array order, so lengthFilter sees the text before AllCaps upper-cases
            // it.
            setFilters(new InputFilter[]{lengthFilter, new InputFilter.AllCaps()});
        }
    }

    /**
     * Set filters for the EditText if copy and paste is allowed
     */
    public final void applyFilters() {
        // Only a positive limit adds a LengthFilter; 0 and -1 add none.
        if (lengthFilter.maxLength > 0) {
            setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(lengthFilter.maxLength),
                    new InputFilter.AllCaps()
            });
        } else {
            setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        }
    }

    /**
     * @return true if copying and pasting into the EditText is enabled
     */
    public boolean getIsCopyPasteAllowed() {
        return copyPasteAllowed;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!copyPasteAllowed) {
            // Keeps the cursor at the end so typing can only append, which is what isAtEnd
            // requires.
            setSelection(length());
        }
    }

    /**
     * @param text This text will be set to the EditText (full text mode is activated)
     */
    public void setFullText(final CharSequence text) {
        // Full text mode skips the single-character checks for this one setText; the text must
        // still be alphanumeric and within maxLength.
        lengthFilter.setFullTextMode(true);
        this.setText(text);
        lengthFilter.setFullTextMode(false);
    }

    /**
     * @param maxLength Sets the max length of the input
     */
    public void setMaxLength(final int maxLength) {
        lengthFilter.setMaxLength(maxLength);

        // With copy and paste allowed, the length filter has to be rebuilt
        if (copyPasteAllowed) {
            // LengthFilter cannot change its limit, so the filter array is rebuilt.
            applyFilters();
        }
    }

    /**
     * A design filter to prevent full text replacement and some other situations.
     */
    public static class MapPinInputFilter implements InputFilter {

        /**
         * -1 means no limit; setMaxLength turns any negative value into -1.
         */
        public int maxLength = -1;

        /**
         * Triggers full text mode activation which disables some checks in this filter
         */
        public boolean fullTextMode = false;

        public final boolean isWithinMaxLength(final int maxLength, CharSequence input) {
            // With maxLength 4, "1234" passes and "12345" fails.
            return maxLength == -1 || (maxLength > -1 && input.length() <= maxLength);
        }

        public final boolean isWithinMaxLengthWithDest(final int maxLength, CharSequence source, Spanned dest) {
            // With maxLength 4 and dest "123", source "4" passes but "45" fails.
            return maxLength == -1 || (maxLength > -1 && source.length() + dest.length() <= maxLength);
        }

        public final boolean isSingleCharInput(boolean allowAnyInput, CharSequence input) {
            return allowAnyInput || input.length() == 1;
        }

        public final boolean isSingleCharInsertion(boolean allowAnyInput, CharSequence source, Spanned dest) {
            // Accepts a whole-text replacement that keeps the old text and adds one character,
            // e.g. dest "AB" with source "ABC" or "CAB".
            boolean isInsert = source.toString().contains(dest.toString());
            return allowAnyInput || (source.length() > 0
                    && (source.length() - dest.length()) == 1
                    && isInsert);
        }

        public final boolean isFullDeletion(int sourceStart, int sourceEnd, int destStart, int destEnd) {
            // True when a replacement from the start leaves one character fewer, e.g. destEnd 3
            // with source "AB" (sourceEnd 2).
            return sourceStart == 0
                    && destStart == 0
                    && destEnd - sourceEnd == 1;
        }


        @Override
        public CharSequence filter(CharSequence source, final int sourceStart, final int sourceEnd,
                                   Spanned dest, final int destStart, final int destEnd) {

            // Returning null keeps the edit as typed; any other value is used in place of the
            // source.
            if (isAllowedEdit(source, dest, destStart, destEnd)) {
                return null;
            } else if (source instanceof SpannableStringBuilder) {
                if (isFullDeletion(sourceStart, sourceEnd, destStart, destEnd)) {
                    return null;
                } else if (isSingleCharAppend(source, dest)) {
                    return dest.toString();
                } else {
                    return StringLookup.get(765);
                }
            } else {
                // For other sources, the only extra edit accepted is an empty source over a
                // one-character range.
                return isEmptyDeletion(source, destEnd, destStart) ? null : StringLookup.get(765);
            }
        }

        public final boolean isEmptyDeletion(CharSequence source, int destEnd, int destStart) {
            return source.length() == 0 && destEnd - destStart == 1;
        }

        /**
         * @param input a string
         * @return true if the string is not empty and contains only letters or digits, false otherwise
         */
        public boolean isAlphanumeric(CharSequence input) {
            // Empty input counts as not alphanumeric, so deletions never pass isAllowedEdit and go
            // to the fallback checks.
            if (input == null || input.length() <= 0) {
                return false;
            }

            for (int i = 0; i < input.length(); i++) {
                // Any Unicode letter or digit passes, not only ASCII.
                if (!Character.isLetterOrDigit(input.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isAllowedEdit(CharSequence source, Spanned dest,
                                           int destStart, int destEnd) {
            if (!isAlphanumeric(source)) {
                return false;
            }

            // An edit passes either as a whole-text replacement or as an append at the end.
            if (isWholeTextReplaced(dest, destStart, destEnd)) {
                return isWithinMaxLength(maxLength, source)
                        && isSingleCharInsertion(fullTextMode, source, dest);
            } else {
                return isAtEnd(dest, destStart, destEnd)
                        && isWithinMaxLengthWithDest(maxLength, source, dest)
                        && isSingleCharInput(fullTextMode, source);
            }
        }

        /**
         * Check if input length is only as long as 1 char longer than destination
         */
        public final boolean isSingleCharAppend(CharSequence source, Spanned dest) {
            boolean isAppend = source.toString().contains(dest.toString());

            return source.length() > 0
                    && (source.length() - dest.length()) == 1
                    && isAppend;
        }

        /**
         * Check if text is appended and not inserted between existing text
         *
         * @return true if destStart and destEnd match dest.length(), which indicates an append
         */
        public final boolean isAtEnd(Spanned dest, int destStart, int destEnd) {
            return dest.length() == destStart
                    && dest.length() == destEnd;
        }

        /**
         * Check if the whole text of the editable is replaced.
         *
         * @return true if destStart is 0 and destEnd matches dest.length(),
         * which indicates a whole text replacement
         */
        public final boolean isWholeTextReplaced(Spanned dest, int destStart, int destEnd) {
            return destStart == 0
                    && destEnd == dest.length();
        }

        public void setMaxLength(int length) {
            // 0 is kept, and then only empty input fits the limit.
            if (length >= 0) {
                maxLength = length;
            } else {
                maxLength = -1;
            }
        }

        /**
         * Some validation functions can be disabled by enabling this mode.
         *
         * @param enabled full text mode enabled
         */
        public void setFullTextMode(boolean enabled) {
            fullTextMode = enabled;
        }
    }
}
