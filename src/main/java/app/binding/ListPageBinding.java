/*
 * Gives typed access to every view of the list page layout: the section containers and their
 * texts, the RecyclerView, the SmartRefreshLayout and four FontChangeTabTextView tabs. inflate
 * creates the tree from LayoutIds2.list_page and hands its root to bind. bind resolves each child
 * by its ResourceIds constant in a fixed order and throws through missingId at the first one that
 * is absent. It then casts the root to ConstraintLayout and builds the binding. Callers use the
 * public final fields directly, and getRoot gives the view to install as content or add to a
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.view.FontChangeTabTextView;

/**
 * 视图绑定类，用于访问视图绑定（view binding view class）
 */
public final class ListPageBinding implements ViewBinding {
    /**
     * Comes from casting the view passed to bind, so it is the same object getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final ConstraintLayout panelLayout;
    public final TextView panelTitle;
    public final TextView panelSubtitle;
    /**
     * This class sets no adapter or layout manager on the list; it only holds the reference for
     * the owning screen to configure.
     */
    public final RecyclerView recyclerList;
    public final ConstraintLayout bannerLayout;
    public final LinearLayout tabBarLayout;
    public final ImageView iconView;
    /**
     * One of four FontChangeTabTextView tabs. tabOne is looked up right after iconView, while the
     * other three are looked up near the end, so lookup order does not follow tab numbering.
     */
    public final FontChangeTabTextView tabOne;
    public final ConstraintLayout footerLayout;
    public final ImageView iconTwo;
    public final TextView footerText;
    public final ConstraintLayout sheetLayout;
    public final TextView sheetTitle;
    public final TextView sheetSubtitle;
    /**
     * Only looked up here; no refresh or load-more listener is attached by this class.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout contentLayout;
    public final FontChangeTabTextView tabTwo;
    public final FontChangeTabTextView tabThree;
    public final TextView tipText;
    public final FontChangeTabTextView tabFour;

    /**
     * Public and unchecked: it stores whatever it receives. A caller other than bind must pass
     * non-null views taken from this layout.
     */
    public ListPageBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            TextView headerTitle,
            TextView headerSubtitle,
            ConstraintLayout panelLayout,
            TextView panelTitle,
            TextView panelSubtitle,
            RecyclerView recyclerList,
            ConstraintLayout bannerLayout,
            LinearLayout tabBarLayout,
            ImageView iconView,
            FontChangeTabTextView tabOne,
            ConstraintLayout footerLayout,
            ImageView iconTwo,
            TextView footerText,
            ConstraintLayout sheetLayout,
            TextView sheetTitle,
            TextView sheetSubtitle,
            SmartRefreshLayout refreshLayout,
            ConstraintLayout contentLayout,
            FontChangeTabTextView tabTwo,
            FontChangeTabTextView tabThree,
            TextView tipText,
            FontChangeTabTextView tabFour
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.panelLayout = panelLayout;
        this.panelTitle = panelTitle;
        this.panelSubtitle = panelSubtitle;
        this.recyclerList = recyclerList;
        this.bannerLayout = bannerLayout;
        this.tabBarLayout = tabBarLayout;
        this.iconView = iconView;
        this.tabOne = tabOne;
        this.footerLayout = footerLayout;
        this.iconTwo = iconTwo;
        this.footerText = footerText;
        this.sheetLayout = sheetLayout;
        this.sheetTitle = sheetTitle;
        this.sheetSubtitle = sheetSubtitle;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tipText = tipText;
        this.tabFour = tabFour;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Runs twenty-three child lookups in a fixed order, and the first null result throws. When
     * several views are missing, only the earliest in this order is reported. For example, if
     * list_banner (the 8th lookup) and list_tip (the 22nd) are both absent, the message names
     * list_banner.
     */
    public static ListPageBinding bind(View rootView) {
        // Holds the ID of the current lookup so that missingId can report which one failed.
        int id ;
        id = ResourceIds.list_header;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_header_title;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_header_subtitle;
        TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (headerSubtitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_panel;
        ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
        if (panelLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_panel_title;
        TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
        if (panelTitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_panel_subtitle;
        TextView panelSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (panelSubtitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_recycler;
        // findChildViewById is generic, so the cast to RecyclerView happens at this assignment. A
        // view that has this ID but a different class fails here with ClassCastException, not with
        // the missing-ID message. The same holds for every typed lookup in this method.
        RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
        if (recyclerList == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_banner;
        ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
        if (bannerLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tab_bar;
        LinearLayout tabBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabBarLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tab_one;
        FontChangeTabTextView tabOne = ViewBindings.findChildViewById(rootView, id);
        if (tabOne == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_footer;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_footer_icon;
        ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_footer_text;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_sheet;
        ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
        if (sheetLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_sheet_title;
        TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
        if (sheetTitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_sheet_subtitle;
        TextView sheetSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (sheetSubtitle == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_refresh;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_content;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tab_two;
        FontChangeTabTextView tabTwo = ViewBindings.findChildViewById(rootView, id);
        if (tabTwo == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tab_three;
        FontChangeTabTextView tabThree = ViewBindings.findChildViewById(rootView, id);
        if (tabThree == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tip;
        TextView tipText = ViewBindings.findChildViewById(rootView, id);
        if (tipText == null) {
            throw missingId(rootView, id);
        }
        id = ResourceIds.list_tab_four;
        FontChangeTabTextView tabFour = ViewBindings.findChildViewById(rootView, id);
        if (tabFour == null) {
            throw missingId(rootView, id);
        }

        // Reached only when every lookup succeeded. The root cast comes last, so a missing child
        // is reported before a wrong root type.
        return new ListPageBinding((ConstraintLayout) rootView, headerLayout, headerTitle, headerSubtitle, panelLayout, panelTitle, panelSubtitle, recyclerList, bannerLayout, tabBarLayout, iconView, tabOne, footerLayout, iconTwo, footerText, sheetLayout, sheetTitle, sheetSubtitle, refreshLayout, contentLayout, tabTwo, tabThree, tipText, tabFour);
    }

    /**
     * Inflates detached so that inflate returns the new root rather than parent, while parent
     * still supplies layout params. Attachment is done separately through addView.
     */
    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // Throwing instead of returning null means no caller ever holds a binding with an absent
        // field.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
