/*
 * Binds the article list item layout, whose root is a RelativeLayout, to typed fields for its
 * image card, date, description, image, divider line and title. inflate creates the tree and
 * passes the root to bind, which looks each view up by id and throws on the first one absent; bind
 * may also wrap a view inflated elsewhere.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentRenderArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  /**
   * Same object as the private rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView title;

  private HomefragmentRenderArticleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvImage, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView image, @NonNull View line, @NonNull RelativeLayout rlItemRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.date = date;
    this.description = description;
    this.image = image;
    this.line = line;
    this.rlItemRoot = rlItemRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderArticleListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderArticleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homefragment_render_article_list_item, parent, false);
    // A true attachToParent with a null parent fails on addView; passing parent to the inflater
    // above only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderArticleListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; it is a cast, not a lookup,
      // so no id is set for it.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomefragmentRenderArticleListItemBinding((RelativeLayout) rootView, cvImage, date,
          description, image, line, rlItemRoot, title);
    }
    // Reached only through a break, so id holds the first missing view, e.g. the date view if
    // cv_image was found but date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
