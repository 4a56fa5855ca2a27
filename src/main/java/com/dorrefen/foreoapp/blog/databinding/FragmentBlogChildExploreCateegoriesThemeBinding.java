/*
 * Binds a category page layout whose root is a NestedScrollableHost containing a FrameLayout and a
 * RecyclerView2. The inflate overloads inflate
 * R.layout.fragment_blog_child_explore_cateegories_theme and pass its root to bind. bind requires
 * both children by id and creates the binding only when neither is missing; otherwise it throws
 * with the missing id's resource name.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.NestedScrollableHost;
import com.dorrefen.foreoapp.blog.view.RecyclerView2;

public final class FragmentBlogChildExploreCateegoriesThemeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollableHost, so getRoot exposes that class directly to callers without a
   * cast.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final FrameLayout flNextReadList;

  @NonNull
  public final RecyclerView2 subCategoriesRecyclerView;

  private FragmentBlogChildExploreCateegoriesThemeBinding(@NonNull NestedScrollableHost rootView,
      @NonNull FrameLayout flNextReadList, @NonNull RecyclerView2 subCategoriesRecyclerView) {
    this.rootView = rootView;
    this.flNextReadList = flNextReadList;
    this.subCategoriesRecyclerView = subCategoriesRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogChildExploreCateegoriesThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogChildExploreCateegoriesThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the NestedScrollableHost root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_blog_child_explore_cateegories_theme, parent, false);
    // attachToParent set to true with a null parent fails at addView, so it needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogChildExploreCateegoriesThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If fl_next_read_list is missing, the scan stops there with id set to it, and
    // subCategoriesRecyclerView is never looked up.
    missingId: {
      id = R.id.fl_next_read_list;
      FrameLayout flNextReadList = ViewBindings.findChildViewById(rootView, id);
      if (flNextReadList == null) {
        break missingId;
      }

      id = R.id.subCategoriesRecyclerView;
      RecyclerView2 subCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only on this success path; a root that is not a NestedScrollableHost
      // throws ClassCastException even when both children are present.
      return new FragmentBlogChildExploreCateegoriesThemeBinding((NestedScrollableHost) rootView,
          flNextReadList, subCategoriesRecyclerView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
