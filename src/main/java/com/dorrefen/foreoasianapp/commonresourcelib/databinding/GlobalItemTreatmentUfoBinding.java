/*
 * Binds the global_item_treatment_ufo layout, a ConstraintLayout root holding an image, a title
 * and two description texts, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up the four children by id in a fixed order and either creates the binding or
 * throws, naming the first one missing. Its title uses the same auto-sizing text view type as the
 * larger treatment item, but it has no LED or type views.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView;

public final class GlobalItemTreatmentUfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewImage;

  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  @NonNull
  public final AutoAdjustTextSizeByRowsTextView viewTextTitle;

  @NonNull
  public final AppCompatTextView viewTextTreatmentDescribe;

  private GlobalItemTreatmentUfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewImage, @NonNull AppCompatTextView viewTextTimeDescribe,
      @NonNull AutoAdjustTextSizeByRowsTextView viewTextTitle,
      @NonNull AppCompatTextView viewTextTreatmentDescribe) {
    this.rootView = rootView;
    this.viewImage = viewImage;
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
  public static GlobalItemTreatmentUfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalItemTreatmentUfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so this method returns
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.global_item_treatment_ufo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalItemTreatmentUfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break carries the
    // missing view's id to the error below.
    missingId: {
      id = R.id.view_image;
      AppCompatImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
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

      // All four children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new GlobalItemTreatmentUfoBinding((ConstraintLayout) rootView, viewImage,
          viewTextTimeDescribe, viewTextTitle, viewTextTreatmentDescribe);
    }
    // For example, a layout without view_image stops at the first check, and its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
