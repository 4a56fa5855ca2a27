/*
 * Binds a title, a description and a nested RecyclerView from the global_mask_info_list_item
 * layout. inflate creates the layout and passes its root to bind. bind looks up the three ids in
 * order and throws at the first miss, so a finished binding holds all three views. The binding
 * itself keeps no other state.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalMaskInfoListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. All three child views are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView rather than an image, despite its name. bind throws a ClassCastException if the
   * item_view_icon view is of another class.
   */
  @NonNull
  public final RecyclerView itemViewIcon;

  @NonNull
  public final TextView treatmentPhasesDescription;

  @NonNull
  public final TextView treatmentPhasesTitle;

  /**
   * Private, reached only from bind with every view present.
   */
  private GlobalMaskInfoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemViewIcon, @NonNull TextView treatmentPhasesDescription,
      @NonNull TextView treatmentPhasesTitle) {
    this.rootView = rootView;
    this.itemViewIcon = itemViewIcon;
    this.treatmentPhasesDescription = treatmentPhasesDescription;
    this.treatmentPhasesTitle = treatmentPhasesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row, which the caller must attach to a container itself.
   */
  @NonNull
  public static GlobalMaskInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the row's own root, and the parent only lends
   * layout params. attachToParent true requires a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static GlobalMaskInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_mask_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskInfoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a row missing both this list and the title reports item_view_icon.
      id = R.id.item_view_icon;
      RecyclerView itemViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemViewIcon == null) {
        break missingId;
      }

      id = R.id.treatment_phases_description;
      TextView treatmentPhasesDescription = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPhasesDescription == null) {
        break missingId;
      }

      id = R.id.treatment_phases_title;
      TextView treatmentPhasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPhasesTitle == null) {
        break missingId;
      }

      // Runs only once all three views exist. rootView must also be a ConstraintLayout for the
      // cast.
      return new GlobalMaskInfoListItemBinding((ConstraintLayout) rootView, itemViewIcon,
          treatmentPhasesDescription, treatmentPhasesTitle);
    }
    // Builds the message from the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
