/*
 * Copies string resource ids from com.yh.dbj.R into one class. Each field has exactly the same
 * name as the R string it reads, across the betGroup, handicap, team and transform-numbered
 * families. The values are taken once, when the class is first used. Because the fields are not
 * final, callers read them through this class at run time, and reassigning a field here does not
 * touch R.
 */
package res;

/**
 * Resource ids (string); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class ResourceIds {
    /**
     * The fields are kept in plain character order of their names. That is why, for example,
     * transform49Format comes before transform4YOption1: the digit 9 sorts before the letter Y.
     * Keep new fields in that order so a name can be found by scanning.
     */
    public static int betGroupCompBet = com.yh.dbj.R.string.betGroupCompBet;
    public static int betGroupCornerKick = com.yh.dbj.R.string.betGroupCornerKick;
    public static int betGroupCorrectScore = com.yh.dbj.R.string.betGroupCorrectScore;
    public static int betGroupDefault = com.yh.dbj.R.string.betGroupDefault;
    public static int betGroupFifteen = com.yh.dbj.R.string.betGroupFifteen;
    public static int betGroupGoal = com.yh.dbj.R.string.betGroupGoal;
    public static int betGroupHalfTime = com.yh.dbj.R.string.betGroupHalfTime;
    public static int betGroupHandicap = com.yh.dbj.R.string.betGroupHandicap;
    public static int betGroupHot = com.yh.dbj.R.string.betGroupHot;
    public static int betGroupMatch = com.yh.dbj.R.string.betGroupMatch;
    public static int betGroupMatchPlate = com.yh.dbj.R.string.betGroupMatchPlate;
    public static int betGroupNotCorrectScore = com.yh.dbj.R.string.betGroupNotCorrectScore;
    public static int betGroupOther = com.yh.dbj.R.string.betGroupOther;
    public static int betGroupPenaltyCard = com.yh.dbj.R.string.betGroupPenaltyCard;
    public static int betGroupSection = com.yh.dbj.R.string.betGroupSection;
    public static int betGroupSpecialBet = com.yh.dbj.R.string.betGroupSpecialBet;
    public static int betGroupTeam = com.yh.dbj.R.string.betGroupTeam;
    public static int bonusLabel = com.yh.dbj.R.string.bonusLabel;
    public static int endView = com.yh.dbj.R.string.endView;
    public static int feeLabel = com.yh.dbj.R.string.feeLabel;
    /**
     * The handicap family has three separate ids: two whose names end in Prefix and one ending in
     * Format. Nothing in this class links them, so each must be resolved on its own.
     */
    public static int handicapFirstPrefix = com.yh.dbj.R.string.handicapFirstPrefix;
    public static int handicapSecondPrefix = com.yh.dbj.R.string.handicapSecondPrefix;
    public static int handicapThirdFormat = com.yh.dbj.R.string.handicapThirdFormat;
    /**
     * marketValueReplacement and marketValueSearch come as a pair by name. Here they are two
     * unrelated ints, and either can be changed without affecting the other.
     */
    public static int marketValueReplacement = com.yh.dbj.R.string.marketValueReplacement;
    public static int marketValueSearch = com.yh.dbj.R.string.marketValueSearch;
    public static int settleScoreMarker = com.yh.dbj.R.string.settleScoreMarker;
    public static int sharedExtraOption = com.yh.dbj.R.string.sharedExtraOption;
    public static int singleTeamFormat = com.yh.dbj.R.string.singleTeamFormat;
    public static int teamOptionFormat = com.yh.dbj.R.string.teamOptionFormat;
    public static int teamsAltOption = com.yh.dbj.R.string.teamsAltOption;
    public static int teamsOption3 = com.yh.dbj.R.string.teamsOption3;
    public static int thirdOutcomeLabel = com.yh.dbj.R.string.thirdOutcomeLabel;
    /**
     * The transform series is sparse. 35 and 41 have Option1 to Option3, and 41 also has
     * Option999. 36 and 44 have only Option1 and Option2, while 38 and 39 have only Option2 and
     * Option3. 43 and 48 have only Option99, 47 only Option100, and 57 only Option3. A number and
     * option pair not listed here has no field.
     */
    public static int transform35Option1 = com.yh.dbj.R.string.transform35Option1;
    public static int transform35Option2 = com.yh.dbj.R.string.transform35Option2;
    public static int transform35Option3 = com.yh.dbj.R.string.transform35Option3;
    public static int transform36Option1 = com.yh.dbj.R.string.transform36Option1;
    public static int transform36Option2 = com.yh.dbj.R.string.transform36Option2;
    public static int transform38Option2 = com.yh.dbj.R.string.transform38Option2;
    public static int transform38Option3 = com.yh.dbj.R.string.transform38Option3;
    public static int transform39Option2 = com.yh.dbj.R.string.transform39Option2;
    public static int transform39Option3 = com.yh.dbj.R.string.transform39Option3;
    public static int transform41Option1 = com.yh.dbj.R.string.transform41Option1;
    public static int transform41Option2 = com.yh.dbj.R.string.transform41Option2;
    public static int transform41Option3 = com.yh.dbj.R.string.transform41Option3;
    public static int transform41Option999 = com.yh.dbj.R.string.transform41Option999;
    public static int transform43Option99 = com.yh.dbj.R.string.transform43Option99;
    public static int transform44Option1 = com.yh.dbj.R.string.transform44Option1;
    public static int transform44Option2 = com.yh.dbj.R.string.transform44Option2;
    public static int transform45Option1 = com.yh.dbj.R.string.transform45Option1;
    public static int transform45Option2 = com.yh.dbj.R.string.transform45Option2;
    public static int transform45Option3 = com.yh.dbj.R.string.transform45Option3;
    /**
     * transform46 has its own Format id plus two lettered option sets, YOption1–2 and ZOption1–2.
     * These are four distinct R strings.
     */
    public static int transform46Format = com.yh.dbj.R.string.transform46Format;
    public static int transform46YOption1 = com.yh.dbj.R.string.transform46YOption1;
    public static int transform46YOption2 = com.yh.dbj.R.string.transform46YOption2;
    public static int transform46ZOption1 = com.yh.dbj.R.string.transform46ZOption1;
    public static int transform46ZOption2 = com.yh.dbj.R.string.transform46ZOption2;
    public static int transform47Option100 = com.yh.dbj.R.string.transform47Option100;
    public static int transform48Option99 = com.yh.dbj.R.string.transform48Option99;
    public static int transform49Format = com.yh.dbj.R.string.transform49Format;
    /**
     * transform4YOption1 and transform4YOption2 are different resources from transform46YOption1
     * and transform46YOption2. They differ only in the digit 6, so check which prefix is meant
     * when editing.
     */
    public static int transform4YOption1 = com.yh.dbj.R.string.transform4YOption1;
    public static int transform4YOption2 = com.yh.dbj.R.string.transform4YOption2;
    public static int transform50Format = com.yh.dbj.R.string.transform50Format;
    public static int transform51Format = com.yh.dbj.R.string.transform51Format;
    public static int transform57Option3 = com.yh.dbj.R.string.transform57Option3;
    /**
     * twoTeamsFormat is its own id, separate from singleTeamFormat and teamOptionFormat above.
     * Each of the three reads a different R string.
     */
    public static int twoTeamsFormat = com.yh.dbj.R.string.twoTeamsFormat;
}
