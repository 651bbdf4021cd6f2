package app.res;

/**
 * Boolean resource ids, listed out of numeric order: bool25 through bool50 fall below bool1.
 */
public final class BoolIds {
    /**
     * Being non-final, these fields are not inlined into callers, so reassigning one at run time
     * affects every later lookup.
     */
    public static int bool1 = 2131100023;
    public static int bool2 = 2131100027;
    public static int bool3 = 2131100038;
    public static int bool4 = 2131100051;
    public static int bool5 = 2131100053;
    public static int bool6 = 2131100060;
    public static int bool7 = 2131100072;
    public static int bool8 = 2131100084;
    public static int bool9 = 2131100091;
    public static int bool10 = 2131100096;
    public static int bool11 = 2131100101;
    public static int bool12 = 2131100170;
    public static int bool13 = 2131100171;
    public static int bool14 = 2131100592;
    public static int bool15 = 2131100593;
    public static int bool16 = 2131100594;
    public static int bool17 = 2131100595;
    public static int bool18 = 2131100596;
    public static int bool19 = 2131100829;
    public static int bool20 = 2131100861;
    public static int bool21 = 2131100862;
    public static int bool22 = 2131100863;
    public static int bool23 = 2131100866;
    public static int bool24 = 2131100874;
    /**
     * Ids from here on are smaller than those above; code must not assume the list is sorted.
     */
    public static int bool25 = 2131099682;
    public static int bool26 = 2131099721;
    public static int bool27 = 2131099722;
    public static int bool28 = 2131099727;
    public static int bool29 = 2131099731;
    public static int bool30 = 2131099766;
    public static int bool31 = 2131099772;
    public static int bool32 = 2131099779;
    public static int bool33 = 2131099785;
    public static int bool34 = 2131099812;
    public static int bool35 = 2131099814;
    public static int bool36 = 2131099831;
    public static int bool37 = 2131099834;
    public static int bool38 = 2131099859;
    public static int bool39 = 2131099869;
    public static int bool40 = 2131099895;
    public static int bool41 = 2131099910;
    public static int bool42 = 2131099925;
    public static int bool43 = 2131099944;
    public static int bool44 = 2131099966;
    public static int bool45 = 2131099967;
    public static int bool46 = 2131099970;
    public static int bool47 = 2131099982;
    public static int bool48 = 2131099994;
    public static int bool49 = 2131100006;
    public static int bool50 = 2131100012;
}
