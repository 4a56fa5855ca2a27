/*
 * Holds typed references to a cover image and two text views inside a layout whose root is a
 * ScrollView. inflate builds the tree and passes its root to bind, which looks up the three ids in
 * order and then either returns the holder or throws, naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalUfoTreatmentsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView viewCover;

  @NonNull
  public final AppCompatTextView viewDescribe;

  @NonNull
  public final AppCompatTextView viewMoreInfo;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private GlobalUfoTreatmentsDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView viewCover, @NonNull AppCompatTextView viewDescribe,
      @NonNull AppCompatTextView viewMoreInfo) {
    this.rootView = rootView;
    this.viewCover = viewCover;
    this.viewDescribe = viewDescribe;
    this.viewMoreInfo = viewMoreInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, which a caller adds to its own hierarchy.
    return rootView;
  }

  @NonNull
  public static GlobalUfoTreatmentsDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalUfoTreatmentsDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens on the next line,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_ufo_treatments_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalUfoTreatmentsDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_cover;
      AppCompatImageView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_describe;
      AppCompatTextView viewDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewDescribe == null) {
        break missingId;
      }

      id = R.id.view_more_info;
      AppCompatTextView viewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreInfo == null) {
        break missingId;
      }

      // The cast to ScrollView comes after the lookups, so a root of another class throws
      // ClassCastException, not the missing-view error.
      return new GlobalUfoTreatmentsDetailFragmentBinding((ScrollView) rootView, viewCover,
          viewDescribe, viewMoreInfo);
    }
    // Reached only through a break. For example, if view_cover and view_describe resolve but
    // view_more_info does not, the message names view_more_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
