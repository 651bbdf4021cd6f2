package app.res;

/**
 * Resource ids by kind, as in an R class; each field points at the resource of the same kind in
 * com.yh.dbj.R. Mutable static, not a compile-time constant.
 */
public final class R {
    public static final class color {
        public static int app_main_black = com.yh.dbj.R.color.app_main_black;
        public static int cm_grey_200 = com.yh.dbj.R.color.cm_grey_200;
        public static int date_selector_gray = com.yh.dbj.R.color.date_selector_gray;
        public static int date_selector_selected = com.yh.dbj.R.color.date_selector_selected;
        public static int protocol_highlight = com.yh.dbj.R.color.protocol_highlight;
        public static int real_black = com.yh.dbj.R.color.real_black;
        public static int sport_tab_indicator = com.yh.dbj.R.color.sport_tab_indicator;
    }
    public static final class dimen {
        public static int list_item_spacing = com.yh.dbj.R.dimen.list_item_spacing;
        public static int rv_divider_d = com.yh.dbj.R.dimen.rv_divider_d;
        public static int sport_tab_height = com.yh.dbj.R.dimen.sport_tab_height;
    }
    public static final class drawable {
        public static int empty_quiz_image = com.yh.dbj.R.drawable.empty_quiz_image;
        public static int ic_fold = com.yh.dbj.R.drawable.ic_fold;
        public static int ic_league_filter = com.yh.dbj.R.drawable.ic_league_filter;
        public static int ic_league_filter_selected = com.yh.dbj.R.drawable.ic_league_filter_selected;
        public static int ic_sort_league = com.yh.dbj.R.drawable.ic_sort_league;
        public static int ic_sort_time = com.yh.dbj.R.drawable.ic_sort_time;
        public static int ic_unfold = com.yh.dbj.R.drawable.ic_unfold;
        public static int no_trivia_loop = com.yh.dbj.R.drawable.no_trivia_loop;
    }
    public static final class font {
        public static int bold2 = com.yh.dbj.R.font.bold2;
        public static int light2 = com.yh.dbj.R.font.light2;
        public static int medium2 = com.yh.dbj.R.font.medium2;
        public static int regular2 = com.yh.dbj.R.font.regular2;
    }
    public static final class id {
        public static int A5 = com.yh.dbj.R.id.titleText_A5;
        public static int Aa = com.yh.dbj.R.id.captionText_Aa;
        public static int D8 = com.yh.dbj.R.id.nameText_D8;
        public static int Da = com.yh.dbj.R.id.playerView_Da;
        public static int Ev = com.yh.dbj.R.id.infoLayout_Ev;
        public static int G3 = com.yh.dbj.R.id.header_G3;
        public static int Go = com.yh.dbj.R.id.posterImage_Go;
        public static int Gr = com.yh.dbj.R.id.secondIcon_Gr;
        public static int Gw = com.yh.dbj.R.id.gifImage;
        public static int H6 = com.yh.dbj.R.id.subtitleText_H6;
        public static int Hr = com.yh.dbj.R.id.secondContainer;
        public static int Ir = com.yh.dbj.R.id.secondText_Ir;
        public static int J0 = com.yh.dbj.R.id.icon_J0;
        public static int Jv = com.yh.dbj.R.id.detailText_Jv;
        public static int M4 = com.yh.dbj.R.id.adContainer;
        public static int N3 = com.yh.dbj.R.id.separator_N3;
        public static int O3 = com.yh.dbj.R.id.footer_O3;
        public static int Ru = com.yh.dbj.R.id.thirdIcon;
        public static int Su = com.yh.dbj.R.id.thirdContainer;
        public static int Tu = com.yh.dbj.R.id.thirdText_Tu;
        public static int Tv = com.yh.dbj.R.id.fullscreenIcon;
        public static int Yn = com.yh.dbj.R.id.label_Yn;
        public static int Z9 = com.yh.dbj.R.id.divider_Z9;
        public static int aa = com.yh.dbj.R.id.timeText_aa;
        public static int ba = com.yh.dbj.R.id.durationText_ba;
        public static int fragment_container_1 = com.yh.dbj.R.id.fragment_container_1;
        public static int fragment_container_2 = com.yh.dbj.R.id.fragment_container_2;
        public static int hu = com.yh.dbj.R.id.muteIcon;
        public static int j4 = com.yh.dbj.R.id.controlsView0;
        public static int ju = com.yh.dbj.R.id.timeText_ju;
        public static int k4 = com.yh.dbj.R.id.overlay;
        public static int ku = com.yh.dbj.R.id.bottomBar_ku;
        public static int mb = com.yh.dbj.R.id.firstIcon_mb;
        public static int nb = com.yh.dbj.R.id.firstContainer;
        public static int ob = com.yh.dbj.R.id.firstText_ob;
        public static int q9 = com.yh.dbj.R.id.progressDivider;
        public static int start = com.yh.dbj.R.id.start;
        public static int v5 = com.yh.dbj.R.id.avatar_v5;
        public static int wi = com.yh.dbj.R.id.messageText_wi;
        public static int ws = com.yh.dbj.R.id.countText_ws;
        public static int x1 = com.yh.dbj.R.id.titleText_x1;
        public static int ya = com.yh.dbj.R.id.thumbnail_ya;
        public static int zf = com.yh.dbj.R.id.badgeIcon;
        public static int zi = com.yh.dbj.R.id.seekBarView1;
    }
    public static final class integer {
        public static int verification_code_length = com.yh.dbj.R.integer.verification_code_length;
    }
    public static final class layout {
        public static int V = com.yh.dbj.R.layout.list_item2;
        public static int W0 = com.yh.dbj.R.layout.video_player;
        public static int a4 = com.yh.dbj.R.layout.player_header;
        public static int w0 = com.yh.dbj.R.layout.stats_row;
        public static int z3 = com.yh.dbj.R.layout.player_controls;
    }
    public static final class string {
        public static int another_verification_information_has_been_sent_to_you = com.yh.dbj.R.string.another_verification_information_has_been_sent_to_you;
        public static int bank_text3 = com.yh.dbj.R.string.bank_text3;
        public static int bank_text4 = com.yh.dbj.R.string.bank_text4;
        public static int bank_text7 = com.yh.dbj.R.string.bank_text7;
        public static int cancel = com.yh.dbj.R.string.cancel;
        public static int cancel_dialog_cancel_text = com.yh.dbj.R.string.cancel_dialog_cancel_text;
        public static int cancel_dialog_confirm_text = com.yh.dbj.R.string.cancel_dialog_confirm_text;
        public static int cancel_dialog_message = com.yh.dbj.R.string.cancel_dialog_message;
        public static int cancel_dialog_title = com.yh.dbj.R.string.cancel_dialog_title;
        public static int confirm = com.yh.dbj.R.string.confirm;
        public static int countdown_format = com.yh.dbj.R.string.countdown_format;
        public static int countdown_minutes = com.yh.dbj.R.string.countdown_minutes;
        public static int countdown_seconds = com.yh.dbj.R.string.countdown_seconds;
        public static int disconnected = com.yh.dbj.R.string.disconnected;
        public static int ds = com.yh.dbj.R.string.ds;
        public static int enter_captcha = com.yh.dbj.R.string.enter_captcha;
        public static int favorite_match_start_notification = com.yh.dbj.R.string.favorite_match_start_notification;
        public static int first_quarter = com.yh.dbj.R.string.first_quarter;
        public static int fourth_quarter = com.yh.dbj.R.string.fourth_quarter;
        public static int game_list = com.yh.dbj.R.string.game_list;
        public static int get_verify_code = com.yh.dbj.R.string.get_verify_code;
        public static int gift_details_title = com.yh.dbj.R.string.gift_details_title;
        public static int giftcode_text27 = com.yh.dbj.R.string.giftcode_text27;
        public static int hint_01 = com.yh.dbj.R.string.hint_01;
        public static int hint_05 = com.yh.dbj.R.string.hint_05;
        public static int hint_05_2 = com.yh.dbj.R.string.hint_05_2;
        public static int hint_success = com.yh.dbj.R.string.hint_success;
        public static int login_now = com.yh.dbj.R.string.login_now;
        public static int maintenance_content = com.yh.dbj.R.string.maintenance_content;
        public static int maintenance_time = com.yh.dbj.R.string.maintenance_time;
        public static int maintenance_title = com.yh.dbj.R.string.maintenance_title;
        public static int network_error = com.yh.dbj.R.string.network_error;
        public static int no_more_data = com.yh.dbj.R.string.no_more_data;
        public static int no_questions_available = com.yh.dbj.R.string.no_questions_available;
        public static int not_login = com.yh.dbj.R.string.not_login;
        public static int other_images_coming_soon = com.yh.dbj.R.string.other_images_coming_soon;
        public static int overtime = com.yh.dbj.R.string.overtime;
        public static int permission_denied_message = com.yh.dbj.R.string.permission_denied_message;
        public static int permission_denied_title = com.yh.dbj.R.string.permission_denied_title;
        public static int please_enter_the_verification_code = com.yh.dbj.R.string.please_enter_the_verification_code;
        public static int protocol_prefix = com.yh.dbj.R.string.protocol_prefix;
        public static int protocol_suffix = com.yh.dbj.R.string.protocol_suffix;
        public static int qr_save_failed = com.yh.dbj.R.string.qr_save_failed;
        public static int qr_saved = com.yh.dbj.R.string.qr_saved;
        public static int rebate_details_title = com.yh.dbj.R.string.rebate_details_title;
        public static int recharge_details_title = com.yh.dbj.R.string.recharge_details_title;
        public static int reg_set_resend_countdown_code_sec = com.yh.dbj.R.string.reg_set_resend_countdown_code_sec;
        public static int reg_set_resent_code_send = com.yh.dbj.R.string.reg_set_resent_code_send;
        public static int reg_set_send_code = com.yh.dbj.R.string.reg_set_send_code;
        public static int resend = com.yh.dbj.R.string.resend;
        public static int resend_level_after_second = com.yh.dbj.R.string.resend_level_after_second;
        public static int rolling_bows = com.yh.dbj.R.string.rolling_bows;
        public static int second_quarter = com.yh.dbj.R.string.second_quarter;
        public static int select_date = com.yh.dbj.R.string.select_date;
        public static int shopping_details_title = com.yh.dbj.R.string.shopping_details_title;
        public static int sport_bet_tutorial = com.yh.dbj.R.string.sport_bet_tutorial;
        public static int sport_tutorial = com.yh.dbj.R.string.sport_tutorial;
        public static int storage_permission_rationale = com.yh.dbj.R.string.storage_permission_rationale;
        public static int third_quarter = com.yh.dbj.R.string.third_quarter;
        public static int tip = com.yh.dbj.R.string.tip;
        public static int tip_02 = com.yh.dbj.R.string.tip_02;
        public static int toast_msg_phone_hint = com.yh.dbj.R.string.toast_msg_phone_hint;
        public static int user_verify_fail = com.yh.dbj.R.string.user_verify_fail;
        public static int verification_code_length_hint = com.yh.dbj.R.string.verification_code_length_hint;
        public static int wait_for_s_to_change = com.yh.dbj.R.string.wait_for_s_to_change;
        public static int withdraw_details_title = com.yh.dbj.R.string.withdraw_details_title;
    }
    public static final class style {
        public static int permission_dialog_button = com.yh.dbj.R.style.permission_dialog_button;
    }
}
