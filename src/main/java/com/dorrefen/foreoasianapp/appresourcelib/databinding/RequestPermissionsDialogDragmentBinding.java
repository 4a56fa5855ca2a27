/*
 * Binds the request_permissions_dialog_dragment layout, a ConstraintLayout with an image, a title,
 * a description, two text choices and two plain views. inflate builds the layout and calls bind,
 * which resolves seven children by id and hands them, together with the cast root, to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming that id. The
 * layout holds a child whose id is rootView, so the public field named rootView is that child,
 * while the private field root holds the layout root returned by getRoot.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class RequestPermissionsDialogDragmentBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy, the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivPermissionsImg;

  /**
   * This is the child found under R.id.rootView. The search covers only the root's children, so
   * this is never the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * viewEmpty and viewIndicator are typed as plain View, so any view class under ids view_empty
   * and view_indicator satisfies bind.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewIndicator;

  /**
   * The first two ConstraintLayout parameters have the same type, so swapping root and rootView
   * here would compile but make getRoot return the inner child.
   */
  private RequestPermissionsDialogDragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivPermissionsImg, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvNo, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvYes, @NonNull View viewEmpty, @NonNull View viewIndicator) {
    this.root = root;
    this.ivPermissionsImg = ivPermissionsImg;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.viewEmpty = viewEmpty;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns root, not the public rootView field, which is a child inside it.
    return root;
  }

  @NonNull
  public static RequestPermissionsDialogDragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionsDialogDragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the inflated root; adding the view to the parent is
    // left to the branch below.
    View root = inflater.inflate(R.layout.request_permissions_dialog_dragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionsDialogDragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivPermissionsImg;
      AppCompatImageView ivPermissionsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionsImg == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local variable is named rootView_ because the parameter rootView already uses that
      // name; the lookup still searches under the parameter.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast parameter fills root and rootView_ fills the rootView field, in the constructor's
      // order.
      return new RequestPermissionsDialogDragmentBinding((ConstraintLayout) rootView,
          ivPermissionsImg, rootView_, tvDesc, tvNo, tvTitle, tvYes, viewEmpty, viewIndicator);
    }
    // For example, if tvNo is missing, lookups stop after tvDesc and the message ends in :id/tvNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
