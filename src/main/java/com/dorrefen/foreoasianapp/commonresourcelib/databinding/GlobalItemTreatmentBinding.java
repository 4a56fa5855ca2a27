/*
 * Binds the global_item_treatment layout to typed fields, so callers reach its ten child views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id and creates the binding through the private
 * constructor, or throws if any child is absent. The root must be a ConstraintLayout because bind
 * casts it, and getRoot returns that same root for the caller to place on screen.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;

public final class GlobalItemTreatmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup that succeeded, so
   * none is null once bind returns.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final AppCompatImageView imageViewType1;

  @NonNull
  public final AppCompatImageView imageViewType2;

  @NonNull
  public final LinearLayout ledColorPlaceholder;

  @NonNull
  public final TextView ledColorTextDesc;

  @NonNull
  public final ConstraintLayout viewLedColors;

  @NonNull
  public final AppCompatTextView viewTextPhasesDescribe;

  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  @NonNull
  public final AutoAdjustTextSizeByRowsTextView viewTextTitle;

  @NonNull
  public final AppCompatTextView viewTextTreatmentDescribe;

  private GlobalItemTreatmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider0,
      @NonNull AppCompatImageView imageViewType1, @NonNull AppCompatImageView imageViewType2,
      @NonNull LinearLayout ledColorPlaceholder, @NonNull TextView ledColorTextDesc,
      @NonNull ConstraintLayout viewLedColors, @NonNull AppCompatTextView viewTextPhasesDescribe,
      @NonNull AppCompatTextView viewTextTimeDescribe,
      @NonNull AutoAdjustTextSizeByRowsTextView viewTextTitle,
      @NonNull AppCompatTextView viewTextTreatmentDescribe) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.imageViewType1 = imageViewType1;
    this.imageViewType2 = imageViewType2;
    this.ledColorPlaceholder = ledColorPlaceholder;
    this.ledColorTextDesc = ledColorTextDesc;
    this.viewLedColors = viewLedColors;
    this.viewTextPhasesDescribe = viewTextPhasesDescribe;
    this.viewTextTimeDescribe = viewTextTimeDescribe;
    this.viewTextTitle = viewTextTitle;
    this.viewTextTreatmentDescribe = viewTextTreatmentDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalItemTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and no parent-derived layout params are
    // built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type. Passing
    // false keeps inflate returning the new item root instead of the parent.
    View root = inflater.inflate(R.layout.global_item_treatment, parent, false);
    // Attaching is done by hand so bind always receives the item root. When attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemTreatmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id before searching, so a break reaches the throw below carrying the id
    // of the first missing view. Lookups after that one are not run.
    missingId: {
      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.imageViewType1;
      AppCompatImageView imageViewType1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if divider0 and imageViewType1 exist but
      // imageViewType2 does not, the third check breaks and the exception names imageViewType2's
      // resource.
      id = R.id.imageViewType2;
      AppCompatImageView imageViewType2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType2 == null) {
        break missingId;
      }

      id = R.id.led_color_placeholder;
      LinearLayout ledColorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ledColorPlaceholder == null) {
        break missingId;
      }

      id = R.id.led_color_text_desc;
      TextView ledColorTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (ledColorTextDesc == null) {
        break missingId;
      }

      id = R.id.view_led_colors;
      ConstraintLayout viewLedColors = ViewBindings.findChildViewById(rootView, id);
      if (viewLedColors == null) {
        break missingId;
      }

      id = R.id.view_text_phases_describe;
      AppCompatTextView viewTextPhasesDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextPhasesDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_time_describe;
      AppCompatTextView viewTextTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTimeDescribe == null) {
        break missingId;
      }

      id = R.id.view_text_title;
      AutoAdjustTextSizeByRowsTextView viewTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTitle == null) {
        break missingId;
      }

      id = R.id.view_text_treatment_describe;
      AppCompatTextView viewTextTreatmentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTreatmentDescribe == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GlobalItemTreatmentBinding((ConstraintLayout) rootView, divider0, imageViewType1,
          imageViewType2, ledColorPlaceholder, ledColorTextDesc, viewLedColors,
          viewTextPhasesDescribe, viewTextTimeDescribe, viewTextTitle, viewTextTreatmentDescribe);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
