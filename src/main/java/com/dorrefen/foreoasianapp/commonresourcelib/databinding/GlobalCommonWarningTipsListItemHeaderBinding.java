/*
 * Binds the global_common_warning_tips_list_item_header layout, which needs one child view,
 * text_title. The root also serves as rootContentView. inflate creates the layout and passes its
 * root to bind. bind throws NullPointerException with the resource name if text_title is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalCommonWarningTipsListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContentView;

  @NonNull
  public final AppCompatTextView textTitle;

  private GlobalCommonWarningTipsListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContentView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.rootContentView = rootContentView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters. Attaching is done below so
    // bind gets the item root.
    View root = inflater.inflate(R.layout.global_common_warning_tips_list_item_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Taken from the root instead of looked up, so there is no break here. id is therefore
      // always set to text_title before any break reaches the report below.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout.
      return new GlobalCommonWarningTipsListItemHeaderBinding((ConstraintLayout) rootView,
          rootContentView, textTitle);
    }
    // text_title is the only id that can be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
