/*
 * Binds the title row of the treatment list, a ConstraintLayout with a logo image and a title
 * text, to typed fields. inflate creates the layout without attaching it, adds it to the parent
 * only on request, and passes the root to bind. bind must find both children by id before it
 * builds the instance.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;

public final class ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller then owns the returned
    // root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_device_faq_care_faqcare_plus_treatment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves the missing child's id for the error message.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only when ivLogo was found. A layout lacking both views reports ivLogo, the first
      // checked.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after both lookups, so a wrong root type surfaces as
      // ClassCastException.
      return new ItemDeviceFaqCareFaqcarePlusTreatmentTitleBinding((ConstraintLayout) rootView,
          ivLogo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
