/*
 * Binds the global_common_warning_tips_list_item_paragraph_item layout. It holds one
 * AppCompatTextView under view_text_content, plus the root, which is exposed both through getRoot
 * and as rootContentView. inflate builds the layout and passes its root to bind. bind throws
 * NullPointerException naming view_text_content if it is missing.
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

public final class GlobalCommonWarningTipsListItemParagraphItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContentView;

  /**
   * Found by the view_text_content id beneath the item root.
   */
  @NonNull
  public final AppCompatTextView viewTextContent;

  private GlobalCommonWarningTipsListItemParagraphItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContentView, @NonNull AppCompatTextView viewTextContent) {
    this.rootView = rootView;
    this.rootContentView = rootContentView;
    this.viewTextContent = viewTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the item root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout parameters here. Attaching is done below so
    // bind gets the item root.
    View root = inflater.inflate(R.layout.global_common_warning_tips_list_item_paragraph_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCommonWarningTipsListItemParagraphItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Reuses the root without a lookup, so no break comes before id is assigned below.
      ConstraintLayout rootContentView = (ConstraintLayout) rootView;

      id = R.id.view_text_content;
      AppCompatTextView viewTextContent = ViewBindings.findChildViewById(rootView, id);
      if (viewTextContent == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout.
      return new GlobalCommonWarningTipsListItemParagraphItemBinding((ConstraintLayout) rootView,
          rootContentView, viewTextContent);
    }
    // view_text_content is the only id that can reach this report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
