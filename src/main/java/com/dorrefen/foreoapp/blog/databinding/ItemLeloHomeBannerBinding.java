/*
 * Gives typed access to five child views of a banner item layout whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, and bind can also be called on a view tree inflated
 * elsewhere. bind finds each child by id and builds the object only when all five exist. The
 * fields are final, so each binding stays tied to the one view tree it was made from.
 */
package com.dorrefen.foreoapp.blog.databinding;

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

import com.dorrefen.foreoapp.blog.R;

public final class ItemLeloHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommentsCountBanner;

  private ItemLeloHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView tvCommentsCountBanner) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.image = image;
    this.title = title;
    this.tvCommentsCountBanner = tvCommentsCountBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeloHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root gets no layout params from a container, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeloHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, which is
    // what bind needs. A non-null parent still supplies the layout params, and attaching is done
    // by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lelo_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeloHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order date, description, image, title, tv_comments_count_banner and
    // stop at the first miss, so only that id is reported. For example, with both title and the
    // comments counter absent, the message names only the title id.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_comments_count_banner;
      TextView tvCommentsCountBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCountBanner == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new ItemLeloHomeBannerBinding((ConstraintLayout) rootView, date, description, image,
          title, tvCommentsCountBanner);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into a
    // qualified name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
