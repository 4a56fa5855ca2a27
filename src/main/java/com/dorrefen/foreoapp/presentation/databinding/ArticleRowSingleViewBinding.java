/*
 * Binds the article_row_single_view layout, a MaterialCardView root holding an image and a title,
 * to typed fields. inflate builds the tree and delegates to bind. bind looks up the image, aliases
 * the root as card, then looks up the title, throwing with the resource name of the first missing
 * child.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.google.android.material.card.MaterialCardView;

public final class ArticleRowSingleViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView articleImage;

  /**
   * Same object as rootView; the card is the layout's root, not a child.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleTextview;

  private ArticleRowSingleViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView articleImage, @NonNull MaterialCardView card,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.card = card;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleRowSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleRowSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.article_row_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleRowSingleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing article_image is reported first, and a
      // root that is not a MaterialCardView then fails with ClassCastException before
      // title_textview is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ArticleRowSingleViewBinding((MaterialCardView) rootView, articleImage, card,
          titleTextview);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
