/*
 * Binds the common_faq_vierpager2_technologies_item layout, a ConstraintLayout root with an image,
 * a RecyclerView and four TextViews. The inflate overloads build the tree and pass its root to
 * bind. bind resolves each child by ID into a final field and fails with a NullPointerException
 * that names the first ID it cannot find.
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

public final class CommonFaqVierpager2TechnologiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * A list view placed in this item. Its adapter and layout manager are set by whoever uses the
   * binding, not here.
   */
  @NonNull
  public final RecyclerView rvDesc1;

  @NonNull
  public final TextView tvContent1Title;

  @NonNull
  public final TextView tvContent2Title;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  private CommonFaqVierpager2TechnologiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull RecyclerView rvDesc1,
      @NonNull TextView tvContent1Title, @NonNull TextView tvContent2Title,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.rvDesc1 = rvDesc1;
    this.tvContent1Title = tvContent1Title;
    this.tvContent2Title = tvContent2Title;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFaqVierpager2TechnologiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFaqVierpager2TechnologiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item's own root rather than the
    // parent. A parent is still needed when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.common_faq_vierpager2_technologies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFaqVierpager2TechnologiesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and each one stores its ID in id first. If tv_content2_title
    // is absent, the first three views are found, the break leaves id equal to
    // R.id.tv_content2_title, and tv_desc1 and tv_desc2 are not searched.
    missingId: {
      id = R.id.item_image;
      // This returns null when no view below the root has the ID, and that null is what triggers
      // the break.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.rv_desc1;
      RecyclerView rvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (rvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_content1_title;
      TextView tvContent1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Title == null) {
        break missingId;
      }

      id = R.id.tv_content2_title;
      TextView tvContent2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Title == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new CommonFaqVierpager2TechnologiesItemBinding((ConstraintLayout) rootView, itemImage,
          rvDesc1, tvContent1Title, tvContent2Title, tvDesc1, tvDesc2);
    }
    // The resource name of the missing ID, used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
