/*
 * Binds the global_common_warning_tips_list_item_paragraph layout, whose only looked-up child is a
 * RecyclerView under recyclerView. The root itself is exposed as rootContentView. bind throws
 * NullPointerException naming recyclerView if that child is absent. Otherwise it returns a binding
 * with all fields set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalCommonWarningTipsListItemParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This shares the R.id.recyclerView id with the dialog binding's list. The lookup is limited to
   * this layout's root, so the two do not collide.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContentView;

  private GlobalCommonWarningTipsListItemParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContentView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootContentView = rootContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.global_common_warning_tips_list_item_paragraph, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken after the only lookup, so nothing can break out from here. A root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      // The root is passed twice: as the private root and as rootContentView.
      return new GlobalCommonWarningTipsListItemParagraphBinding((ConstraintLayout) rootView,
          recyclerView, rootContentView);
    }
    // id can only be recyclerView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
