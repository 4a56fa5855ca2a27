/*
 * Binds a mode card layout with a ConstraintLayout root. The root holds a nested bodyGroup
 * ConstraintLayout, a plain View in cardBorder, an ArrowCardLinearLayout in cardWidget, an
 * ImageView in modeImage, and three TextViews in modeDesc, modeName and modeTitle. The inflate
 * overloads build the tree and pass it to bind. bind resolves all seven children by id in
 * declaration order and only then runs the private constructor. Any missing id aborts with an
 * exception naming it, so a binding that was returned always has every view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.arrowcard.view.ArrowCardLinearLayout;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class TeethSmartControlModeWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyGroup;

  /**
   * Typed as plain View, so any view class under this id is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View cardBorder;

  @NonNull
  public final ArrowCardLinearLayout cardWidget;

  @NonNull
  public final TextView modeDesc;

  @NonNull
  public final ImageView modeImage;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeTitle;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references without any
   * further checks.
   */
  private TeethSmartControlModeWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyGroup, @NonNull View cardBorder,
      @NonNull ArrowCardLinearLayout cardWidget, @NonNull TextView modeDesc,
      @NonNull ImageView modeImage, @NonNull TextView modeName, @NonNull TextView modeTitle) {
    this.rootView = rootView;
    this.bodyGroup = bodyGroup;
    this.cardBorder = cardBorder;
    this.cardWidget = cardWidget;
    this.modeDesc = modeDesc;
    this.modeImage = modeImage;
    this.modeName = modeName;
    this.modeTitle = modeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeethSmartControlModeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeethSmartControlModeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and is done by addView below, so parent must be non-null when
    // attachToParent is true; a later failure in bind leaves the view already added.
    View root = inflater.inflate(R.layout.teeth_smart_control_mode_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if modeImage and modeTitle were both missing, the fifth check would break out
   * first and the message would name modeImage; modeName and modeTitle would never be looked up.
   */
  @NonNull
  public static TeethSmartControlModeWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bodyGroup;
      ConstraintLayout bodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (bodyGroup == null) {
        break missingId;
      }

      id = R.id.cardBorder;
      View cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.cardWidget;
      ArrowCardLinearLayout cardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardWidget == null) {
        break missingId;
      }

      id = R.id.modeDesc;
      TextView modeDesc = ViewBindings.findChildViewById(rootView, id);
      if (modeDesc == null) {
        break missingId;
      }

      id = R.id.modeImage;
      ImageView modeImage = ViewBindings.findChildViewById(rootView, id);
      if (modeImage == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.modeTitle;
      TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new TeethSmartControlModeWidgetBinding((ConstraintLayout) rootView, bodyGroup,
          cardBorder, cardWidget, modeDesc, modeImage, modeName, modeTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message, or throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
