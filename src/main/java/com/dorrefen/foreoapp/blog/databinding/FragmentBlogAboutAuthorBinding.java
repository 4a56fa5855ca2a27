/*
 * Binds the about-author fragment layout to typed fields. Both inflate overloads build the tree
 * from R.layout.fragment_blog_about_author and then pass its root to bind; callers that already
 * hold an inflated tree call bind directly. bind finds nine required children by id and creates
 * the instance only when all of them are present, so a binding object never holds a null field.
 * The fields are final and set once in the private constructor, and getRoot returns the
 * ConstraintLayout the lookups ran against.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlogAboutAuthorBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands it back so
   * the caller can install it as the content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorDescription;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorMoreTitle;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView btnAuthorViewAll;

  @NonNull
  public final LinearLayout llAboutAuthorTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BolgToolbar toolbar;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks none of them.
   */
  private FragmentBlogAboutAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorDescription, @NonNull ImageView authorImage,
      @NonNull TextView authorMoreTitle, @NonNull TextView authorName,
      @NonNull TextView btnAuthorViewAll, @NonNull LinearLayout llAboutAuthorTopLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BolgToolbar toolbar) {
    this.rootView = rootView;
    this.authorDescription = authorDescription;
    this.authorImage = authorImage;
    this.authorMoreTitle = authorMoreTitle;
    this.authorName = authorName;
    this.btnAuthorViewAll = btnAuthorViewAll;
    this.llAboutAuthorTopLayout = llAboutAuthorTopLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogAboutAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogAboutAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout parameters, and inflate returns the layout's own root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_blog_about_author, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogAboutAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // When a lookup fails, the break leaves this block with id still holding that child's id. The
    // success path returns from inside the block, so the statements after it run only when a view
    // is missing.
    missingId: {
      id = R.id.author_description;
      TextView authorDescription = ViewBindings.findChildViewById(rootView, id);
      if (authorDescription == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_more_title;
      TextView authorMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (authorMoreTitle == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_author_view_all;
      TextView btnAuthorViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorViewAll == null) {
        break missingId;
      }

      id = R.id.ll_about_author_top_layout;
      LinearLayout llAboutAuthorTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutAuthorTopLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind expects
      // a tree inflated from this layout.
      return new FragmentBlogAboutAuthorBinding((ConstraintLayout) rootView, authorDescription,
          authorImage, authorMoreTitle, authorName, btnAuthorViewAll, llAboutAuthorTopLayout,
          recyclerView, refreshLayout, toolbar);
    }
    // Example: if author_description is present and author_image is absent, id equals
    // R.id.author_image at the break, and the exception message ends with that id's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
