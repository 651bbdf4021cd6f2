/*
 * Gathers string resource ids used by the app's screens into one class. Each field carries exactly
 * the name of the R string it reads. The class shares its simple name with resources.StringIds,
 * which holds different fields, so the import decides which one a file sees. As elsewhere, each
 * value is copied from R when the class is first used, and the fields stay assignable.
 */
package res;

/**
 * Resource ids (string); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class StringIds {
    public static int back_label = com.yh.dbj.R.string.back_label;
    public static int bank_card_label = com.yh.dbj.R.string.bank_card_label;
    /**
     * betAmountTooHigh and betAmountTooLow are separate ids, so each bound gets its own text.
     */
    public static int betAmountTooHigh = com.yh.dbj.R.string.betAmountTooHigh;
    public static int betAmountTooLow = com.yh.dbj.R.string.betAmountTooLow;
    public static int betReserveTitle = com.yh.dbj.R.string.betReserveTitle;
    public static int betText = com.yh.dbj.R.string.betText;
    public static int betTitle = com.yh.dbj.R.string.betTitle;
    public static int blockMessagePrefix = com.yh.dbj.R.string.blockMessagePrefix;
    /**
     * The cancel-order dialog texts come as four ids: message, negative, positive and title. They
     * sit apart only because the fields are sorted by name.
     */
    public static int cancelOrderMessage = com.yh.dbj.R.string.cancelOrderMessage;
    public static int cancelOrderNegative = com.yh.dbj.R.string.cancelOrderNegative;
    public static int cancelOrderPositive = com.yh.dbj.R.string.cancelOrderPositive;
    public static int cancelOrderTitle = com.yh.dbj.R.string.cancelOrderTitle;
    public static int card_type_label = com.yh.dbj.R.string.card_type_label;
    public static int confirmingText = com.yh.dbj.R.string.confirmingText;
    /**
     * The two currency labels are numbered ids, not a resource array. Adding a third type means
     * adding a new field and R string.
     */
    public static int currency_type_1_label = com.yh.dbj.R.string.currency_type_1_label;
    public static int currency_type_2_label = com.yh.dbj.R.string.currency_type_2_label;
    /**
     * end_game is a different resource from the endOf… and competitionIsOver ids in
     * StringResources.
     */
    public static int end_game = com.yh.dbj.R.string.end_game;
    public static int feeAlertCancel = com.yh.dbj.R.string.feeAlertCancel;
    public static int feeAlertConfirm = com.yh.dbj.R.string.feeAlertConfirm;
    public static int feeAlertMessage = com.yh.dbj.R.string.feeAlertMessage;
    public static int feeAlertTitle = com.yh.dbj.R.string.feeAlertTitle;
    public static int fibaPeriod = com.yh.dbj.R.string.fibaPeriod;
    public static int first_set = com.yh.dbj.R.string.first_set;
    public static int halfTime = com.yh.dbj.R.string.halfTime;
    public static int headerSuffix = com.yh.dbj.R.string.headerSuffix;
    public static int headerText = com.yh.dbj.R.string.headerText;
    public static int listEnd = com.yh.dbj.R.string.listEnd;
    public static int live = com.yh.dbj.R.string.live;
    public static int modeMaintain = com.yh.dbj.R.string.modeMaintain;
    public static int msg_tips = com.yh.dbj.R.string.msg_tips;
    public static int myNameLabel = com.yh.dbj.R.string.myNameLabel;
    /**
     * not_started, not_started_game and stream_not_started are three different R strings.
     * StringResources.notStarted reads yet another one, R.string.notStarted, so the texts can
     * differ.
     */
    public static int not_started = com.yh.dbj.R.string.not_started;
    public static int not_started_game = com.yh.dbj.R.string.not_started_game;
    public static int ossDataString = com.yh.dbj.R.string.ossDataString;
    public static int premium_match = com.yh.dbj.R.string.premium_match;
    public static int protocolRules = com.yh.dbj.R.string.protocolRules;
    public static int reply_prefix = com.yh.dbj.R.string.reply_prefix;
    public static int reply_who = com.yh.dbj.R.string.reply_who;
    public static int reserveStatusText = com.yh.dbj.R.string.reserveStatusText;
    public static int reserveText = com.yh.dbj.R.string.reserveText;
    public static int soccerNotice = com.yh.dbj.R.string.soccerNotice;
    public static int statusText = com.yh.dbj.R.string.statusText;
    public static int stream_not_started = com.yh.dbj.R.string.stream_not_started;
    public static int streamerName = com.yh.dbj.R.string.streamerName;
    public static int timeFormat = com.yh.dbj.R.string.timeFormat;
    public static int type_one_label = com.yh.dbj.R.string.type_one_label;
    public static int type_two_label = com.yh.dbj.R.string.type_two_label;
    /**
     * The three welcome messages are separate numbered ids, not an array. Code has to name each
     * one.
     */
    public static int welcomeMessage1 = com.yh.dbj.R.string.welcomeMessage1;
    public static int welcomeMessage2 = com.yh.dbj.R.string.welcomeMessage2;
    public static int welcomeMessage3 = com.yh.dbj.R.string.welcomeMessage3;
    public static int withdraw_bonus_prefix = com.yh.dbj.R.string.withdraw_bonus_prefix;
}
