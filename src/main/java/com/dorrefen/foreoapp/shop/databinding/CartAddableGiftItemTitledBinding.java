package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the cart_addable_gift_item_titled.xml layout resource.
 */
public final class CartAddableGiftItemTitledBinding implements ViewBinding {
  /**
   * The LinearLayout root. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the layout ID appCompatTextView3 as it stands. Renaming the ID renames
   * this field.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Private. Only bind creates instances, after appCompatTextView3 has been found.
   */
  private CartAddableGiftItemTitledBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link CartAddableGiftItemTitledBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link CartAddableGiftItemTitledBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAddableGiftItemTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CartAddableGiftItemTitledBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.cart_addable_gift_item_titled} is inflated with any
   * {@link LayoutParams} resolved against the provided {@code parent}, and is inserted in
   * {@code parent} only if {@code attachToParent} is {@code true}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@code parent} {@link
   * ViewGroup}. The provided inflater must be non-{@code null} and must provide a non-
   * {@code null} {@link Context}.
   * @param parent The {@link ViewGroup} that optionally contains the inflated view and resolves
   * {@link LayoutParams}. Must be non-{@code null} if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code true} if the inflated view should be inserted into the
   * {@code parent} {@link ViewGroup}, {@code false} otherwise.
   * @return A new instance of {@link CartAddableGiftItemTitledBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAddableGiftItemTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve LayoutParams. false leaves attaching to the next step.
    View root = inflater.inflate(R.layout.cart_addable_gift_item_titled, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * CartAddableGiftItemTitledBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link CartAddableGiftItemTitledBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static CartAddableGiftItemTitledBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      // The assignment casts to AppCompatTextView. A view with this ID of another class throws
      // ClassCastException, not the missing-view message.
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException after the lookup succeeded.
      return new CartAddableGiftItemTitledBinding((LinearLayout) rootView, appCompatTextView3);
    }
    // Only one ID is checked, so the message can only name appCompatTextView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
