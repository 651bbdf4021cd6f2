/*
 * Binds a FrameLayout-rooted screen to typed references in two stages. bind checks a fixed list of
 * required children by ResourceIds id and throws NullPointerException naming the first absent one.
 * The constructor then looks up a further group of optional views by R.id without any check, so
 * those may stay null. Two required children are wrapped by SectionHeaderBinding.bind, giving two
 * nested header bindings. Inside bind, the local id is set before each lookup, so a labeled break
 * leaves the failed id behind for the error message.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Fields fall into two groups: those passed in by bind, which are non-null when built through
 * bind, and those the constructor finds itself, which may be null.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it.
     */
    public final FrameLayout rootView;

    public final RecyclerView itemList;

    /**
     * headerSection and footerSection hold SectionHeaderBinding objects, not views; each is built
     * from its own separately looked-up child.
     */
    public final SectionHeaderBinding headerSection;

    public final TextView titleText;

    public final ImageView coverImage;

    public final ImageView avatarImage;

    public final TextView subtitleText;

    public final TextView durationText;

    public final ConstraintLayout contentLayout;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final RecyclerView relatedList;

    public final SectionHeaderBinding footerSection;

    public final TextView ratingText;

    public final ImageView posterImage;

    public final ImageView backdropImage;

    public final TextView genreText;

    public final TextView yearText;

    public final ImageView playButtonIcon;

    public final ImageView shareIcon;

    public final ConstraintLayout actionLayout;

    public final TextView castText;

    public final TextView directorText;

    public final TextView synopsisText;

    /**
     * divider and bottomSpacer are typed as plain View, so bind checks only that they exist, not
     * their class.
     */
    public final View divider;

    public final View bottomSpacer;

    // Views read by the analysis fragment, looked up by their own ids.
    public final TextView emptyHistoryView;

    /**
     * Like the others in this group, stays null when nothing under rootView has its id, so read
     * sites need a null check.
     */
    public final TextView homeTeamNameText;

    public final ImageView homeTeamLogo;

    public final TextView homeRecordText;

    public final TextView awayTeamNameText;

    public final ImageView awayTeamLogo;

    public final TextView awayRecordText;

    public final TextView homeChartTeamName;

    public final ImageView homeTeamNameChartLogo;

    public final TextView awayChartTeamName;

    public final ImageView awayTeamNameChartLogo;

    /**
     * Stores the 26 arguments, then searches rootView for the eleven extra views itself. Because
     * those searches live in the constructor, they run for every instance, including ones built
     * without bind, and bind's missing-id check never covers them.
     */
    public ToolbarBinding(FrameLayout rootView, RecyclerView itemList,
            SectionHeaderBinding headerSection, TextView titleText, ImageView coverImage,
            ImageView avatarImage, TextView subtitleText, TextView durationText,
            ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline,
            RecyclerView relatedList, SectionHeaderBinding footerSection, TextView ratingText,
            ImageView posterImage, ImageView backdropImage, TextView genreText, TextView yearText,
            ImageView playButtonIcon, ImageView shareIcon, ConstraintLayout actionLayout,
            TextView castText, TextView directorText, TextView synopsisText, View divider,
            View bottomSpacer) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.headerSection = headerSection;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.relatedList = relatedList;
        this.footerSection = footerSection;
        this.ratingText = ratingText;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.genreText = genreText;
        this.yearText = yearText;
        this.playButtonIcon = playButtonIcon;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.castText = castText;
        this.directorText = directorText;
        this.synopsisText = synopsisText;
        this.divider = divider;
        this.bottomSpacer = bottomSpacer;
        // These use R.id constants, not ResourceIds, and a missing id leaves the field null
        // instead of throwing. The generic return type is inferred from the field, so a view with
        // this id but another class fails with ClassCastException at the assignment.
        this.emptyHistoryView = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.emptyHistoryView);
        this.homeTeamNameText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeTeamNameText);
        this.homeTeamLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeTeamLogo);
        this.homeRecordText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeRecordText);
        this.awayTeamNameText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayTeamNameText);
        this.awayTeamLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayTeamLogo);
        this.awayRecordText = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayRecordText);
        this.homeChartTeamName = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeChartTeamName);
        this.homeTeamNameChartLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.homeTeamNameChartLogo);
        this.awayChartTeamName = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayChartTeamName);
        this.awayTeamNameChartLogo = ViewBindings.findChildViewById(rootView, com.yh.dbj.R.id.awayTeamNameChartLogo);
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the root stored at construction, narrowed to FrameLayout.
        return rootView;
    }

    /**
     * Checks each required child in a fixed order and returns only when all exist; rootView must
     * be a FrameLayout, which is cast only after the last lookup.
     */
    public static ToolbarBinding bind(View rootView) {
        int id;
        // Every null check breaks out of this block; falling out of it means a lookup failed and
        // id names that step.
        missingId: {
            id = ResourceIds.itemList;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            // Kept as a plain View so it can be passed to SectionHeaderBinding.bind below.
            id = ResourceIds.headerSection;
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // Runs right after the include is found, so anything thrown here comes before
            // titleText and the later ids are checked.
            SectionHeaderBinding headerSectionBinding = SectionHeaderBinding.bind(headerSection);
            id = ResourceIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.coverImage;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = ResourceIds.avatarImage;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = ResourceIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ResourceIds.durationText;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.startGuideline;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }
            id = ResourceIds.endGuideline;
            Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }
            id = ResourceIds.relatedList;
            RecyclerView relatedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) {
                break missingId;
            }
            id = ResourceIds.footerSection;
            View footerSection = ViewBindings.findChildViewById(rootView, id);
            if (footerSection == null) {
                break missingId;
            }
            // Goes through the same SectionHeaderBinding.bind as headerSection, giving two
            // independent binding objects of one type.
            SectionHeaderBinding footerSectionBinding = SectionHeaderBinding.bind(footerSection);
            id = ResourceIds.ratingText;
            TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }
            id = ResourceIds.posterImage;
            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }
            id = ResourceIds.backdropImage;
            ImageView backdropImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backdropImage == null) {
                break missingId;
            }
            id = ResourceIds.genreText;
            TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genreText == null) {
                break missingId;
            }
            id = ResourceIds.yearText;
            TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }
            id = ResourceIds.playButtonIcon;
            ImageView playButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButtonIcon == null) {
                break missingId;
            }
            id = ResourceIds.shareIcon;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = ResourceIds.actionLayout;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = ResourceIds.castText;
            TextView castText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (castText == null) {
                break missingId;
            }
            id = ResourceIds.directorText;
            TextView directorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (directorText == null) {
                break missingId;
            }
            id = ResourceIds.synopsisText;
            TextView synopsisText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (synopsisText == null) {
                break missingId;
            }
            id = ResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = ResourceIds.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }
            // Reached only after all 25 required lookups succeed; the eleven optional views are
            // found afterwards, inside the constructor. Several arguments share a type, so a swap
            // in this list would compile unnoticed.
            return new ToolbarBinding((FrameLayout) rootView, itemList, headerSectionBinding,
                    titleText, coverImage, avatarImage, subtitleText, durationText, contentLayout,
                    startGuideline, endGuideline, relatedList, footerSectionBinding, ratingText,
                    posterImage, backdropImage, genreText, yearText, playButtonIcon, shareIcon,
                    actionLayout, castText, directorText, synopsisText, divider, bottomSpacer);
        }
        // Example: with titleText absent, id still holds ResourceIds.titleText here and the
        // message ends with that resource's name; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
