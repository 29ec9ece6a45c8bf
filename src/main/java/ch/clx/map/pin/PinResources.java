/*
 * Integer resource identifiers for the PIN screen, grouped by kind: a layout, a style, colours,
 * drawables, strings, view ids and mipmaps. The values are plain non-final static ints, so they
 * are not compile-time constants: they cannot serve as switch case labels, and any code can
 * reassign them at runtime.
 */
package ch.clx.map.pin;

public final class PinResources
{

    public static final class Layouts
    {
        public static int layout1 = 0x7f0d0023;
    }

    public static final class Styles
    {
        public static int style1 = 0x7f1100b4;
    }

    /**
     * Eight colour ids with consecutive values, color1 through color8.
     */
    public static final class Colors
    {
        public static int color1 = 0x7f06005b;
        public static int color2 = 0x7f06005c;
        public static int color3 = 0x7f06005d;
        public static int color4 = 0x7f06005e;
        public static int color5 = 0x7f06005f;
        public static int color6 = 0x7f060060;
        public static int color7 = 0x7f060061;
        public static int color8 = 0x7f060062;
    }

    /**
     * Five drawable ids with consecutive values.
     */
    public static final class Drawables
    {
        public static int drawable1 = 0x7f07007c;
        public static int drawable2 = 0x7f07007d;
        public static int drawable3 = 0x7f07007e;
        public static int drawable4 = 0x7f07007f;
        public static int drawable5 = 0x7f070080;
    }

    public static final class Strings2
    {
        public static int string1 = 0x7f10001b;
        public static int string2 = 0x7f100031;
    }

    /**
     * Twenty view ids; id4 through id19 are sixteen consecutive values, while id1 to id3 and id20
     * stand apart.
     */
    public static final class Ids
    {
        public static int id1 = 0x7f0a0050;
        public static int id2 = 0x7f0a0096;
        public static int id3 = 0x7f0a00b5;
        public static int id4 = 0x7f0a00c3;
        public static int id5 = 0x7f0a00c4;
        public static int id6 = 0x7f0a00c5;
        public static int id7 = 0x7f0a00c6;
        public static int id8 = 0x7f0a00c7;
        public static int id9 = 0x7f0a00c8;
        public static int id10 = 0x7f0a00c9;
        public static int id11 = 0x7f0a00ca;
        public static int id12 = 0x7f0a00cb;
        public static int id13 = 0x7f0a00cc;
        public static int id14 = 0x7f0a00cd;
        public static int id15 = 0x7f0a00ce;
        public static int id16 = 0x7f0a00cf;
        public static int id17 = 0x7f0a00d0;
        public static int id18 = 0x7f0a00d1;
        public static int id19 = 0x7f0a00d2;
        public static int id20 = 0x7f0a014f;
    }

    /**
     * Three mipmap ids; only mipmap2 and mipmap3 are adjacent.
     */
    public static final class Mipmaps
    {
        public static int mipmap1 = 0x7f08007b;
        public static int mipmap2 = 0x7f080095;
        public static int mipmap3 = 0x7f080096;
    }
}
