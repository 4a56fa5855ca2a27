/*
 * Binds the fragment_blog_replies_layout layout, exposing its root LinearLayout as rootLayout
 * along with a comment RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind,
 * which takes rootLayout from the root itself and looks up only the other two children.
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

public final class FragmentBlogRepliesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srlRefreshReplies;

  /**
   * bind passes the same object for rootView and rootLayout, so getRoot() and rootLayout return
   * one view.
   */
  private FragmentBlogRepliesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvComment,
      @NonNull SmartRefreshLayout srlRefreshReplies) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvComment = rvComment;
    this.srlRefreshReplies = srlRefreshReplies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogRepliesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets its root; when attachToParent is true it is
    // added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blog_replies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogRepliesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any child lookup, so a root that is not a LinearLayout fails
      // with ClassCastException before any missing-id check runs.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // rv_comment is checked before srl_refresh_replies, so if both are missing the exception
      // names rv_comment.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.srl_refresh_replies;
      SmartRefreshLayout srlRefreshReplies = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshReplies == null) {
        break missingId;
      }

      return new FragmentBlogRepliesLayoutBinding((LinearLayout) rootView, linearLayout, rvComment,
          srlRefreshReplies);
    }
    // Only the two looked-up ids can reach this point; the root itself never causes a missing-id
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
