/*
 * Static helpers for distinguished-name attribute values: escaping a value for string form,
 * unescaping it, and reducing it to a canonical string for comparison. appendAttribute writes
 * "symbol=escaped value". equivalent compares two NameEntry objects by value count and then
 * attribute by attribute. Each value is run through escapeValue and then canonicalString, so
 * differences in escaped leading or trailing spaces and in runs of spaces do not count. A value
 * starting with '#' holds hex of an encoding and is parsed back to its text when it decodes to a
 * TextValue.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Hashtable;

import app.guard.StringLookup;

public final class DistinguishedNames
{
    /**
     * return a canonical string for a name value, suitable for comparison. Escaped leading and trailing
     * spaces are stripped and runs of spaces are collapsed.
     *
     * @param s name string to be canonicalised.
     * @return canonicalised version of s
     */
    public static String canonicalString(String s)
    {
        // If the decoded object is not a TextValue, s keeps its '#' hex form.
        if (s.length() > 0 && s.charAt(0) == '#')
        {
            PrimitiveObject obj = parseEncoded(s);
            if (obj instanceof TextValue)
            {
                s = ((TextValue)obj).getString();
            }
        }

        String canonical = ByteFormatter.normalize(s);
        // A string shorter than two characters cannot hold an escaped-space pair.
        if (canonical.length() < 2)
        {
            return canonical;
        }

        int   index = 0;
        int   end = canonical.length() - 1;
        int   spaceInc = 2;

        // Skips leading "\ " pairs two characters at a time, so "\ \ ab" leaves index at 4.
        while (index < end && canonical.charAt(index) == '\\' && canonical.charAt(index + 1) == ' ')
        {
            index += spaceInc;
        }

        // end > index + 1 keeps this trailing strip from overlapping the leading one; for "ab\ "
        // end moves from 3 to 1, giving "ab".
        while (end > index + 1 && canonical.charAt(end - 1) == '\\' && canonical.charAt(end) == ' ')
        {
            end -= spaceInc;
        }

        if (index > 0 || end < canonical.length() - 1)
        {
            canonical = canonical.substring(index, end + 1);
        }

        if (canonical.indexOf("  ") < 0)
        {
            return canonical;
        }

        StringBuffer buf = new StringBuffer();
        char         c = canonical.charAt(0);

        buf.append(c);

        // A space is kept only if the previous character was not a space, so "a   b" becomes "a
        // b".
        for (int i = 1; i < canonical.length(); i++)
        {
            char c2 = canonical.charAt(i);
            if (c != ' ' || c2 != ' ')
            {
                buf.append(c2);
            }
            c = c2;
        }

        return buf.toString();
    }

    public static boolean equivalent(NameEntry d1, NameEntry d2)
    {
        if (d1.values.count() != d2.values.count())
        {
            return false;
        }

        TypedAttribute[] attr1 = d1.getAttributes();
        TypedAttribute[] attr2 = d2.getAttributes();

        if (attr1.length != attr2.length)
        {
            return false;
        }

        // Attributes are matched by position, so the same attributes in another order are not
        // equivalent.
        for (int i = 0; i != attr1.length; i++)
        {
            if (!equalAttributes(attr1[i], attr2[i]))
            {
                return false;
            }
        }

        return true;
    }

    private static boolean equalAttributes(TypedAttribute o1, TypedAttribute o2)
    {
        if (o1 == o2)
        {
            return true;
        }

        if (o1 == null || o2 == null)
        {
            return false;
        }

        // Types match by identity or by isEqual, and values are compared in escaped-then-canonical
        // form.
        return (o1.type == o2.type || ((PrimitiveObject)o1.type).isEqual(o2.type))
                && canonicalString(escapeValue(o1.value)).equals(canonicalString(escapeValue(o2.value)));
    }

    private static PrimitiveObject parseEncoded(String name)
    {
        try
        {
            return PrimitiveObject.fromBytes(HexCodec.decode(name, name.length() - 1));
        }
        catch (IOException e)
        {
            // Any parse failure surfaces as an unchecked IllegalStateException from
            // canonicalString.
            throw new IllegalStateException("unknown encoding in name: " + e);
        }
    }

    public static void appendAttribute(
            StringBuffer           buf,
            TypedAttribute attr,
            Hashtable              oidSymbols)
    {
        // A type with no entry in the symbol table is written by its id.
        String sym = (String)oidSymbols.get(attr.type);
        if (sym == null)
        {
            sym = attr.type.id;
        }

        buf.append(sym);
        buf.append('=');

        buf.append(escapeValue(attr.value));
    }

    /**
     * Unescape a value - removes escapes and quotes, decodes escaped hex pairs, keeps a leading
     * escaped '#' and drops unescaped leading and trailing spaces.
     */
    public static String unescapeValue(String value)
    {
        // With no backslash or quote there is nothing to unescape, so only the outer spaces are
        // trimmed.
        if (value.length() == 0 || (value.indexOf('\\') < 0 && value.indexOf('"') < 0))
        {
            return value.trim();
        }

        char[] chars = value.toCharArray();
        StringBuffer sb = new StringBuffer(value.length());
        int index = 0;

        // A leading "\#" keeps its backslash, so the result is still not read as a hex encoding.
        if (chars[0] == '\\' && chars[1] == '#')
        {
            index += 2;
            sb.append("\\#");
        }

        boolean escaped = false;
        boolean quoted = false;
        boolean nonWhiteSpaceEncountered = false;
        // Records where the character after a backslash lands in the output, so the trailing-space
        // trim can keep an escaped space.
        int lastEscaped = 0;

        char hex1 = 0;

        while (index != chars.length)
        {
            char c = chars[index];

            if (c != ' ')
            {
                nonWhiteSpaceEncountered = true;
            }

            if (c == '"')
            {
                if (!escaped)
                {
                    // An unescaped quote only toggles quoted mode and is dropped; while quoted,
                    // backslashes are copied literally because of the condition on the branch
                    // below.
                    quoted = !quoted;
                }
                else
                {
                    sb.append(c);
                }
                escaped = false;
            }
            else if (c == '\\' && !(escaped || quoted))
            {
                escaped = true;
                lastEscaped = sb.length();
            }
            else if (c == ' ' && !escaped && !nonWhiteSpaceEncountered)        // remove leading spaces
            {
                // do nothing
            }
            else if (escaped && isHexDigit(c))
            {
                // The first hex digit waits in hex1 and the second completes the char, so "\4A"
                // gives 4*16+10 = 74. A zero char works as "no digit yet" because '0' is not char
                // value zero.
                if (hex1 != 0)
                {
                    sb.append((char)(hexValue(hex1) * 16 + hexValue(c)));
                    escaped = false;
                    hex1 = 0;
                }
                else
                {
                    hex1 = c;
                }
            }
            else
            {
                sb.append(c);
                escaped = false;
            }

            index++;
        }

        if (sb.length() > 0)
        {
            // Trailing spaces are cut unless the last one came from an escape; for "a\ " the space
            // sits at lastEscaped 1, so it stays.
            while (sb.charAt(sb.length() - 1) == ' ' && lastEscaped != sb.length() - 1)
            {
                sb.setLength(sb.length() - 1);
            }
        }

        return sb.toString();
    }

    private static boolean isHexDigit(char c)
    {
        return ('0' <= c && c <= '9') || ('a' <= c && c <= 'f') || ('A' <= c && c <= 'F');
    }

    public static int hexValue(char c)
    {
        // Expects a hex digit; 'b' gives 11 and 'B' gives 11.
        return ('0' <= c && c <= '9') ? c - '0' : (('a' <= c && c <= 'f') ? c - 'a' + 10 : c - 'A' + 10);
    }

    /**
     * <p>
     * Escape a value - string values get their special characters and their leading and trailing spaces
     * escaped; other values are written as '#' followed by the hex of their encoding.
     * </p>
     */
    public static String escapeValue(
            Encodable value)
    {
        StringBuffer buffer = new StringBuffer();

        // Non-text values and UniversalTextValue are written as '#' plus the hex of their
        // encoding; these hex digits contain no characters that the loop below escapes.
        if (!(value instanceof TextValue)
            || value instanceof UniversalTextValue)
        {
            try
            {
                buffer.append('#');
                buffer.append(HexCodec.toHexString(value.toPrimitive().getEncoded(StringLookup.get(1032))));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Other value has no encoded form");
            }
        }
        else
        {
            String string = ((TextValue)value).getString();

            if (string.length() > 0 && string.charAt(0) == '#')
            {
                buffer.append("\\"); // escape to avoid DN construction confusion
            }

            buffer.append(string);
        }

        int     start = 0;
        int     index = 0;

        // a leading escaped '#' is left as it is
        if (buffer.length() >= 2 && buffer.charAt(0) == '\\' && buffer.charAt(1) == '#')
        {
            index += 2;
        }

        while (index != buffer.length())
        {
            if ((buffer.charAt(index) == ',') || (buffer.charAt(index) == '"')
                || (buffer.charAt(index) == '\\') || (buffer.charAt(index) == '+')
                || (buffer.charAt(index) == '=') || (buffer.charAt(index) == '<')
                || (buffer.charAt(index) == '>') || (buffer.charAt(index) == ';'))
            {
                // After inserting, index is bumped past the new backslash so the special character
                // is not checked twice; "a,b" becomes "a\,b".
                buffer.insert(index, "\\");
                index++;
            }

            index++;
        }

        // escape each space at the beginning of the value
        if (buffer.length() > 0)
        {
            while (buffer.length() > start && buffer.charAt(start) == ' ')
            {
                // add an escape character
                buffer.insert(start, "\\");
                // Steps over both the inserted backslash and its space, so "  x" becomes "\ \ x".
                start += 2;
            }
        }

        // an escaped space at the end of the value is significant
        for (index = buffer.length() - 1; index >= 0 && buffer.charAt(index) == ' '; index--)
        {
            // Inserting at index moves the space one place right, and the loop walks left; "x  "
            // becomes "x\ \ ".
            buffer.insert(index, '\\');
        }

        return buffer.toString();
    }
}
