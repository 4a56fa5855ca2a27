/*
 * Binds the common_fragment_toys layout, a ConstraintLayout root holding two groups of views, each
 * with a title TextView, a mirror TextView and a RecyclerView, plus a message TextView, a
 * user-image container and a GlobalToolbar. The inflate overloads create the tree and pass its
 * root to bind. bind resolves all nine children by ID, in field order, into final fields and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class CommonFragmentToysBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It contains every view held in the fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableToysMirrorText;

  @NonNull
  public final RecyclerView availableToysRecyclerView;

  @NonNull
  public final TextView availableToysText;

  @NonNull
  public final TextView dontHaveToysMessage;

  /**
   * A ConstraintLayout nested inside the root. It is found by ID like the other children, not
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout layoutUserImage;

  @NonNull
  public final TextView myToysMirrorText;

  @NonNull
  public final RecyclerView myToysRecyclerView;

  @NonNull
  public final TextView myToysText;

  @NonNull
  public final GlobalToolbar toolbar;

  private CommonFragmentToysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableToysMirrorText,
      @NonNull RecyclerView availableToysRecyclerView, @NonNull TextView availableToysText,
      @NonNull TextView dontHaveToysMessage, @NonNull ConstraintLayout layoutUserImage,
      @NonNull TextView myToysMirrorText,
      @NonNull RecyclerView myToysRecyclerView, @NonNull TextView myToysText,
      @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.availableToysMirrorText = availableToysMirrorText;
    this.availableToysRecyclerView = availableToysRecyclerView;
    this.availableToysText = availableToysText;
    this.dontHaveToysMessage = dontHaveToysMessage;
    this.layoutUserImage = layoutUserImage;
    this.myToysMirrorText = myToysMirrorText;
    this.myToysRecyclerView = myToysRecyclerView;
    this.myToysText = myToysText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentToysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentToysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not the parent, reaches bind. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_toys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentToysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // For example, if my_toys_recycler_view is absent, the first six views resolve, the break
    // leaves id equal to R.id.my_toys_recycler_view, and my_toys_text and toolbar are never
    // searched.
    missingId: {
      id = R.id.available_toys_mirror_text;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the ID.
      TextView availableToysMirrorText = ViewBindings.findChildViewById(rootView, id);
      if (availableToysMirrorText == null) {
        break missingId;
      }

      id = R.id.available_toys_recycler_view;
      RecyclerView availableToysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableToysRecyclerView == null) {
        break missingId;
      }

      id = R.id.available_toys_text;
      TextView availableToysText = ViewBindings.findChildViewById(rootView, id);
      if (availableToysText == null) {
        break missingId;
      }

      id = R.id.dont_have_toys_message;
      TextView dontHaveToysMessage = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveToysMessage == null) {
        break missingId;
      }

      id = R.id.layout_user_image;
      ConstraintLayout layoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserImage == null) {
        break missingId;
      }

      id = R.id.my_toys_mirror_text;
      TextView myToysMirrorText = ViewBindings.findChildViewById(rootView, id);
      if (myToysMirrorText == null) {
        break missingId;
      }

      id = R.id.my_toys_recycler_view;
      RecyclerView myToysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myToysRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_toys_text;
      TextView myToysText = ViewBindings.findChildViewById(rootView, id);
      if (myToysText == null) {
        break missingId;
      }

      // The same ID name, toolbar, is used in the settings control layout. Each lookup searches
      // only this binding's own root, so the two do not clash.
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only once all nine views are found. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new CommonFragmentToysBinding((ConstraintLayout) rootView, availableToysMirrorText,
          availableToysRecyclerView, availableToysText, dontHaveToysMessage, layoutUserImage,
          myToysMirrorText, myToysRecyclerView, myToysText, toolbar);
    }
    // Turns the ID held from the failed step into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
