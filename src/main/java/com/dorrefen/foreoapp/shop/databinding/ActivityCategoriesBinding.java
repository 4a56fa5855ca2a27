/*
 * Binds the activity_categories layout to three typed view fields over a LinearLayout root. The
 * inflate overloads build the tree and delegate to bind. bind looks up actionbar, categoryList and
 * content in that order and throws, naming the first absent id; otherwise all three fields are
 * non-null.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final FrameLayout content;

  private ActivityCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull RecyclerView categoryList,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.categoryList = categoryList;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; when attachToParent is
    // true, parent must be non-null because the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and this is checked only by the cast in the constructor call,
   * which runs after all three lookups succeed; a missing id is therefore reported before a wrong
   * root type.
   */
  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.actionbar;
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivityCategoriesBinding((LinearLayout) rootView, actionbar, categoryList,
          content);
    }
    // For example, a missing content view is reported by a resource name ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
