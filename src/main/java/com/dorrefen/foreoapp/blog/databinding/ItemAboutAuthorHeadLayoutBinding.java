/*
 * Gives typed access to the views of item_about_author_head_layout. Both inflate overloads build
 * the tree from that layout and pass its root to bind, which finds the image, the two text views,
 * the line2 view and the rlAuthor layout by id and stores them with the root. If any of these ids
 * has no matching view, bind throws a NullPointerException naming the first such id instead. The
 * layout's ids and view types must therefore stay in step with this class.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;

public final class ItemAboutAuthorHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlAuthor;

  private ItemAboutAuthorHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView authorImage, @NonNull TextView authorDescription,
      @NonNull TextView authorName, @NonNull View line2, @NonNull RelativeLayout rlAuthor) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorDescription = authorDescription;
    this.authorName = authorName;
    this.line2 = line2;
    this.rlAuthor = rlAuthor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutAuthorHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutAuthorHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: adding the root afterwards puts it in the parent exactly
    // once, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_about_author_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutAuthorHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_description;
      TextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_author;
      RelativeLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemAboutAuthorHeadLayoutBinding((FrameLayout) rootView, authorImage,
          authorDescription, authorName, line2, rlAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
