/*
 * Holds nine string resource identifiers in public static int fields. The static block assigns
 * them in suffix order when the class first initializes, so they are not compile-time constants.
 */
package app.res;

public abstract class StringRes {
    public static int stringId1;
    public static int stringId2;
    public static int stringId3;
    public static int stringId4;
    public static int stringId5;
    public static int stringId6;
    public static int stringId7;
    public static int stringId8;
    public static int stringId9;

    static {
        StringRes.stringId1 = 2131099670;
        StringRes.stringId2 = 2131099671;
        StringRes.stringId3 = 2131099707;
        StringRes.stringId4 = 2131099708;
        StringRes.stringId5 = 2131099709;
        StringRes.stringId6 = 2131099776;
        StringRes.stringId7 = 2131099777;
        StringRes.stringId8 = 2131099779;
        StringRes.stringId9 = 2131099780;
    }
}
