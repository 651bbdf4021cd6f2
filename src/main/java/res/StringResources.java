/*
 * Holds string resource ids for match progress and a few notices. Each field is copied once from
 * the R string of the same name when the class is first used, and the fields stay assignable.
 */
package res;

/**
 * Resource ids (string); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class StringResources {
    public static int competitionIsOver = com.yh.dbj.R.string.competitionIsOver;
    /**
     * The endOf ids cover games one to six and sets one to four. Meanwhile game1 to game7 and
     * firstSet to fifthSet go further, so there is no end-of-fifth-set or end-of-seventh-game id
     * here.
     */
    public static int endOfFifthGame = com.yh.dbj.R.string.endOfFifthGame;
    public static int endOfFirstGame = com.yh.dbj.R.string.endOfFirstGame;
    public static int endOfFirstSet = com.yh.dbj.R.string.endOfFirstSet;
    public static int endOfFourthGame = com.yh.dbj.R.string.endOfFourthGame;
    public static int endOfFourthSet = com.yh.dbj.R.string.endOfFourthSet;
    public static int endOfSecondGame = com.yh.dbj.R.string.endOfSecondGame;
    public static int endOfSecondSet = com.yh.dbj.R.string.endOfSecondSet;
    public static int endOfSixthGame = com.yh.dbj.R.string.endOfSixthGame;
    public static int endOfThirdGame = com.yh.dbj.R.string.endOfThirdGame;
    public static int endOfThirdSet = com.yh.dbj.R.string.endOfThirdSet;
    public static int errorGettingBettingInformation = com.yh.dbj.R.string.errorGettingBettingInformation;
    public static int favoriteAdded = com.yh.dbj.R.string.favoriteAdded;
    public static int favoriteRemoved = com.yh.dbj.R.string.favoriteRemoved;
    public static int fifthSet = com.yh.dbj.R.string.fifthSet;
    public static int finish = com.yh.dbj.R.string.finish;
    public static int firstSet = com.yh.dbj.R.string.firstSet;
    public static int fourthSet = com.yh.dbj.R.string.fourthSet;
    /**
     * game1 to game7 are seven numbered ids with no array behind them. Picking one from a number
     * needs an explicit mapping.
     */
    public static int game1 = com.yh.dbj.R.string.game1;
    public static int game2 = com.yh.dbj.R.string.game2;
    public static int game3 = com.yh.dbj.R.string.game3;
    public static int game4 = com.yh.dbj.R.string.game4;
    public static int game5 = com.yh.dbj.R.string.game5;
    public static int game6 = com.yh.dbj.R.string.game6;
    public static int game7 = com.yh.dbj.R.string.game7;
    public static int gameInterrupted = com.yh.dbj.R.string.gameInterrupted;
    public static int matchCanceled = com.yh.dbj.R.string.matchCanceled;
    public static int matchPostponed = com.yh.dbj.R.string.matchPostponed;
    /**
     * notStarted reads R.string.notStarted, which is not the same resource as
     * res.StringIds.not_started.
     */
    public static int notStarted = com.yh.dbj.R.string.notStarted;
    public static int secondSet = com.yh.dbj.R.string.secondSet;
    public static int shareOrderMessage = com.yh.dbj.R.string.shareOrderMessage;
    public static int thirdSet = com.yh.dbj.R.string.thirdSet;
}
