/*
 * Binds a section-header layout with a LinearLayout root to four required children: two image
 * views, a plain View with the ID line, and a title TextView. Both inflate overloads route to
 * bind, which looks the children up in order and throws a NullPointerException naming the first
 * absent ID, so every field of a built binding is non-null.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class DefSectionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Kept as a plain View, so any widget type that carries this ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private DefSectionHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowView,
      @NonNull ImageView ivPic, @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowView = ivArrowView;
    this.ivPic = ivPic;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens separately, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.def_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefSectionHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first child that came
    // back null.
    missingId: {
      id = R.id.iv_arrow_view;
      ImageView ivArrowView = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws a ClassCastException.
      return new DefSectionHeadBinding((LinearLayout) rootView, ivArrowView, ivPic, line, tvTitle);
    }
    // The numeric ID is turned into its resource name so the message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
