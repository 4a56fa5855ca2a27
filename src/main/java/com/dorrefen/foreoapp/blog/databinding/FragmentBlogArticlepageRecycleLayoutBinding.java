/*
 * Binds the next-read list page layout, whose root is a LinearLayout holding a SmartRefreshLayout
 * and a RecyclerViewAtViewPager2. Both inflate overloads inflate
 * R.layout.fragment_blog_articlepage_recycle_layout and pass the root to bind. bind looks up the
 * two children, reuses the root itself as rootLayout, and builds the instance only if both
 * children exist.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlogArticlepageRecycleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvNextRead;

  private FragmentBlogArticlepageRecycleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerViewAtViewPager2 rvNextRead) {
    // rootView and rootLayout are set from the same object that bind passes in.
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvNextRead = rvNextRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogArticlepageRecycleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which keeps the conditional addView below from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogArticlepageRecycleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's LinearLayout root; a
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_blog_articlepage_recycle_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogArticlepageRecycleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before rv_next_read is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rv_next_read;
      RecyclerViewAtViewPager2 rvNextRead = ViewBindings.findChildViewById(rootView, id);
      if (rvNextRead == null) {
        break missingId;
      }

      return new FragmentBlogArticlepageRecycleLayoutBinding((LinearLayout) rootView, refreshLayout,
          rootLayout, rvNextRead);
    }
    // Reached only through a break, with id set to refreshLayout or rv_next_read, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
