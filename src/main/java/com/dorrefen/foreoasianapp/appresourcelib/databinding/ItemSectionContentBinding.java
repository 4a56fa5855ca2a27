/*
 * Binds the item_section_content layout, a LinearLayout root with a title row, a title text, a
 * RecyclerView for the section's entries and a bottom line. The root is available both through
 * getRoot and as the cardView field, which are one object under two names. Each inflate overload
 * funnels into bind, which resolves the four children in a fixed order and throws on the first
 * absent one, so every field of a returned binding is non-null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llRegulatoryTitle;

  @NonNull
  public final RecyclerView rvLegalSection;

  @NonNull
  public final TextView tvTitle;

  private ItemSectionContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull View lineBottom,
      @NonNull LinearLayout llRegulatoryTitle, @NonNull RecyclerView rvLegalSection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lineBottom = lineBottom;
    this.llRegulatoryTitle = llRegulatoryTitle;
    this.rvLegalSection = rvLegalSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Taken from the root by a cast, because child lookups do not cover the root itself. A root
      // that is not a LinearLayout throws ClassCastException before any child is looked up.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_regulatory_title;
      LinearLayout llRegulatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRegulatoryTitle == null) {
        break missingId;
      }

      // Lookups run in the order line, title row, list, title. For example, if only tv_title is
      // missing, the three earlier views are found and the message then names tv_title.
      id = R.id.rv_legal_section;
      RecyclerView rvLegalSection = ViewBindings.findChildViewById(rootView, id);
      if (rvLegalSection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSectionContentBinding((LinearLayout) rootView, cardView, lineBottom,
          llRegulatoryTitle, rvLegalSection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
