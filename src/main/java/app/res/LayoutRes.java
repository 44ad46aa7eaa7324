/*
 * Holds thirteen layout resource identifiers in public static int fields, set once when the class
 * initializes.
 */
package app.res;

public abstract class LayoutRes {
    public static int layoutId1;
    public static int layoutId10;
    public static int layoutId11;
    public static int layoutId12;
    public static int layoutId13;
    public static int layoutId2;
    public static int layoutId3;
    public static int layoutId4;
    public static int layoutId5;
    public static int layoutId6;
    public static int layoutId7;
    public static int layoutId8;
    public static int layoutId9;

    static {
        // Values are assigned here rather than at declaration, so reading any field first runs
        // this whole block. The identifiers follow suffix order and rise by one from layoutId2
        // onward, while layoutId1 sits apart.
        LayoutRes.layoutId1 = 2131558401;
        LayoutRes.layoutId2 = 2131558406;
        LayoutRes.layoutId3 = 2131558407;
        LayoutRes.layoutId4 = 2131558408;
        LayoutRes.layoutId5 = 2131558409;
        LayoutRes.layoutId6 = 2131558410;
        LayoutRes.layoutId7 = 2131558411;
        LayoutRes.layoutId8 = 2131558412;
        LayoutRes.layoutId9 = 2131558413;
        LayoutRes.layoutId10 = 2131558414;
        LayoutRes.layoutId11 = 2131558415;
        LayoutRes.layoutId12 = 2131558416;
        LayoutRes.layoutId13 = 2131558417;
    }
}
