/*
 * Binds the editForm5 layout from LayoutIds2 to typed fields, resolving each child through ids
 * held in ResourceIds. inflate produces the root and hands it to bind, which checks each required
 * child in declared order and builds the binding only when all are present. If a child is absent,
 * bind reports the first missing id by its resource name. Several fields use project view classes
 * such as FontChangeEditText, TitleEditText, PhoneTitleEditText and CustomToolBar, so the view
 * found at each of those ids must be of that class or a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds2;
import app.res.ResourceIds;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.FontChangeEditText;
import com.yh.dbj.view.PhoneTitleEditText;
import com.yh.dbj.view.TitleEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only the three-argument inflate exists here. To inflate without a parent, pass null and false.
 */
public final class EditFormBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnAgree is typed only as View, so any view class at its id passes the lookup.
   */
  @NonNull
  public final View btnAgree;

  @NonNull
  public final ConstraintLayout 真实姓名;

  @NonNull
  public final FontChangeEditText editName;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TitleEditText txtNumber;

  @NonNull
  public final FontChangeEditText 验证码;

  @NonNull
  public final ConstraintLayout 验证码Group;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final CustomToolBar 联系邮箱;

  @NonNull
  public final ImageView 编辑邮箱;

  @NonNull
  public final ConstraintLayout 编辑邮箱Container;

  @NonNull
  public final TextView 账号标题文本;

  @NonNull
  public final LinearLayout 账号行;

  @NonNull
  public final PhoneTitleEditText 身份证号;

  @NonNull
  public final ConstraintLayout 身份证号Group;

  /**
   * The binding stores only this RecyclerView reference. Nothing here sets an adapter or layout
   * manager, so the owner must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView 请填写6位交易密码;

  @NonNull
  public final ImageView 重置提款密码;

  @NonNull
  public final TextView 验证码提示;

  @NonNull
  public final ImageView 修改验证手机;

  @NonNull
  public final ImageView 订单;

  @NonNull
  public final ConstraintLayout 验证邮箱Container;

  @NonNull
  public final LinearLayout 验证邮箱行;

  public EditFormBinding5(@NonNull ConstraintLayout rootView, @NonNull View btnAgree,
      @NonNull ConstraintLayout 真实姓名, @NonNull FontChangeEditText editName,
      @NonNull TextView txtNext, @NonNull TitleEditText txtNumber,
      @NonNull FontChangeEditText 验证码, @NonNull ConstraintLayout 验证码Group,
      @NonNull TextView txtSend, @NonNull TextView txtTime, @NonNull CustomToolBar 联系邮箱,
      @NonNull ImageView 编辑邮箱, @NonNull ConstraintLayout 编辑邮箱Container,
      @NonNull TextView 账号标题文本, @NonNull LinearLayout 账号行,
      @NonNull PhoneTitleEditText 身份证号, @NonNull ConstraintLayout 身份证号Group,
      @NonNull RecyclerView 请填写6位交易密码, @NonNull ImageView 重置提款密码,
      @NonNull TextView 验证码提示, @NonNull ImageView 修改验证手机,
      @NonNull ImageView 订单, @NonNull ConstraintLayout 验证邮箱Container,
      @NonNull LinearLayout 验证邮箱行) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.真实姓名 = 真实姓名;
    this.editName = editName;
    this.txtNext = txtNext;
    this.txtNumber = txtNumber;
    this.验证码 = 验证码;
    this.验证码Group = 验证码Group;
    this.txtSend = txtSend;
    this.txtTime = txtTime;
    this.联系邮箱 = 联系邮箱;
    this.编辑邮箱 = 编辑邮箱;
    this.编辑邮箱Container = 编辑邮箱Container;
    this.账号标题文本 = 账号标题文本;
    this.账号行 = 账号行;
    this.身份证号 = 身份证号;
    this.身份证号Group = 身份证号Group;
    this.请填写6位交易密码 = 请填写6位交易密码;
    this.重置提款密码 = 重置提款密码;
    this.验证码提示 = 验证码提示;
    this.修改验证手机 = 修改验证手机;
    this.订单 = 订单;
    this.验证邮箱Container = 验证邮箱Container;
    this.验证邮箱行 = 验证邮箱行;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent.
    // LayoutIds2.editForm5 supplies the layout resource.
    View root = inflater.inflate(LayoutIds2.editForm5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. bind then runs with the root already
      // added, so a missing view throws after attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose class is ConstraintLayout and that contains all of the listed ids.
   * The cast at the end is the last check made.
   */
  @NonNull
  public static EditFormBinding5 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is the only value carried out of this block, so it must be set before each lookup for the
    // message to name the right view.
    missingId: {
      id = ResourceIds.btnAgree;
      View btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = ResourceIds.真实姓名;
      ConstraintLayout 真实姓名 = ViewBindings.findChildViewById(rootView, id);
      if (真实姓名 == null) {
        break missingId;
      }

      id = ResourceIds.editName;
      FontChangeEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = ResourceIds.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = ResourceIds.txtNumber;
      TitleEditText txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // For example, if btnAgree through txtNumber are present but 验证码 is not, id holds
      // ResourceIds.验证码 at the break. The thrown message then ends with that entry's resource
      // name.
      id = ResourceIds.验证码;
      FontChangeEditText 验证码 = ViewBindings.findChildViewById(rootView, id);
      if (验证码 == null) {
        break missingId;
      }

      id = ResourceIds.验证码Group;
      ConstraintLayout 验证码Group = ViewBindings.findChildViewById(rootView, id);
      if (验证码Group == null) {
        break missingId;
      }

      id = ResourceIds.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = ResourceIds.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = ResourceIds.联系邮箱;
      // The result is cast to CustomToolBar on assignment, so a view of another class at this id
      // throws ClassCastException rather than reaching the missing-id path.
      CustomToolBar 联系邮箱 = ViewBindings.findChildViewById(rootView, id);
      if (联系邮箱 == null) {
        break missingId;
      }

      id = ResourceIds.编辑邮箱;
      ImageView 编辑邮箱 = ViewBindings.findChildViewById(rootView, id);
      if (编辑邮箱 == null) {
        break missingId;
      }

      id = ResourceIds.编辑邮箱Container;
      ConstraintLayout 编辑邮箱Container = ViewBindings.findChildViewById(rootView, id);
      if (编辑邮箱Container == null) {
        break missingId;
      }

      id = ResourceIds.账号标题文本;
      TextView 账号标题文本 = ViewBindings.findChildViewById(rootView, id);
      if (账号标题文本 == null) {
        break missingId;
      }

      id = ResourceIds.账号行;
      LinearLayout 账号行 = ViewBindings.findChildViewById(rootView, id);
      if (账号行 == null) {
        break missingId;
      }

      id = ResourceIds.身份证号;
      PhoneTitleEditText 身份证号 = ViewBindings.findChildViewById(rootView, id);
      if (身份证号 == null) {
        break missingId;
      }

      id = ResourceIds.身份证号Group;
      ConstraintLayout 身份证号Group = ViewBindings.findChildViewById(rootView, id);
      if (身份证号Group == null) {
        break missingId;
      }

      id = ResourceIds.请填写6位交易密码;
      RecyclerView 请填写6位交易密码 = ViewBindings.findChildViewById(rootView, id);
      if (请填写6位交易密码 == null) {
        break missingId;
      }

      id = ResourceIds.重置提款密码;
      ImageView 重置提款密码 = ViewBindings.findChildViewById(rootView, id);
      if (重置提款密码 == null) {
        break missingId;
      }

      id = ResourceIds.验证码提示;
      TextView 验证码提示 = ViewBindings.findChildViewById(rootView, id);
      if (验证码提示 == null) {
        break missingId;
      }

      id = ResourceIds.修改验证手机;
      ImageView 修改验证手机 = ViewBindings.findChildViewById(rootView, id);
      if (修改验证手机 == null) {
        break missingId;
      }

      id = ResourceIds.订单;
      ImageView 订单 = ViewBindings.findChildViewById(rootView, id);
      if (订单 == null) {
        break missingId;
      }

      id = ResourceIds.验证邮箱Container;
      ConstraintLayout 验证邮箱Container = ViewBindings.findChildViewById(rootView, id);
      if (验证邮箱Container == null) {
        break missingId;
      }

      id = ResourceIds.验证邮箱行;
      LinearLayout 验证邮箱行 = ViewBindings.findChildViewById(rootView, id);
      if (验证邮箱行 == null) {
        break missingId;
      }

      // Fields are passed by position. Keep this list, the constructor parameters and the
      // assignments in the same order, because several arguments share a type and a swap would
      // still compile.
      return new EditFormBinding5((ConstraintLayout) rootView, btnAgree, 真实姓名, editName, txtNext,
          txtNumber, 验证码, 验证码Group, txtSend, txtTime, 联系邮箱, 编辑邮箱, 编辑邮箱Container,
          账号标题文本, 账号行, 身份证号, 身份证号Group, 请填写6位交易密码, 重置提款密码, 验证码提示, 修改验证手机,
          订单, 验证邮箱Container, 验证邮箱行);
    }
    // getResourceName maps the numeric id back to its package:type/entry text for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
