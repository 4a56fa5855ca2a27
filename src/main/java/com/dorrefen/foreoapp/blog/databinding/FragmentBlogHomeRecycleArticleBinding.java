/*
 * Wraps the fragment_blog_home_recycle_article layout and exposes its SmartRefreshLayout and its
 * rv_latest RecyclerView. Both inflate overloads end in bind, which requires both children before
 * building the holder.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlogHomeRecycleArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLatest;

  private FragmentBlogHomeRecycleArticleBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLatest) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLatest = rvLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogHomeRecycleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogHomeRecycleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so bind receives the layout root; when attachToParent is true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blog_home_recycle_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogHomeRecycleArticleBinding bind(@NonNull View rootView) {
    int id;
    // refreshLayout is checked before rv_latest, so if both are missing the exception names
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_latest;
      RecyclerView rvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rvLatest == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new FragmentBlogHomeRecycleArticleBinding((LinearLayout) rootView, refreshLayout,
          rvLatest);
    }
    // The id variable still holds the failed lookup's id, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
