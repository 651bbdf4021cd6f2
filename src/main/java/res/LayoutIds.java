/*
 * Maps the names code uses for layouts to layout resource ids in com.yh.dbj.R, with one public
 * static int per layout. Each field is copied from its R field once, when the class is first used.
 * The fields are not final, so Java does not inline them into callers. Each read goes through the
 * field here, and assigning one changes it for every later reader but leaves R as it was.
 */
package res;

/**
 * Resource ids (layout); each field points at the resource in com.yh.dbj.R. Mutable static, not a
 * compile-time constant.
 */
public final class LayoutIds {
    /**
     * Field spelling does not follow one style. Some keep the resource's snake_case name, as here,
     * and others use camelCase. To find a layout file, read the R name on the right, not the field
     * name.
     */
    public static int balance_card = com.yh.dbj.R.layout.balance_card;
    public static int card = com.yh.dbj.R.layout.card;
    /**
     * cardPanel points at card_panel. The other camelCase fields map the same way, for example
     * chatroomLeftItem to chatroom_left_item and walletWithdraw to wallet_withdraw.
     */
    public static int cardPanel = com.yh.dbj.R.layout.card_panel;
    public static int chatroomLeftItem = com.yh.dbj.R.layout.chatroom_left_item;
    public static int chatroomPostItem = com.yh.dbj.R.layout.chatroom_post_item;
    public static int chatroomSystemItem = com.yh.dbj.R.layout.chatroom_system_item;
    public static int composeHost = com.yh.dbj.R.layout.compose_host;
    public static int contentFrame = com.yh.dbj.R.layout.content_frame;
    public static int drawerScreen = com.yh.dbj.R.layout.drawer_screen;
    /**
     * drawer_main is bound to drawer_main_2, not to a resource named drawer_main. Renaming either
     * side must keep this pairing.
     */
    public static int drawer_main = com.yh.dbj.R.layout.drawer_main_2;
    public static int editForm = com.yh.dbj.R.layout.edit_form;
    public static int filterList = com.yh.dbj.R.layout.filter_list;
    public static int form = com.yh.dbj.R.layout.form;
    public static int frame = com.yh.dbj.R.layout.frame;
    public static int frameText = com.yh.dbj.R.layout.frame_text;
    public static int hint = com.yh.dbj.R.layout.hint;
    public static int homeTabs = com.yh.dbj.R.layout.home_tabs;
    public static int iconLabel = com.yh.dbj.R.layout.icon_label;
    public static int imageTextRow = com.yh.dbj.R.layout.image_text_row;
    public static int infoCard = com.yh.dbj.R.layout.info_card;
    public static int item_font_edit_text = com.yh.dbj.R.layout.item_font_edit_text;
    public static int item_icon_text_icon = com.yh.dbj.R.layout.item_icon_text_icon;
    public static int item_icon_two_text = com.yh.dbj.R.layout.item_icon_two_text;
    public static int item_image_text = com.yh.dbj.R.layout.item_image_text;
    public static int labelPair = com.yh.dbj.R.layout.label_pair;
    /**
     * The field named layout points at a layout resource that is itself named layout.
     */
    public static int layout = com.yh.dbj.R.layout.layout;
    /**
     * list_item is bound to list_item_2, not to a resource named list_item.
     */
    public static int list_item = com.yh.dbj.R.layout.list_item_2;
    public static int loading = com.yh.dbj.R.layout.loading;
    public static int lottieOverlay = com.yh.dbj.R.layout.lottie_overlay;
    public static int mine = com.yh.dbj.R.layout.mine;
    public static int motion_panel = com.yh.dbj.R.layout.motion_panel;
    public static int multiSection = com.yh.dbj.R.layout.multi_section;
    public static int number_picker = com.yh.dbj.R.layout.number_picker;
    public static int orderDetail = com.yh.dbj.R.layout.order_detail;
    public static int personal_report = com.yh.dbj.R.layout.personal_report;
    public static int phone_edit = com.yh.dbj.R.layout.phone_edit;
    public static int place_bet = com.yh.dbj.R.layout.place_bet;
    public static int place_bet_summary = com.yh.dbj.R.layout.place_bet_summary;
    public static int profile = com.yh.dbj.R.layout.profile;
    public static int radiusCard = com.yh.dbj.R.layout.radius_card;
    public static int radiusCutPanel = com.yh.dbj.R.layout.radius_cut_panel;
    public static int refresh_list = com.yh.dbj.R.layout.refresh_list;
    public static int settings = com.yh.dbj.R.layout.settings;
    public static int simpleMessage = com.yh.dbj.R.layout.simple_message;
    public static int stats = com.yh.dbj.R.layout.stats;
    public static int status_animation = com.yh.dbj.R.layout.status_animation;
    public static int status_row = com.yh.dbj.R.layout.status_row;
    public static int summaryRow = com.yh.dbj.R.layout.summary_row;
    public static int text_icon_row = com.yh.dbj.R.layout.text_icon_row;
    public static int title = com.yh.dbj.R.layout.title;
    public static int titleEditForm = com.yh.dbj.R.layout.title_edit_form;
    public static int toolbarList = com.yh.dbj.R.layout.toolbar_list;
    public static int userInfo = com.yh.dbj.R.layout.user_info;
    public static int walletPage = com.yh.dbj.R.layout.wallet_page;
    public static int walletWithdraw = com.yh.dbj.R.layout.wallet_withdraw;
    public static int web_view = com.yh.dbj.R.layout.web_view;
}
