/*
 * Gives typed access to the views of the common_settings_mode_detail_dialog layout. inflate builds
 * the tree and passes its root to bind. bind looks up ten required views by id in a fixed order
 * and builds the binding only if all are found. The first absent id ends the search with a
 * NullPointerException naming it. The root must be a ConstraintLayout, and getRoot returns that
 * same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CommonSettingsModeDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under mode_lineView satisfies bind.
   */
  @NonNull
  public final View modeLineView;

  @NonNull
  public final TextView proModeDescriptionTextView;

  @NonNull
  public final TextView proModeSubtitleTextView;

  @NonNull
  public final TextView proModeTitleTextView;

  @NonNull
  public final AppCompatImageView settingsModeImageView;

  @NonNull
  public final TextView standardModeSubtitleTextView;

  @NonNull
  public final TextView standardModeTitleTextView;

  /**
   * A ConstraintLayout found under the root. Its close and title views are looked up from rootView
   * rather than from this layout, so they only need to sit somewhere beneath the root.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatImageView toolBarCloseImageView;

  @NonNull
  public final AppCompatTextView toolBarTitleTextView;

  private CommonSettingsModeDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View modeLineView, @NonNull TextView proModeDescriptionTextView,
      @NonNull TextView proModeSubtitleTextView, @NonNull TextView proModeTitleTextView,
      @NonNull AppCompatImageView settingsModeImageView,
      @NonNull TextView standardModeSubtitleTextView, @NonNull TextView standardModeTitleTextView,
      @NonNull ConstraintLayout toolBar, @NonNull AppCompatImageView toolBarCloseImageView,
      @NonNull AppCompatTextView toolBarTitleTextView) {
    this.rootView = rootView;
    this.modeLineView = modeLineView;
    this.proModeDescriptionTextView = proModeDescriptionTextView;
    this.proModeSubtitleTextView = proModeSubtitleTextView;
    this.proModeTitleTextView = proModeTitleTextView;
    this.settingsModeImageView = settingsModeImageView;
    this.standardModeSubtitleTextView = standardModeSubtitleTextView;
    this.standardModeTitleTextView = standardModeTitleTextView;
    this.toolBar = toolBar;
    this.toolBarCloseImageView = toolBarCloseImageView;
    this.toolBarTitleTextView = toolBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingsModeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingsModeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_settings_mode_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CommonSettingsModeDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried. The lines
    // after the block turn that id into the exception message.
    missingId: {
      id = R.id.mode_lineView;
      View modeLineView = ViewBindings.findChildViewById(rootView, id);
      if (modeLineView == null) {
        break missingId;
      }

      id = R.id.pro_Mode_Description_TextView;
      TextView proModeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (proModeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pro_Mode_Subtitle_TextView;
      TextView proModeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (proModeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.pro_Mode_Title_TextView;
      TextView proModeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (proModeTitleTextView == null) {
        break missingId;
      }

      id = R.id.settings_Mode_ImageView;
      // A view under this id that is not an AppCompatImageView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      AppCompatImageView settingsModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsModeImageView == null) {
        break missingId;
      }

      id = R.id.standard_Mode_Subtitle_TextView;
      TextView standardModeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (standardModeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.standard_Mode_Title_TextView;
      TextView standardModeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (standardModeTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBar_Close_ImageView;
      AppCompatImageView toolBarCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCloseImageView == null) {
        break missingId;
      }

      id = R.id.toolBar_Title_TextView;
      AppCompatTextView toolBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast here throws ClassCastException
      // if the layout's root is not a ConstraintLayout, even though its children were found.
      return new CommonSettingsModeDetailDialogBinding((ConstraintLayout) rootView, modeLineView,
          proModeDescriptionTextView, proModeSubtitleTextView, proModeTitleTextView,
          settingsModeImageView, standardModeSubtitleTextView, standardModeTitleTextView, toolBar,
          toolBarCloseImageView, toolBarTitleTextView);
    }
    // For example, if toolBar_Title_TextView is the first absent view, id holds
    // R.id.toolBar_Title_TextView and the message ends with its resource name,
    // package:id/toolBar_Title_TextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
