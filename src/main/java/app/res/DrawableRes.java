/*
 * Holds eighteen drawable resource identifiers as public static int fields that get their values
 * when the class is first initialized.
 */
package app.res;

public abstract class DrawableRes {
    public static int drawableId1;
    public static int drawableId10;
    public static int drawableId11;
    public static int drawableId12;
    public static int drawableId13;
    public static int drawableId14;
    public static int drawableId15;
    public static int drawableId16;
    public static int drawableId17;
    public static int drawableId18;
    public static int drawableId2;
    public static int drawableId3;
    public static int drawableId4;
    public static int drawableId5;
    public static int drawableId6;
    public static int drawableId7;
    public static int drawableId8;
    public static int drawableId9;

    static {
        // Values are assigned in static initialization rather than in constant initializers, so
        // the fields are not compile-time constants and readers see them only after this block
        // runs. Assignments go in numeric suffix order with ascending values, while the
        // declarations above are sorted as strings (1, 10 to 18, 2 to 9).
        DrawableRes.drawableId1 = 2131230759;
        DrawableRes.drawableId2 = 2131230760;
        DrawableRes.drawableId3 = 2131230761;
        DrawableRes.drawableId4 = 2131230764;
        DrawableRes.drawableId5 = 2131230765;
        DrawableRes.drawableId6 = 2131230767;
        DrawableRes.drawableId7 = 2131230791;
        DrawableRes.drawableId8 = 2131230801;
        DrawableRes.drawableId9 = 2131230802;
        DrawableRes.drawableId10 = 2131230804;
        DrawableRes.drawableId11 = 2131230821;
        DrawableRes.drawableId12 = 2131230840;
        DrawableRes.drawableId13 = 2131230884;
        DrawableRes.drawableId14 = 2131230888;
        DrawableRes.drawableId15 = 2131230891;
        DrawableRes.drawableId16 = 2131230896;
        DrawableRes.drawableId17 = 2131230920;
        DrawableRes.drawableId18 = 2131230924;
    }
}
