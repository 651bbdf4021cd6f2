package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * 视图绑定类（view binding view class）
 */
public final class SearchBarBinding implements ViewBinding {

    /**
     * The layout root passed to bind; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * 根布局ConstraintLayout
     */
    public final ConstraintLayout rootContent;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * EditText输入框
     */
    public final AppCompatEditText searchEdit;

    /**
     * 组件组
     */
    public final Group resultGroup;

    public final AppCompatImageView iconBack;

    public final AppCompatImageView iconSearch;

    public final AppCompatImageView iconClear;

    public final AppCompatImageView iconMore;

    public final ConstraintLayout panelLeft;

    public final ConstraintLayout panelRight;

    public final AppCompatImageView iconFilter;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView hintView;

    /**
     * Stores the arguments unchanged; bind passes rootView for both rootLayout and rootContent.
     */
    public SearchBarBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout rootContent,
            View dividerTop,
            View dividerBottom,
            AppCompatEditText searchEdit,
            Group resultGroup,
            AppCompatImageView iconBack,
            AppCompatImageView iconSearch,
            AppCompatImageView iconClear,
            AppCompatImageView iconMore,
            ConstraintLayout panelLeft,
            ConstraintLayout panelRight,
            AppCompatImageView iconFilter,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView hintView
    ) {
        // rootLayout and rootContent refer to the same view object when built through bind.
        this.rootLayout = rootLayout;
        this.rootContent = rootContent;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.searchEdit = searchEdit;
        this.resultGroup = resultGroup;
        this.iconBack = iconBack;
        this.iconSearch = iconSearch;
        this.iconClear = iconClear;
        this.iconMore = iconMore;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.iconFilter = iconFilter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * This class offers only bind, so the caller must inflate the layout itself. The cast on the
     * first line throws ClassCastException before any lookup when the root is not a
     * ConstraintLayout.
     */
    public static SearchBarBinding bind(View rootView) {
        int id ;
        // Same object as the root passed to the constructor below, not a separate child view.
        ConstraintLayout rootContent = (ConstraintLayout) rootView;

        // Each lookup stops bind at the first missing child, so only that id appears in the error.
        // Search covers views below rootView, not rootView itself.
        id = ResourceIds.search_divider_top;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_edit;
        AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
        if (searchEdit == null) {
            throw missingId(rootView, id);
        }

        // A Group is looked up like any child view, so its id must also be present in the inflated
        // tree.
        id = ResourceIds.search_result_group;
        Group resultGroup = ViewBindings.findChildViewById(rootView, id);
        if (resultGroup == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_icon_back;
        AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
        if (iconBack == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_icon_search;
        AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
        if (iconSearch == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_icon_clear;
        AppCompatImageView iconClear = ViewBindings.findChildViewById(rootView, id);
        if (iconClear == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_icon_more;
        AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
        if (iconMore == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_panel_left;
        ConstraintLayout panelLeft = ViewBindings.findChildViewById(rootView, id);
        if (panelLeft == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_panel_right;
        ConstraintLayout panelRight = ViewBindings.findChildViewById(rootView, id);
        if (panelRight == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_icon_filter;
        AppCompatImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
        if (iconFilter == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_title;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_subtitle;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw missingId(rootView, id);
        }

        id = ResourceIds.search_hint;
        AppCompatTextView hintView = ViewBindings.findChildViewById(rootView, id);
        if (hintView == null) {
            throw missingId(rootView, id);
        }

        // Both the first and second arguments are rootView.
        return new SearchBarBinding(
                (ConstraintLayout) rootView,
                rootContent,
                dividerTop,
                dividerBottom,
                searchEdit,
                resultGroup,
                iconBack,
                iconSearch,
                iconClear,
                iconMore,
                panelLeft,
                panelRight,
                iconFilter,
                titleView,
                subtitleView,
                hintView
        );
    }

    // 构造缺少必需子视图时抛出的异常
    private static NullPointerException missingId(View rootView, int id) {
        // Throws Resources.NotFoundException instead if the id has no resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // Returned so the caller's throw ends the branch for the compiler.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
