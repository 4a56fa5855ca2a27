/*
 * Holds typed references to the views of the global_mask_info_screen_fragment layout, whose root
 * is a ConstraintLayout. An instance comes either from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly with a root that was already inflated.
 * bind looks up sixteen child ids in a fixed order and builds the object only when all of them are
 * found, so each public field is non-null once an instance exists. All fields are final and keep
 * the views that bind found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoapp.blog.view.SquareImageView;

public final class GlobalMaskInfoScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView MaskDescription;

  @NonNull
  public final TextView MaskSubtitle;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView foldIcon;

  @NonNull
  public final TextView foldTitle;

  @NonNull
  public final RecyclerView itemViewIcon;

  @NonNull
  public final ImageView maskBgImg;

  @NonNull
  public final TextView maskDoLabel;

  /**
   * The declared class is SquareImageView, so the view under mask_img in the layout must be that
   * class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareImageView maskImg;

  @NonNull
  public final TextView maskTitle;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final LinearLayout recyclerViewLl;

  @NonNull
  public final RecyclerView recyclerViewMaskDoLine;

  @NonNull
  public final TextView startTreatment;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvWithDevices;

  /**
   * Private, so instances come only from bind, which passes a view it has already found for every
   * argument.
   */
  private GlobalMaskInfoScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MaskDescription, @NonNull TextView MaskSubtitle, @NonNull TextView buyButton,
      @NonNull ImageView foldIcon, @NonNull TextView foldTitle, @NonNull RecyclerView itemViewIcon,
      @NonNull ImageView maskBgImg, @NonNull TextView maskDoLabel, @NonNull SquareImageView maskImg,
      @NonNull TextView maskTitle, @NonNull RecyclerView recyclerViewContent,
      @NonNull LinearLayout recyclerViewLl, @NonNull RecyclerView recyclerViewMaskDoLine,
      @NonNull TextView startTreatment, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvWithDevices) {
    this.rootView = rootView;
    this.MaskDescription = MaskDescription;
    this.MaskSubtitle = MaskSubtitle;
    this.buyButton = buyButton;
    this.foldIcon = foldIcon;
    this.foldTitle = foldTitle;
    this.itemViewIcon = itemViewIcon;
    this.maskBgImg = maskBgImg;
    this.maskDoLabel = maskDoLabel;
    this.maskImg = maskImg;
    this.maskTitle = maskTitle;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewLl = recyclerViewLl;
    this.recyclerViewMaskDoLine = recyclerViewMaskDoLine;
    this.startTreatment = startTreatment;
    this.toolbar = toolbar;
    this.tvWithDevices = tvWithDevices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static GlobalMaskInfoScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's XML layout attributes into
    // LayoutParams, so the container the root is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalMaskInfoScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams. attachToRoot stays
    // false because inflating with attachment would return parent instead of the root. Attaching
    // is done by hand below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.global_mask_info_screen_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskInfoScreenFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Example: if fold_icon is absent, the three lookups before it succeed,
    // id is left at R.id.fold_icon, and the ids after it are never looked up.
    missingId: {
      id = R.id.Mask_description;
      TextView MaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (MaskDescription == null) {
        break missingId;
      }

      id = R.id.Mask_subtitle;
      TextView MaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (MaskSubtitle == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.fold_icon;
      ImageView foldIcon = ViewBindings.findChildViewById(rootView, id);
      if (foldIcon == null) {
        break missingId;
      }

      id = R.id.fold_title;
      TextView foldTitle = ViewBindings.findChildViewById(rootView, id);
      if (foldTitle == null) {
        break missingId;
      }

      id = R.id.item_view_icon;
      RecyclerView itemViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemViewIcon == null) {
        break missingId;
      }

      id = R.id.mask_bg_img;
      ImageView maskBgImg = ViewBindings.findChildViewById(rootView, id);
      if (maskBgImg == null) {
        break missingId;
      }

      id = R.id.mask_do_label;
      TextView maskDoLabel = ViewBindings.findChildViewById(rootView, id);
      if (maskDoLabel == null) {
        break missingId;
      }

      id = R.id.mask_img;
      SquareImageView maskImg = ViewBindings.findChildViewById(rootView, id);
      if (maskImg == null) {
        break missingId;
      }

      id = R.id.mask_title;
      TextView maskTitle = ViewBindings.findChildViewById(rootView, id);
      if (maskTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_ll;
      LinearLayout recyclerViewLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLl == null) {
        break missingId;
      }

      id = R.id.recyclerView_mask_do_line;
      RecyclerView recyclerViewMaskDoLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMaskDoLine == null) {
        break missingId;
      }

      id = R.id.start_treatment;
      TextView startTreatment = ViewBindings.findChildViewById(rootView, id);
      if (startTreatment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWithDevices;
      TextView tvWithDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDevices == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen lookups succeed. A root of any
      // other class throws ClassCastException here.
      return new GlobalMaskInfoScreenFragmentBinding((ConstraintLayout) rootView, MaskDescription,
          MaskSubtitle, buyButton, foldIcon, foldTitle, itemViewIcon, maskBgImg, maskDoLabel,
          maskImg, maskTitle, recyclerViewContent, recyclerViewLl, recyclerViewMaskDoLine,
          startTreatment, toolbar, tvWithDevices);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a layout that lacks any required id fails here and
    // not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
