/*
 * Pairs whole-hour UTC offsets from -12:00 to +12:00 with numeric value codes. The codes are not
 * consecutive: they skip numbers such as 4, 10 and 16. No lookup helper exists, so finding a
 * constant from a value means searching entries.
 */
package com.yh.dbj.constant.im

enum class TimeZone(val value: Int, val desc: String) {
    MINUS_12(1, "-12:00"),
    MINUS_11(2, "-11:00 "),
    MINUS_10(3, "-10:00"),
    MINUS_9(5, "-09:00"),
    MINUS_8(6, "-08:00"),
    MINUS_7(7, "-07:00"),
    MINUS_6(8, "-06:00"),
    MINUS_5(9, "-05:00"),
    MINUS_4(11, "-04:00"),
    MINUS_3(13, "-03:00"),
    MINUS_2(14, "-02:00"),
    MINUS_1(15, "-01:00"),

    /**
     * No +00:00 constant exists; the values jump from 15 (-01:00) to 17 (+01:00).
     */
    PLUS_1(17, "+01:00"),
    PLUS_2(18, "+02:00"),
    PLUS_3(19, "+03:00"),
    PLUS_4(21, "+04:00"),
    PLUS_5(23, "+05:00"),
    PLUS_6(26, "+06:00"),
    PLUS_7(28, "+07:00"),
    PLUS_8(29, "+08:00"),
    PLUS_9(32, "+09:00"),
    PLUS_10(34, "+10:00"),
    PLUS_11(36, "+11:00"),
    PLUS_12(37, "+12:00");
}
