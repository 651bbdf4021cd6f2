/*
 * Holds typed references to the views of the profile_scroll layout, whose root is a LinearLayout
 * rather than the ConstraintLayout used elsewhere. inflate builds the tree and hands its root to
 * bind. bind resolves every required child by id in a fixed order inside a labeled block; the
 * first lookup that returns null breaks out, and its id is reported in a NullPointerException. The
 * last child found is wrapped in its own EmptyStateBinding, and that happens only after all other
 * lookups succeed. The resulting object only carries references and has no state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileScrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final ConstraintLayout thirdSection;

  @NonNull
  public final ConstraintLayout fourthSection;

  @NonNull
  public final ConstraintLayout fifthSection;

  @NonNull
  public final ConstraintLayout sixthSection;

  @NonNull
  public final ConstraintLayout seventhSection;

  /**
   * Declared as plain View, so the header id matches whatever view class the layout uses there,
   * and the assignment in bind cannot fail on type.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * This and slContent are both NestedScrollView but come from different ids, scrollView and
   * slContent, so they are two distinct lookups.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View viewHomeTeamLine;

  @NonNull
  public final LinearLayout clHomeTeamContent;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final View viewAwayTeamLine;

  @NonNull
  public final LinearLayout clAwayTeamContent;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * Not a view but a nested binding. bind creates it from the view under the headerBinding id, so
   * its own inner views are resolved by EmptyStateBinding, not here.
   */
  @NonNull
  public final EmptyStateBinding headerBinding;

  /**
   * Private, so bind is the only route to an instance, and every argument has already passed its
   * null check when it arrives.
   */
  private ProfileScrollBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection, @NonNull ConstraintLayout thirdSection, @NonNull ConstraintLayout fourthSection, @NonNull ConstraintLayout fifthSection, @NonNull ConstraintLayout sixthSection, @NonNull ConstraintLayout seventhSection, @NonNull View header, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull NestedScrollView scrollView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull LinearLayout infoLayout, @NonNull View viewHomeTeamLine, @NonNull LinearLayout clHomeTeamContent, @NonNull ImageView avatarIcon, @NonNull LinearLayout tagsLayout, @NonNull View viewAwayTeamLine, @NonNull LinearLayout clAwayTeamContent, @NonNull ImageView bannerIcon, @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivAwayTeamLogo, @NonNull TextView bioView, @NonNull TextView nameView, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull NestedScrollView slContent, @NonNull EmptyStateBinding headerBinding) {
    this.rootView = rootView;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
    this.seventhSection = seventhSection;
    this.header = header;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.infoLayout = infoLayout;
    this.viewHomeTeamLine = viewHomeTeamLine;
    this.clHomeTeamContent = clHomeTeamContent;
    this.avatarIcon = avatarIcon;
    this.tagsLayout = tagsLayout;
    this.viewAwayTeamLine = viewAwayTeamLine;
    this.clAwayTeamContent = clAwayTeamContent;
    this.bannerIcon = bannerIcon;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.bioView = bioView;
    this.nameView = nameView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.slContent = slContent;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the LinearLayout root that bind casts.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.yh.dbj.R.layout.profile_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScrollBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged when that lookup fails. After the labeled block,
    // it names the first id that was absent.
    int id;
    // Every failed check breaks to the end of this block. The block's only normal exit is the
    // return, so falling out of it always means a view was missing.
    missingId: {
      id = com.yh.dbj.R.id.firstSection;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // with this id but another class throws ClassCastException, not the missing-view error.
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondSection;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdSection;
      ConstraintLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fourthSection;
      ConstraintLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fifthSection;
      ConstraintLayout fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.sixthSection;
      ConstraintLayout sixthSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.seventhSection;
      ConstraintLayout seventhSection = ViewBindings.findChildViewById(rootView, id);
      if (seventhSection == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.header;
      // Any view class is accepted here because the target is a plain View. Only a null result
      // stops the walk.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.viewHomeTeamLine;
      View viewHomeTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTeamLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clHomeTeamContent;
      LinearLayout clHomeTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTeamContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.avatarIcon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.viewAwayTeamLine;
      View viewAwayTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayTeamLine == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.clAwayTeamContent;
      LinearLayout clAwayTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (clAwayTeamContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.bioView;
      TextView bioView = ViewBindings.findChildViewById(rootView, id);
      if (bioView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.slContent;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }
      id = com.yh.dbj.R.id.headerBinding;
      // Fetched as a plain View and checked for null before being passed on, so
      // EmptyStateBinding.bind never receives null from here.
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded. Any exception it raises leaves this
      // method directly, without going through the missing-id message below.
      EmptyStateBinding headerBinding = EmptyStateBinding.bind(headerBindingView);
      // The root is cast to LinearLayout here, matching the type getRoot returns.
      return new ProfileScrollBinding((LinearLayout) rootView, firstSection, secondSection, thirdSection, fourthSection, fifthSection, sixthSection, seventhSection, header, firstImage, secondImage, thirdImage, fourthImage, scrollView, firstText, secondText, firstDivider, secondDivider, thirdDivider, infoLayout, viewHomeTeamLine, clHomeTeamContent, avatarIcon, tagsLayout, viewAwayTeamLine, clAwayTeamContent, bannerIcon, ivHomeTeamLogo, ivAwayTeamLogo, bioView, nameView, emptyConstraintLayout, slContent, headerBinding);
    }
    // getResourceName gives the full package:type/entry name. For example, if firstSection and
    // secondSection are present but thirdSection is not, id was last set to R.id.thirdSection, and
    // the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
