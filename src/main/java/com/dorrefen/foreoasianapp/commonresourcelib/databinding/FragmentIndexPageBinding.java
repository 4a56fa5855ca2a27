/*
 * Connects the views of the fragment_index_page layout to typed fields: a button RecyclerView, an
 * image, text views for device firmware, serial number, toy name and remove-toy action, a user
 * image container and a GlobalToolbar. Either inflate overload inflates the layout and passes the
 * root to bind, and a caller can also call bind directly on an inflated root. bind looks up the
 * eight child ids in a fixed order and throws a NullPointerException naming the first one that is
 * missing, so every field of a returned instance is set. The root must be a ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class FragmentIndexPageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view a fragment would hand back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indexPageButtonRecyclerView;

  @NonNull
  public final TextView indexPageDeviceFw;

  @NonNull
  public final TextView indexPageDeviceSn;

  @NonNull
  public final ImageView indexPageImage;

  @NonNull
  public final TextView indexPageRemoveToy;

  @NonNull
  public final TextView indexPageToyName;

  @NonNull
  public final ConstraintLayout layoutUserImage;

  @NonNull
  public final GlobalToolbar toolbarIndex;

  /**
   * Private, so instances come only from bind once all eight lookups succeed; it stores the
   * references as given.
   */
  private FragmentIndexPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indexPageButtonRecyclerView, @NonNull TextView indexPageDeviceFw,
      @NonNull TextView indexPageDeviceSn, @NonNull ImageView indexPageImage,
      @NonNull TextView indexPageRemoveToy, @NonNull TextView indexPageToyName,
      @NonNull ConstraintLayout layoutUserImage, @NonNull GlobalToolbar toolbarIndex) {
    this.rootView = rootView;
    this.indexPageButtonRecyclerView = indexPageButtonRecyclerView;
    this.indexPageDeviceFw = indexPageDeviceFw;
    this.indexPageDeviceSn = indexPageDeviceSn;
    this.indexPageImage = indexPageImage;
    this.indexPageRemoveToy = indexPageRemoveToy;
    this.indexPageToyName = indexPageToyName;
    this.layoutUserImage = layoutUserImage;
    this.toolbarIndex = toolbarIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can shape layout params, and attaching is
    // done by addView below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_index_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view; only
    // the first missing view in lookup order is reported.
    missingId: {
      id = R.id.index_page_button_recycler_view;
      RecyclerView indexPageButtonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexPageButtonRecyclerView == null) {
        break missingId;
      }

      id = R.id.index_page_device_fw;
      TextView indexPageDeviceFw = ViewBindings.findChildViewById(rootView, id);
      if (indexPageDeviceFw == null) {
        break missingId;
      }

      id = R.id.index_page_device_sn;
      TextView indexPageDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (indexPageDeviceSn == null) {
        break missingId;
      }

      id = R.id.index_page_image;
      ImageView indexPageImage = ViewBindings.findChildViewById(rootView, id);
      if (indexPageImage == null) {
        break missingId;
      }

      id = R.id.index_page_remove_toy;
      TextView indexPageRemoveToy = ViewBindings.findChildViewById(rootView, id);
      if (indexPageRemoveToy == null) {
        break missingId;
      }

      id = R.id.index_page_toy_name;
      TextView indexPageToyName = ViewBindings.findChildViewById(rootView, id);
      if (indexPageToyName == null) {
        break missingId;
      }

      id = R.id.layout_user_image;
      ConstraintLayout layoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserImage == null) {
        break missingId;
      }

      id = R.id.toolbar_index;
      GlobalToolbar toolbarIndex = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and in that case
      // no instance is created.
      return new FragmentIndexPageBinding((ConstraintLayout) rootView, indexPageButtonRecyclerView,
          indexPageDeviceFw, indexPageDeviceSn, indexPageImage, indexPageRemoveToy,
          indexPageToyName, layoutUserImage, toolbarIndex);
    }
    // Example: if the first six lookups succeed but layout_user_image is missing, id holds
    // R.id.layout_user_image, and its full package:type/name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
