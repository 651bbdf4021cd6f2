/*
 * Holds one int literal and fields copying entries of the generated R.layout class; none is final,
 * so any assignment changes the value for every reader.
 */
package app.res;

public final class LayoutIds {
    /**
     * layout1 is tied to no layout name, so renaming or deleting layouts never changes it.
     */
    public static int layout1 = 2130903044;
    /**
     * Many field names differ from the layout they read, for example G reads constraint_banner and
     * detail_panel reads detail_panel_2, so search usages by the R name on the right, not by the
     * field name.
     */
    public static int G = com.yh.dbj.R.layout.constraint_banner;
    public static int I2 = com.yh.dbj.R.layout.content_recycler;
    public static int J0 = com.yh.dbj.R.layout.constraint_search;
    public static int O3 = com.yh.dbj.R.layout.frame_counter;
    /**
     * U reads image_text_item2 while image_text reads the separate image_text layout; swapping
     * them inflates a different layout.
     */
    public static int U = com.yh.dbj.R.layout.image_text_item2;
    public static int V0 = com.yh.dbj.R.layout.web_view2;
    public static int X1 = com.yh.dbj.R.layout.card_image;
    public static int Z3 = com.yh.dbj.R.layout.lottie_status;
    /**
     * Every reference here fails to compile if its layout is renamed or removed, whatever the
     * field is called.
     */
    public static int card_binding_2 = com.yh.dbj.R.layout.card_binding_2;
    public static int card_lottie = com.yh.dbj.R.layout.card_lottie;
    public static int detail_panel = com.yh.dbj.R.layout.detail_panel_2;
    public static int editor = com.yh.dbj.R.layout.editor;
    public static int fragment_wallet = com.yh.dbj.R.layout.fragment_wallet;
    public static int g = com.yh.dbj.R.layout.constraint_tab;
    public static int i0 = com.yh.dbj.R.layout.constraint_panel;
    public static int icon = com.yh.dbj.R.layout.icon;
    public static int image_text = com.yh.dbj.R.layout.image_text;
    public static int item_badge = com.yh.dbj.R.layout.item_badge;
    public static int j1 = com.yh.dbj.R.layout.recycler_list;
    public static int layout_balance_detail = com.yh.dbj.R.layout.layout_balance_detail;
    public static int layout_drawer_list = com.yh.dbj.R.layout.layout_drawer_list;
    public static int layout_guided_header = com.yh.dbj.R.layout.layout_guided_header;
    public static int layout_label_pair = com.yh.dbj.R.layout.layout_label_pair;
    public static int layout_radius_card = com.yh.dbj.R.layout.layout_radius_card;
    public static int layout_region_spinner = com.yh.dbj.R.layout.layout_region_spinner;
    public static int layout_toolbar_form = com.yh.dbj.R.layout.layout_toolbar_form;
    public static int match_data_round = com.yh.dbj.R.layout.match_data_round;
    public static int n3 = com.yh.dbj.R.layout.constraint_card;
    public static int n4 = com.yh.dbj.R.layout.linear_row;
    public static int round_cut = com.yh.dbj.R.layout.round_cut;
    public static int s = com.yh.dbj.R.layout.search_input;
    public static int score_board = com.yh.dbj.R.layout.score_board;
    public static int simple_row = com.yh.dbj.R.layout.simple_row;
    public static int tab_bar = com.yh.dbj.R.layout.tab_bar;
    public static int u0 = com.yh.dbj.R.layout.avatar_text;
    public static int x2 = com.yh.dbj.R.layout.constraint_title;
    public static int y3 = com.yh.dbj.R.layout.detail_rows;
}
