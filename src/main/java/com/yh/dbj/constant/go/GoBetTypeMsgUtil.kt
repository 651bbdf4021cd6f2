/*
 * Turns a bet-type code into a map of display labels for that market, built from Android string
 * resources, fixed literal text and caller-supplied names, handicap lines and other values.
 * Callers use the companion's transform, which matches the code against the string constants
 * below. For each matched code it checks that the parameters the branch interpolates are non-null,
 * then builds the map through setContentMap. The usual result puts a header label under a constant
 * key, mostly the code itself, and option labels under the string keys "1", "2" and so on; a few
 * codes return nested "x" and "y" option maps or no header. An unmatched code and a missing
 * required parameter both give an empty map, and no state is kept between calls.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

/**
 * Has no members of its own besides the companion, so there is no instance state and callers reach
 * everything as GoBetTypeMsgUtil.transform(...) without constructing an object.
 */
class GoBetTypeMsgUtil {
    /**
     * Every constant and function lives here, so the lookup works the same from any caller and
     * needs nothing but the Context passed to each call.
     */
    companion object {
        /**
         * Each constant is matched exactly against msg in transform, and in most branches it is
         * also the key of the header entry in the returned map. Only TEAM_DRAW and OU are public,
         * so other code can compare against those two. Changing a value changes which incoming
         * codes match, because the match is a case-sensitive string equality.
         */
        private const val DBLCHANCE = "dblchance"
        private const val BKSCORE = "bkscore"
        private const val HALF = "half"
        private const val NUM_OF_TEAM = "num_of_team"
        /**
         * Public, and handled by a branch that needs both aname and bname. The same map shape is
         * shared by several team-pair codes.
         */
        const val TEAM_DRAW = "team_draw"
        private const val TEAM_NEITHER = "team_neither"
        private const val TEAM_NO_GOAL = "team_no_goal"
        private const val TEAM_NO_CORNER = "team_no_corner"
        private const val HOME_DRAW = "home_draw"
        private const val GUEST_DRAW = "guest_draw"
        private const val FIRST_LAST = "first_last"
        private const val WINCAST = "wincast"
        /**
         * Public, but transform handles it together with OUCOMB and stores the header under the
         * OUCOMB key, so a result for "ou" has no entry keyed "ou".
         */
        const val OU = "ou"
        private const val OUCOMB = "oucomb"
        private const val YESNO = "yesno"
        private const val SCORE_XY = "score_xy"
        private const val COMB_OE_OU = "comb_oe_ou"
        private const val CORNER_X = "corner_x"
        private const val HT_FT_SCORE = "ht_ft_score"
        private const val CLEAN_SHEET_YN = "clean_sheet_yn"
        private const val CORNER_TIME_YN = "corner_time_yn"
        private const val CORNER_TIME_X = "corner_time_x"
        private const val GOAL_MINUTES = "goal_minutes"
        private const val RUN_PLAY = "run_play"
        private const val CARD_TIME_YN = "card_time_yn"
        private const val CARD_TIME_X = "card_time_x"
        private const val PLAYER_OU = "player_ou"
        private const val PLAYER_MULTI = "player_multi"
        private const val WINMARGIN = "winmargin"
        private const val GOAL_METHOD = "goal_method"
        private const val BK_QUARTER = "bk_quarter"
        private const val SCORE_XXXYYY = "score_xxxyyy"
        private const val PLAYER_BKSCORE = "player_bkscore"
        private const val OE = "oe"
        private const val SCORE_RANGE = "score_range"
        private const val YES_NO = "yes_no"
        private const val SCORER = "scorer"
        private const val MULTISCORER = "multiscorer"
        private const val TIMECAST = "timecast"
        private const val SCORECAST_FT = "scorecast_ft"
        private const val SCORECAST_HT = "scorecast_ht"
        private const val SCORECAST_ANY = "scorecast_any"
        private const val TEAM_BOTH_NEITHER = "team_both_neither"
        private const val TEAM_BOTH_NOGOAL = "team_both_nogoal"
        private const val WINMARGIN2 = "winmargin2"
        private const val PERF_XXYY = "perf_xxyy"
        private const val COMB_DBL_TEAM = "comb_dbl_team"
        private const val COMB_DBL_YN = "comb_dbl_yn"
        private const val COMB_TEAM_YN = "comb_team_yn"
        private const val COMB_DBL_OU = "comb_dbl_ou"
        private const val COMB_TEAM_OU = "comb_team_ou"
        private const val COMB_YN_OU = "comb_yn_ou"
        private const val COMB_TEAM_TEAM = "comb_team_team"
        private const val GOAL_EARLY = "goal_early"
        private const val GOAL_LATE = "goal_late"
        private const val GOAL_15MIN = "goal_15min"
        private const val SCORE_IN_HALF = "score_in_half"
        private const val TEAM_NO_YC = "team_no_yc"
        private const val TEAM_NO_XGOAL = "team_no_xgoal"
        private const val TEAM_NO_CARD = "team_no_card"
        private const val TEAM_SCORER = "team_scorer"
        private const val PLAYER_TEAM = "player_team"
        private const val TIME_XXYY = "time_xxyy"
        private const val SCORE_XXYY = "score_xxyy"
        /**
         * Matched exactly, trailing underscore included, so a longer code that merely starts with
         * this text falls through to the else branch.
         */
        private const val TEAM_ = "team_"
        private const val HALF_YES_NO = "half_yes_no"
        private const val HALF_DRAW = "half_draw"
        private const val WINMARGIN3 = "winmargin3"
        private const val TIME_10 = "time_10"
        private const val SCORE_MULTI = "score_multi"
        private const val HCP = "hcp"
        private const val COMB_HCP_OU = "comb_hcp_ou"
        private const val MINUTE5 = "minute5"
        private const val MINUTE10 = "minute10"
        private const val MINUTE15 = "minute15"
        private const val PLAYER_SCORER = "player_scorer"
        private const val PLAYER_YN = "player_yn"
        private const val PLAYER = "player"
        private const val PLAYER_XXPOINTS = "player_xxpoints"
        private const val HALF_OT = "half_ot"
        private const val WIN_METHOD_3 = "win_method_3"
        private const val LST_DIGIT = "lst_digit"
        private const val GOAL_TIME_YN = "goal_time_yn"
        private const val GOAL_TIME_X = "goal_time_x"
        private const val FIRST_SET_PIECE = "first_set_piece"

        // Builds the map only when all required parameters are present
        private fun setContentMap(
            condition: Boolean,
            content: () -> Map<String, Any?>
        ): Map<String, Any?> = if (condition) content() else emptyMap()

        /**
         * Picks one branch by exact match on msg and returns that branch's labels. The optional
         * parameters default to null, so each caller passes only what the bet type uses, usually
         * as named arguments. Extra non-null arguments are ignored, while a missing one that the
         * branch checks makes the whole result empty. For example, msg = "dblchance" with aname =
         * "A" and bname = "B" gives the double_chance text under "dblchance", "A" under "1" and
         * "B" under "2".
         */
        fun transform(
            context: Context,
            msg: String,
            aname: String? = null,
            bname: String? = null,
            hcp1: String? = null,
            hcp2: String? = null,
            hcpx: String? = null,
            x: String? = null,
            y: String? = null,
            z: String? = null,
            xten: String? = null,
            team: String? = null,
            margin: String? = null
        ): Map<String, Any?> {
            // Declared without an initializer and assigned once in every branch. Kotlin's
            // definite-assignment check relies on the else branch and on each case setting map, so
            // a new case that forgets the assignment will not compile.
            val map: Map<String, Any?>
            // Dispatch is by String equality, so codes must arrive exactly as spelled in the
            // constants, in lower case. Several cases list two codes that share one output.
            when (msg) {
                DBLCHANCE -> {
                    // The condition is evaluated first and the lambda only when it is true. So
                    // when aname or bname is missing, no resource lookup or string building
                    // happens: aname = "A" with bname = null gives an empty map.
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            DBLCHANCE to context.getString(R.string.double_chance),
                            "1" to aname,
                            "2" to bname
                        )
                    }
                }
                // Both codes produce a single entry keyed by BKSCORE, even when PLAYER_BKSCORE
                // came in. Its text comes from the third_quarter resource, and there are no option
                // entries.
                BKSCORE, PLAYER_BKSCORE -> {
                    // With a constant true condition the lambda always runs, so this branch never
                    // returns an empty map whatever arguments were passed.
                    map = setContentMap(true) {
                        mapOf(
                            BKSCORE to context.getString(
                                R.string.third_quarter
                            )
                        )
                    }
                }
                // A single header entry with no options, taken from the first_half resource. It
                // needs no arguments.
                HALF -> {
                    map = setContentMap(true) {
                        mapOf(
                            HALF to context.getString(
                                R.string.first_half
                            )
                        )
                    }
                }
                // A single header entry from the team_count resource. It needs no arguments and
                // has no options.
                NUM_OF_TEAM -> {
                    map = setContentMap(true) {
                        mapOf(
                            NUM_OF_TEAM to context.getString(
                                R.string.team_count
                            )
                        )
                    }
                }
                // The header joins both names with " & ", so "A" and "B" give "A & B". Options 1
                // and 2 are the names and 3 is the tie label. TEAM_NEITHER, TEAM_NO_GOAL,
                // TEAM_NO_CORNER, TEAM_BOTH_NEITHER and TEAM_BOTH_NOGOAL build this same shape
                // under their own header keys.
                TEAM_DRAW -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_DRAW to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Same output as TEAM_DRAW apart from the header key, and likewise empty unless
                // both names are present.
                TEAM_NEITHER -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_NEITHER to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Same team-pair shape, with the header keyed by TEAM_NO_GOAL.
                TEAM_NO_GOAL -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_NO_GOAL to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Same team-pair shape, with the header keyed by TEAM_NO_CORNER.
                TEAM_NO_CORNER -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_NO_CORNER to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Only aname is required, and it becomes the header value itself rather than a
                // resource label. Options 1 and 2 are the over and draw resources. GUEST_DRAW
                // mirrors this with bname.
                HOME_DRAW -> {
                    map = setContentMap(aname != null) {
                        mapOf(
                            HOME_DRAW to aname,
                            "1" to context.getString(
                                R.string.over
                            ),
                            "2" to context.getString(
                                R.string.draw
                            )
                        )
                    }
                }
                // Needs only bname, so a null aname does not empty this result.
                GUEST_DRAW -> {
                    map = setContentMap(bname != null) {
                        mapOf(
                            GUEST_DRAW to bname,
                            "1" to context.getString(
                                R.string.over
                            ),
                            "2" to context.getString(
                                R.string.draw
                            )
                        )
                    }
                }
                // The second_quarter resource sits between the two names, giving the order aname,
                // that label, bname under keys 1 to 3. The header comes from the first_last
                // resource.
                FIRST_LAST -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            FIRST_LAST to context.getString(
                                R.string.first_last
                            ),
                            "1" to aname,
                            "2" to context.getString(
                                R.string.second_quarter
                            ),
                            "3" to bname
                        )
                    }
                }
                // All four of aname, bname, x and y must be non-null. With "A", "B", "1" and "0"
                // the header reads "A/B + 1/0". Keys 1–3 are the names and the tie label, and keys
                // 4 and 5 hold x and y as passed.
                WINCAST -> {
                    map = setContentMap(aname != null && bname != null && x != null && y != null) {
                        mapOf(
                            WINCAST to "$aname/$bname + $x/$y",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(
                                R.string.tie
                            ),
                            "4" to x,
                            "5" to y
                        )
                    }
                }
                // For both codes the header key is OUCOMB, so the header is found under "oucomb"
                // whichever code came in. With hcp1 = "2.5" the header is "2.5 " followed by the
                // above label, "/" and the below label. Options 1 and 2 are "2.5 " followed by the
                // above and the below label respectively.
                OUCOMB, OU -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            OUCOMB to "$hcp1 ${context.getString(R.string.above)}/${
                                context.getString(
                                    R.string.below
                                )
                            }",
                            "1" to "$hcp1 ${context.getString(R.string.above)}",
                            "2" to "$hcp1 ${context.getString(R.string.below)}"
                        )
                    }
                }
                // YES_NO and YESNO both store the header under YESNO, and nothing is required.
                YESNO, YES_NO -> {
                    map = setContentMap(true) {
                        mapOf(
                            YESNO to context.getString(
                                R.string.yes_no
                            ),
                            "1" to context.getString(
                                R.string.yes
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header and both options all use the exact_score resource, so the three
                // values carry the same text.
                SCORE_XY -> {
                    map = setContentMap(true) {
                        mapOf(
                            SCORE_XY to context.getString(
                                R.string.exact_score
                            ),
                            "1" to context.getString(
                                R.string.exact_score
                            ),
                            "2" to context.getString(
                                R.string.exact_score
                            )
                        )
                    }
                }
                // Needs hcp1. With hcp1 = "3" the header is the odd_even label, "/", "3 " and the
                // goals label. Option 1 is the odd_even label alone, and option 2 is "3 " plus the
                // goals label.
                COMB_OE_OU -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            COMB_OE_OU to "${context.getString(R.string.odd_even)}/$hcp1 ${
                                context.getString(
                                    R.string.goals
                                )
                            }",
                            "1" to context.getString(
                                R.string.odd_even
                            ),
                            "2" to "$hcp1 ${context.getString(R.string.goals)}"
                        )
                    }
                }
                // Requires aname, bname and hcp1. hcp1 is appended after a space to the corners
                // label in the header, while the options are just the two names.
                CORNER_X -> {
                    map = setContentMap(aname != null && bname != null && hcp1 != null) {
                        mapOf(
                            CORNER_X to "${context.getString(
                                R.string.corners
                            )} $hcp1",
                            "1" to aname,
                            "2" to bname
                        )
                    }
                }
                // Each option joins a name and a resource label with no separator: aname with the
                // yes label, bname with the no label. So aname = "A" yields "A" directly followed
                // by the yes text.
                CLEAN_SHEET_YN -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            CLEAN_SHEET_YN to context.getString(
                                R.string.clean_sheet
                            ),
                            "1" to "$aname${context.getString(R.string.yes)}",
                            "2" to "$bname${context.getString(R.string.no)}"
                        )
                    }
                }
                // The header appends a space, hcp1 and fixed literal text to the under label.
                // Option 2 is the no label with a leading space, unlike the CARD_TIME_YN option 2.
                CORNER_TIME_YN -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            CORNER_TIME_YN to context.getString(
                                R.string.under
                            ) + " ${hcp1}开球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to " ${context.getString(R.string.no)}"
                        )
                    }
                }
                // Same as CORNER_TIME_YN, but both bounds are required and written as hcp1-hcp2.
                // hcp1 = "10" and hcp2 = "20" append " 10-20" and the literal text to the under
                // label.
                CORNER_TIME_X -> {
                    map = setContentMap(hcp1 != null && hcp2 != null) {
                        mapOf(
                            CORNER_TIME_X to context.getString(
                                R.string.under
                            ) + " $hcp1-${hcp2}开球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to " ${context.getString(R.string.no)}"
                        )
                    }
                }
                // hcp1 and hcp2 are both required and used as minute values. With hcp1 = "30" and
                // hcp2 = "15" the header is "30" plus the minutes label, option 1 is "15" plus
                // minutes, option 2 is "15~30" plus minutes, and option 3 is the no label. The
                // range in option 2 puts hcp2 first.
                GOAL_MINUTES -> {
                    map = setContentMap(hcp1 != null && hcp2 != null) {
                        mapOf(
                            GOAL_MINUTES to "$hcp1${context.getString(R.string.minutes)}",
                            "1" to "$hcp2${context.getString(R.string.minutes)}",
                            "2" to "$hcp2~$hcp1${context.getString(R.string.minutes)}",
                            "3" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Fixed labels only, from the run_play, any_run and no resources, so it never
                // returns empty.
                RUN_PLAY -> {
                    map = setContentMap(true) {
                        mapOf(
                            RUN_PLAY to context.getString(
                                R.string.run_play
                            ),
                            "1" to context.getString(
                                R.string.any_run
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header is the under label, then a space, hcp1 and the fixed English word
                // Card, so hcp1 = "10" appends " 10 Card". Option 2 has no leading space here.
                CARD_TIME_YN -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            CARD_TIME_YN to context.getString(
                                R.string.under
                            ) + " $hcp1 Card",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Both bounds are required. hcp1 = "10" and hcp2 = "20" append " 10-20 Card" to
                // the under label.
                CARD_TIME_X -> {
                    map = setContentMap(hcp1 != null && hcp2 != null) {
                        mapOf(
                            CARD_TIME_X to context.getString(
                                R.string.under
                            ) + " $hcp1-$hcp2 Card",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Here hcp1 follows the label after a space, as in the above label then " 2.5".
                // This is the reverse of the OUCOMB/OU branch, where hcp1 comes first.
                PLAYER_OU -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            PLAYER_OU to "${context.getString(R.string.above)}/${context.getString(R.string.below)} $hcp1",
                            "1" to "${context.getString(R.string.above)} $hcp1",
                            "2" to "${context.getString(R.string.below)} $hcp1"
                        )
                    }
                }
                // The header and option 1 share the player_scores text, and option 2 is the no
                // label.
                PLAYER_MULTI -> {
                    map = setContentMap(true) {
                        mapOf(
                            PLAYER_MULTI to context.getString(
                                R.string.player_scores
                            ),
                            "1" to context.getString(
                                R.string.player_scores
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Needs team and margin and ignores aname and bname. With team = "A" and margin =
                // "2", option 1 is "A", the wins_by label and a literal "0" with no spaces. Option
                // 2 is "2" directly followed by the goal_margin label.
                WINMARGIN -> {
                    map = setContentMap(team != null && margin != null) {
                        mapOf(
                            WINMARGIN to context.getString(
                                R.string.win_margin
                            ),
                            "1" to "$team${context.getString(R.string.wins_by)}0",
                            "2" to margin + context.getString(R.string.goal_margin)
                        )
                    }
                }
                // Three fixed options: the shot, header and penalty labels. SCORER builds the same
                // values under its own header key.
                GOAL_METHOD -> {
                    map = setContentMap(true) {
                        mapOf(
                            GOAL_METHOD to context.getString(
                                R.string.goal_method
                            ),
                            "1" to context.getString(
                                R.string.shot
                            ),
                            "2" to context.getString(
                                R.string.header
                            ),
                            "3" to context.getString(
                                R.string.penalty
                            )
                        )
                    }
                }
                // There is no header entry. The map holds only keys 1–5, the four quarter labels
                // and the tie label, so no title can be read from it.
                BK_QUARTER -> {
                    map = setContentMap(true) {
                        mapOf(
                            "1" to context.getString(
                                R.string.first_quarter
                            ),
                            "2" to context.getString(
                                R.string.second_quarter
                            ),
                            "3" to context.getString(
                                R.string.third_quarter
                            ),
                            "4" to context.getString(
                                R.string.fourth_quarter
                            ),
                            "5" to context.getString(
                                R.string.tie
                            )
                        )
                    }
                }
                // The header comes from odd_even, and options 1 and 2 are the odd and even labels.
                // It needs no arguments.
                OE -> {
                    map = setContentMap(true) {
                        mapOf(
                            OE to context.getString(
                                R.string.odd_even
                            ),
                            "1" to context.getString(
                                R.string.odd
                            ),
                            "2" to context.getString(
                                R.string.even
                            )
                        )
                    }
                }
                // Same content as GOAL_METHOD, including the goal_method resource for the header.
                // Only the header key differs.
                SCORER -> {
                    map = setContentMap(true) {
                        mapOf(
                            SCORER to context.getString(
                                R.string.goal_method
                            ),
                            "1" to context.getString(
                                R.string.shot
                            ),
                            "2" to context.getString(
                                R.string.header
                            ),
                            "3" to context.getString(
                                R.string.penalty
                            )
                        )
                    }
                }
                // The header and option 1 both use the multi_scorer text, and option 2 is the no
                // label.
                MULTISCORER -> {
                    map = setContentMap(true) {
                        mapOf(
                            MULTISCORER to context.getString(
                                R.string.multi_scorer
                            ),
                            "1" to context.getString(
                                R.string.multi_scorer
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // x and y are required. With x = "A" and y = "B", options 1 and 3 are "A + B" and
                // options 2 and 4 are "B + A", so two pairs of keys hold identical text.
                TIMECAST -> {
                    map = setContentMap(x != null && y != null) {
                        mapOf(
                            TIMECAST to context.getString(
                                R.string.timecast
                            ),
                            "1" to "$x + $y",
                            "2" to "$y + $x",
                            "3" to "$x + $y",
                            "4" to "$y + $x"
                        )
                    }
                }
                // x and y are placed into the header around fixed literal characters, followed by
                // a space and the scorecast label. The options are the prefixes 1, X and 2, each
                // followed by a space and the scorecast label.
                SCORECAST_FT -> {
                    map = setContentMap(x != null && y != null) {
                        mapOf(
                            SCORECAST_FT to "${x}胜-${y}胜 ${context.getString(R.string.scorecast)}",
                            "1" to "1 ${context.getString(R.string.scorecast)}",
                            "2" to "X ${context.getString(R.string.scorecast)}",
                            "3" to "2 ${context.getString(R.string.scorecast)}"
                        )
                    }
                }
                // Same as SCORECAST_FT, but the header has extra literal text before x.
                SCORECAST_HT -> {
                    map = setContentMap(x != null && y != null) {
                        mapOf(
                            SCORECAST_HT to "半场${x}胜-${y}胜 ${context.getString(R.string.scorecast)}",
                            "1" to "1 ${context.getString(R.string.scorecast)}",
                            "2" to "X ${context.getString(R.string.scorecast)}",
                            "3" to "2 ${context.getString(R.string.scorecast)}"
                        )
                    }
                }
                // The header matches SCORECAST_FT. Options 1 and 3 use the odd and even labels
                // instead of 1 and 2, while option 2 keeps the X prefix.
                SCORECAST_ANY -> {
                    map = setContentMap(x != null && y != null) {
                        mapOf(
                            SCORECAST_ANY to "${x}胜-${y}胜 ${context.getString(R.string.scorecast)}",
                            "1" to "${context.getString(R.string.odd)} ${context.getString(R.string.scorecast)}",
                            "2" to "X ${context.getString(R.string.scorecast)}",
                            "3" to "${context.getString(R.string.even)} ${context.getString(R.string.scorecast)}"
                        )
                    }
                }
                // Same team-pair shape as TEAM_DRAW under its own header key.
                TEAM_BOTH_NEITHER -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_BOTH_NEITHER to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Same team-pair shape as TEAM_DRAW under its own header key.
                TEAM_BOTH_NOGOAL -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_BOTH_NOGOAL to "$aname & $bname",
                            "1" to aname,
                            "2" to bname,
                            "3" to context.getString(R.string.tie)
                        )
                    }
                }
                // Differs from WINMARGIN only in option 2, where a space separates margin from the
                // goal_margin label: margin = "2" gives "2 " plus the label.
                WINMARGIN2 -> {
                    map = setContentMap(team != null && margin != null) {
                        mapOf(
                            WINMARGIN2 to context.getString(
                                R.string.win_margin
                            ),
                            "1" to team + context.getString(R.string.wins_by) + "0",
                            "2" to "$margin ${context.getString(R.string.goal_margin)}"
                        )
                    }
                }
                // The options are the two names in both orders, "A/B" and "B/A", and the header is
                // the combo label.
                COMB_DBL_TEAM -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            COMB_DBL_TEAM to context.getString(
                                R.string.combo
                            ),
                            "1" to "$aname/$bname",
                            "2" to "$bname/$aname"
                        )
                    }
                }
                // The options append the fixed English text "/Yes is No" to each name, so aname =
                // "A" gives "A/Yes is No".
                COMB_DBL_YN -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            COMB_DBL_YN to context.getString(
                                R.string.combo
                            ),
                            "1" to "$aname/Yes is No",
                            "2" to "$bname/Yes is No"
                        )
                    }
                }
                // Returns two nested maps instead of flat entries. "x" holds the names and the tie
                // label under keys 1–3, and "y" holds the yes and no labels under keys 1–2. There
                // is no header, and the Any? value type lets the result hold maps as well as
                // strings.
                COMB_TEAM_YN -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            "x" to mapOf(
                                "1" to aname,
                                "2" to bname,
                                "3" to context.getString(R.string.tie)
                            ),
                            "y" to mapOf(
                                "1" to context.getString(
                                    R.string.yes
                                ),
                                "2" to context.getString(
                                    R.string.no
                                )
                            )
                        )
                    }
                }
                // Pairs each of the two names with over and under on hcp1, with no space between
                // hcp1 and the label. aname = "A" and hcp1 = "2.5" give "A/2.5" plus the above
                // label for key 1 and plus the below label for key 2. Keys 3 and 4 repeat this for
                // bname.
                COMB_DBL_OU -> {
                    map = setContentMap(aname != null && bname != null && hcp1 != null) {
                        mapOf(
                            COMB_DBL_OU to context.getString(
                                R.string.combo
                            ),
                            "1" to "$aname/$hcp1${context.getString(R.string.above)}",
                            "2" to "$aname/$hcp1${context.getString(R.string.below)}",
                            "3" to "$bname/$hcp1${context.getString(R.string.above)}",
                            "4" to "$bname/$hcp1${context.getString(R.string.below)}"
                        )
                    }
                }
                // Nested like COMB_TEAM_YN, but "y" holds the over and under labels followed by a
                // space and hcp1. hcp1 is required even though "x" does not use it.
                COMB_TEAM_OU -> {
                    map = setContentMap(aname != null && bname != null && hcp1 != null) {
                        mapOf(
                            "x" to mapOf(
                                "1" to aname,
                                "2" to bname,
                                "3" to context.getString(
                                    R.string.tie
                                )
                            ),
                            "y" to mapOf(
                                "1" to "${context.getString(
                                    R.string.over
                                )} $hcp1",
                                "2" to "${context.getString(
                                    R.string.under
                                )} $hcp1"
                            )
                        )
                    }
                }
                // Only hcp1 is required. Keys 1–4 run through yes/above, yes/below, no/above and
                // no/below. Each is the yes or no label, then "/", hcp1 and the above or below
                // label.
                COMB_YN_OU -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            COMB_YN_OU to context.getString(
                                R.string.combo
                            ),
                            "1" to "${context.getString(
                                R.string.yes
                            )}/$hcp1${context.getString(R.string.above)}",
                            "2" to "${context.getString(R.string.yes)}/$hcp1${
                                context.getString(R.string.below)
                            }",
                            "3" to "${context.getString(R.string.no)}/$hcp1${
                                context.getString(R.string.above)
                            }",
                            "4" to "${context.getString(R.string.no)}/$hcp1${
                                context.getString(R.string.below)
                            }"
                        )
                    }
                }
                // Both nested maps are built the same way from the names and the tie label, so "x"
                // and "y" hold equal contents.
                COMB_TEAM_TEAM -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            "x" to mapOf(
                                "1" to aname,
                                "2" to bname,
                                "3" to context.getString(
                                    R.string.tie
                                )
                            ),
                            "y" to mapOf(
                                "1" to aname,
                                "2" to bname,
                                "3" to context.getString(
                                    R.string.tie
                                )
                            )
                        )
                    }
                }
                // The header wraps hcp1 and the minutes label in fixed literal text, and the
                // options are the happens and no labels. GOAL_LATE builds the same map under its
                // own key.
                GOAL_EARLY -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            GOAL_EARLY to "每$hcp1${
                                context.getString(
                                    R.string.minutes
                                )
                            }进球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Identical to GOAL_EARLY except for the header key. It still requires hcp1.
                GOAL_LATE -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            GOAL_LATE to "每$hcp1${
                                context.getString(
                                    R.string.minutes
                                )
                            }进球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Same shape as GOAL_EARLY, but the number is fixed at 15, so no argument is
                // needed.
                GOAL_15MIN -> {
                    map = setContentMap(true) {
                        mapOf(
                            GOAL_15MIN to "每15${context.getString(R.string.minutes)}进球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Needs all of aname, bname, x, y and z, and yields twelve options. First come two
                // labels, then four literal-text entries pairing each name with fixed text. Each
                // name is then followed by a space and z (keys 7–8), x (keys 9 and 11) or y (keys
                // 10 and 12). With aname = "A", x = "1", y = "2" and z = "0", key 7 is "A 0", key
                // 9 is "A 1" and key 10 is "A 2".
                SCORE_IN_HALF -> {
                    map = setContentMap(aname != null && bname != null && x != null && y != null && z != null) {
                        mapOf(
                            SCORE_IN_HALF to "半场有进球",
                            "1" to "$aname/${context.getString(R.string.second_quarter)}",
                            "2" to context.getString(
                                R.string.half_goals
                            ),
                            "3" to "$aname 半场进球",
                            "4" to "$aname 半场不进球",
                            "5" to "$bname 半场进球",
                            "6" to "$bname 半场不进球",
                            "7" to "$aname $z",
                            "8" to "$bname $z",
                            "9" to "$aname $x",
                            "10" to "$aname $y",
                            "11" to "$bname $x",
                            "12" to "$bname $y"
                        )
                    }
                }
                // Option 1 joins both names with " & ", options 2 and 3 are the names, and option
                // 4 is the tie label. The header is fixed literal text.
                TEAM_NO_YC -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_NO_YC to "双方黄牌",
                            "1" to "$aname & $bname",
                            "2" to aname,
                            "3" to bname,
                            "4" to context.getString(R.string.tie)
                        )
                    }
                }
                // Like TEAM_NO_CARD, but hcp1 is inserted unformatted as option 4, which moves the
                // tie label to key 5.
                TEAM_NO_XGOAL -> {
                    map = setContentMap(aname != null && bname != null && hcp1 != null) {
                        mapOf(
                            TEAM_NO_XGOAL to "双方",
                            "1" to "$aname & $bname",
                            "2" to aname,
                            "3" to bname,
                            "4" to hcp1,
                            "5" to context.getString(R.string.tie)
                        )
                    }
                }
                // The same four-option layout as TEAM_NO_YC, with a different literal header.
                TEAM_NO_CARD -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_NO_CARD to "双方",
                            "1" to "$aname & $bname",
                            "2" to aname,
                            "3" to bname,
                            "4" to context.getString(R.string.tie)
                        )
                    }
                }
                // The header reuses the multi_scorer resource, and the options are plain yes and
                // no labels.
                TEAM_SCORER -> {
                    map = setContentMap(true) {
                        mapOf(
                            TEAM_SCORER to context.getString(
                                R.string.multi_scorer
                            ),
                            "1" to context.getString(
                                R.string.yes
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header is fixed literal text, and the options are the two names.
                PLAYER_TEAM -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            PLAYER_TEAM to "选手球队",
                            "1" to aname,
                            "2" to bname
                        )
                    }
                }
                // Six fixed 15-minute ranges, from 00-15 to 75-90, as keys 1–6. The header puts
                // the minutes label in parentheses after literal text. It needs no arguments.
                TIME_XXYY -> {
                    map = setContentMap(true) {
                        mapOf(
                            TIME_XXYY to "时段(${context.getString(R.string.minutes)})",
                            "1" to "00-15",
                            "2" to "15-30",
                            "3" to "30-45",
                            "4" to "45-60",
                            "5" to "60-75",
                            "6" to "75-90"
                        )
                    }
                }
                // The header is fixed literal text, and the options are aname and bname. Both are
                // required.
                TEAM_ -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            TEAM_ to "双方得分",
                            "1" to aname,
                            "2" to bname
                        )
                    }
                }
                // Fixed labels from half_yes_no, yes and no, and no arguments are needed.
                HALF_YES_NO -> {
                    map = setContentMap(true) {
                        mapOf(
                            HALF_YES_NO to context.getString(
                                R.string.half_yes_no
                            ),
                            "1" to context.getString(
                                R.string.yes
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header comes from half_draw, and options 1 and 2 reuse the over and draw
                // labels, as in HOME_DRAW.
                HALF_DRAW -> {
                    map = setContentMap(true) {
                        mapOf(
                            HALF_DRAW to context.getString(
                                R.string.half_draw
                            ),
                            "1" to context.getString(
                                R.string.over
                            ),
                            "2" to context.getString(
                                R.string.draw
                            )
                        )
                    }
                }
                // Uses the names in both directions: "A", a space, the wins_by label, a space and
                // "B", and the reverse. Keys 3–5 join the tie label or a name to the goal_margin
                // label with a plus sign and no spaces, such as "A+" plus goal_margin.
                WINMARGIN3 -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            WINMARGIN3 to context.getString(
                                R.string.win_margin_range
                            ),
                            "1" to "$aname ${context.getString(R.string.wins_by)} $bname",
                            "2" to "$bname ${context.getString(R.string.wins_by)} $aname",
                            "3" to "${context.getString(R.string.tie)}+${context.getString(R.string.goal_margin)}",
                            "4" to "$aname+${context.getString(R.string.goal_margin)}",
                            "5" to "$bname+${context.getString(R.string.goal_margin)}"
                        )
                    }
                }
                // Requires xten, placed directly before the minutes label after literal text. The
                // options are the first_half and second_half labels whatever xten is.
                TIME_10 -> {
                    map = setContentMap(xten != null) {
                        mapOf(
                            TIME_10 to "每${xten}${context.getString(R.string.minutes)}",
                            "1" to context.getString(
                                R.string.first_half
                            ),
                            "2" to context.getString(
                                R.string.second_half
                            )
                        )
                    }
                }
                // Each name is followed directly by the points label with no separator, and the
                // header comes from multi_score.
                SCORE_MULTI -> {
                    map = setContentMap(aname != null && bname != null) {
                        mapOf(
                            SCORE_MULTI to context.getString(
                                R.string.multi_score
                            ),
                            "1" to "$aname${context.getString(R.string.points)}",
                            "2" to "$bname${context.getString(R.string.points)}"
                        )
                    }
                }
                // Needs both names and both handicaps. With "A", "B", "-1" and "+1" the header is
                // the happens label, a space and "-1/+1". Option 1 is "A(-1)" and option 2 is
                // "B(+1)".
                HCP -> {
                    map = setContentMap(aname != null && bname != null && hcp1 != null && hcp2 != null) {
                        mapOf(
                            HCP to "${context.getString(R.string.happens)} $hcp1/$hcp2",
                            "1" to "$aname($hcp1)",
                            "2" to "$bname($hcp2)"
                        )
                    }
                }
                // Needs five values: the names, their handicaps, and hcpx as the over/under line.
                // With "A", "B", "-1", "+1" and "2.5", key 1 is "A(-1)/" plus the above label and
                // " 2.5", and key 2 is the same with the below label. Keys 3 and 4 repeat this for
                // "B(+1)".
                COMB_HCP_OU -> {
                    map = setContentMap(
                        aname != null && bname != null && hcp1 != null && hcp2 != null && hcpx != null
                    ) {
                        mapOf(
                            COMB_HCP_OU to context.getString(
                                R.string.combo
                            ),
                            "1" to "${aname}(${hcp1})/${context.getString(
                                R.string.above
                            )} $hcpx",
                            "2" to "${aname}(${hcp1})/${context.getString(
                                R.string.below
                            )} $hcpx",
                            "3" to "${bname}(${hcp2})/${context.getString(
                                R.string.above
                            )} $hcpx",
                            "4" to "${bname}(${hcp2})/${context.getString(
                                R.string.below
                            )} $hcpx"
                        )
                    }
                }
                // No header and no use of Context. The options are the fixed English words Yes and
                // No rather than string resources, so they do not follow the device language.
                // MINUTE10 and MINUTE15 return the same map.
                MINUTE5 -> {
                    map = setContentMap(true) {
                        mapOf(
                            "1" to "Yes",
                            "2" to "No"
                        )
                    }
                }
                // Same two fixed English options as MINUTE5.
                MINUTE10 -> {
                    map = setContentMap(true) {
                        mapOf(
                            "1" to "Yes",
                            "2" to "No"
                        )
                    }
                }
                // Same two fixed English options as MINUTE5.
                MINUTE15 -> {
                    map = setContentMap(true) {
                        mapOf(
                            "1" to "Yes",
                            "2" to "No"
                        )
                    }
                }
                // The header is fixed literal text shared with PLAYER_YN. Option 1 is
                // player_scores here but the yes label in PLAYER_YN.
                PLAYER_SCORER -> {
                    map = setContentMap(true) {
                        mapOf(
                            PLAYER_SCORER to "任意参赛球员",
                            "1" to context.getString(
                                R.string.player_scores
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Same literal header as PLAYER_SCORER, with plain yes and no options.
                PLAYER_YN -> {
                    map = setContentMap(true) {
                        mapOf(
                            PLAYER_YN to "任意参赛球员",
                            "1" to context.getString(
                                R.string.yes
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }

                // The header comes from player_points, while option 1 reuses the player_scores
                // text.
                PLAYER_XXPOINTS -> {
                    map = setContentMap(true) {
                        mapOf(
                            PLAYER_XXPOINTS to context.getString(
                                R.string.player_points
                            ),
                            "1" to context.getString(
                                R.string.player_scores
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header comes from half_overtime, and the options are the first_half and
                // second_half labels.
                HALF_OT -> {
                    map = setContentMap(true) {
                        mapOf(
                            HALF_OT to context.getString(
                                R.string.half_overtime
                            ),
                            "1" to context.getString(
                                R.string.first_half
                            ),
                            "2" to context.getString(
                                R.string.second_half
                            )
                        )
                    }
                }
                // The options reuse the odd and even labels under the win_method header.
                WIN_METHOD_3 -> {
                    map = setContentMap(true) {
                        mapOf(
                            WIN_METHOD_3 to context.getString(
                                R.string.win_method
                            ),
                            "1" to context.getString(
                                R.string.odd
                            ),
                            "2" to context.getString(
                                R.string.even
                            )
                        )
                    }
                }
                // The header and option 1 both use the last_digit text, and option 2 is the no
                // label.
                LST_DIGIT -> {
                    map = setContentMap(true) {
                        mapOf(
                            LST_DIGIT to context.getString(
                                R.string.last_digit
                            ),
                            "1" to context.getString(
                                R.string.last_digit
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header is the under label, then a space, hcp1 and fixed literal text.
                // GOAL_TIME_X builds the identical map under its own key.
                GOAL_TIME_YN -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            GOAL_TIME_YN to context.getString(
                                R.string.under
                            ) + " ${hcp1}进球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // Only hcp1 is checked and used, so hcp2 has no effect here. CORNER_TIME_X and
                // CARD_TIME_X, by contrast, format an hcp1-hcp2 range.
                GOAL_TIME_X -> {
                    map = setContentMap(hcp1 != null) {
                        mapOf(
                            GOAL_TIME_X to context.getString(
                                R.string.under
                            ) + " ${hcp1}进球",
                            "1" to context.getString(
                                R.string.happens
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                // The header and option 1 both use first_set_piece, and option 2 is the no label.
                FIRST_SET_PIECE -> {
                    map = setContentMap(true) {
                        mapOf(
                            FIRST_SET_PIECE to context.getString(
                                R.string.first_set_piece
                            ),
                            "1" to context.getString(
                                R.string.first_set_piece
                            ),
                            "2" to context.getString(
                                R.string.no
                            )
                        )
                    }
                }
                else -> {
                    // Any code not listed above lands here. Its result cannot be told apart from a
                    // matched code whose required parameters were missing, since both are an empty
                    // map.
                    map = emptyMap()
                }
            }
            // An empty map means there is nothing to show. In a non-empty map all keys are
            // strings, with options under "1", "2" and so on, never under numeric keys.
            return map

        }
    }

}
