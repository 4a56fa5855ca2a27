/*
 * Binds the activity_order_list layout, whose root is a LinearLayout, to eight typed child views.
 * The group covers the order RecyclerView, its SmartRefreshLayout wrapper, an empty-state
 * ConstraintLayout with two texts and a button, the content frame and the action bar. Both inflate
 * paths end in bind. Bind fails fast with the first missing ID, so a returned binding always has
 * every field set. Which of the list or the empty state is shown is left to the caller; nothing
 * here changes visibility.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because the layout's root is one; getRoot returns it with that type, and
   * bind's cast enforces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  @NonNull
  public final AppCompatButton buttonContinueShopping;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView noOrdersTextTextView;

  @NonNull
  public final TextView noOrdersTitleTextView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes views that were all found under the same root.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull ShopActionbar actionbar,
      @NonNull AppCompatButton buttonContinueShopping, @NonNull FrameLayout content,
      @NonNull ConstraintLayout emptyView, @NonNull TextView noOrdersTextTextView,
      @NonNull TextView noOrdersTitleTextView, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.buttonContinueShopping = buttonContinueShopping;
    this.content = content;
    this.emptyView = emptyView;
    this.noOrdersTextTextView = noOrdersTextTextView;
    this.noOrdersTitleTextView = noOrdersTitleTextView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching it, leaving placement to the caller.
   */
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup searches below rootView only, and the first failure skips the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.actionbar;
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.button_continue_shopping;
      AppCompatButton buttonContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueShopping == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Both the empty-state container and the list must exist in the layout, even though a caller
      // may show only one of them at a time.
      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_orders_text_text_view;
      TextView noOrdersTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersTextTextView == null) {
        break missingId;
      }

      id = R.id.no_orders_title_text_view;
      TextView noOrdersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party view class; a view of another class under this ID
      // throws ClassCastException here rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the root field's type.
      return new ActivityOrderListBinding((LinearLayout) rootView, actionbar,
          buttonContinueShopping, content, emptyView, noOrdersTextTextView, noOrdersTitleTextView,
          orderList, refreshLayout);
    }
    // Converts the ID of the first view not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
