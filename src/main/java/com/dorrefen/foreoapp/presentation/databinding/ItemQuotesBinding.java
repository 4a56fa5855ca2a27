/*
 * Wraps the item_quotes layout: a ConstraintLayout with two images, ivBloggerIcon and
 * ivBloggerName, and a quote text view. bind, used directly or through inflate, looks up the three
 * children by id. It returns a binding only when all three are present and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class ItemQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBloggerIcon;

  @NonNull
  public final ImageView ivBloggerName;

  @NonNull
  public final TextView tvBloggerQuote;

  private ItemQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBloggerIcon,
      @NonNull ImageView ivBloggerName, @NonNull TextView tvBloggerQuote) {
    this.rootView = rootView;
    this.ivBloggerIcon = ivBloggerIcon;
    this.ivBloggerName = ivBloggerName;
    this.tvBloggerQuote = tvBloggerQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when requested, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set. For example, a missing tv_blogger_quote means both images were found and id equals
    // R.id.tv_blogger_quote.
    missingId: {
      id = R.id.iv_blogger_icon;
      ImageView ivBloggerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBloggerIcon == null) {
        break missingId;
      }

      id = R.id.iv_blogger_name;
      ImageView ivBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (ivBloggerName == null) {
        break missingId;
      }

      id = R.id.tv_blogger_quote;
      TextView tvBloggerQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerQuote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemQuotesBinding((ConstraintLayout) rootView, ivBloggerIcon, ivBloggerName,
          tvBloggerQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
