/*
 * Binds the item_blog_article_small_home layout: a ConstraintLayout root with date, description,
 * title and comment-count text views, an image, and a nested RelativeLayout. The inflate overloads
 * build the views and pass the root to bind. Bind finds all six children by id, in a fixed order,
 * before casting the root and calling the private constructor. The binding is returned only when
 * every child exists; otherwise the first missing id is reported in an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class ItemBlogArticleSmallHomeBinding implements ViewBinding {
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

  /**
   * The child with id view_group, typed as RelativeLayout; findChildViewById assigns it without a
   * cast, so a different view type at that id would only fail at runtime.
   */
  @NonNull
  public final RelativeLayout viewGroup;

  @NonNull
  public final TextView viewTextCommentCount;

  /**
   * Called only from bind once all six lookups returned views, so every field is non-null.
   */
  private ItemBlogArticleSmallHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView title, @NonNull RelativeLayout viewGroup,
      @NonNull TextView viewTextCommentCount) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.image = image;
    this.title = title;
    this.viewGroup = viewGroup;
    this.viewTextCommentCount = viewTextCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same ConstraintLayout object that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ItemBlogArticleSmallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogArticleSmallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blog_article_small_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogArticleSmallHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The order is date, description, image, title, view_group, view_text_comment_count. For
    // example, with image and title both missing, id is R.id.image at the break and title is never
    // looked up.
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

      id = R.id.view_group;
      RelativeLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_text_comment_count;
      TextView viewTextCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTextCommentCount == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type, and
      // only happens after all lookups passed.
      return new ItemBlogArticleSmallHomeBinding((ConstraintLayout) rootView, date, description,
          image, title, viewGroup, viewTextCommentCount);
    }
    // Converts the int id into a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
