/*
 * Binds the FAQ category list item layout to final public fields: a CardView root holding an
 * image, several text views, a LinearLayout text group, a divider and a Guideline. inflate creates
 * the tree from R.layout.faq_category_list_item and delegates to bind. bind looks up all seven
 * children by id in a fixed order and builds the instance only when every one is present. The
 * fields are set once in the private constructor, so a binding always refers to the tree it was
 * made from; showing other content means changing these same views.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.AutoScalingTextView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView;

public final class FaqCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShopResizableImageView faqCategoryImage;

  @NonNull
  public final AutoScalingTextView faqDescription;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final AppCompatTextView faqShopNow;

  @NonNull
  public final LinearLayout faqTextGroup;

  @NonNull
  public final AutoScalingTextView faqTitle;

  /**
   * The Guideline is looked up and held like any other child, so the layout must give it this id
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  private FaqCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull ShopResizableImageView faqCategoryImage,
      @NonNull AutoScalingTextView faqDescription, @NonNull View faqDivider,
      @NonNull AppCompatTextView faqShopNow, @NonNull LinearLayout faqTextGroup,
      @NonNull AutoScalingTextView faqTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.faqCategoryImage = faqCategoryImage;
    this.faqDescription = faqDescription;
    this.faqDivider = faqDivider;
    this.faqShopNow = faqShopNow;
    this.faqTextGroup = faqTextGroup;
    this.faqTitle = faqTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than the parent, which is
    // the view bind needs as its root.
    View root = inflater.inflate(R.layout.faq_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqCategoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // Ids such as faq_categoryImage keep their snake_case form while the fields are camelCase.
      // The lookup order only decides which id is reported when several are absent.
      id = R.id.faq_categoryImage;
      ShopResizableImageView faqCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoryImage == null) {
        break missingId;
      }

      id = R.id.faq_description;
      AutoScalingTextView faqDescription = ViewBindings.findChildViewById(rootView, id);
      if (faqDescription == null) {
        break missingId;
      }

      id = R.id.faq_divider;
      View faqDivider = ViewBindings.findChildViewById(rootView, id);
      if (faqDivider == null) {
        break missingId;
      }

      id = R.id.faq_shopNow;
      AppCompatTextView faqShopNow = ViewBindings.findChildViewById(rootView, id);
      if (faqShopNow == null) {
        break missingId;
      }

      id = R.id.faq_textGroup;
      LinearLayout faqTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (faqTextGroup == null) {
        break missingId;
      }

      id = R.id.faq_title;
      AutoScalingTextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of another type throws ClassCastException
      // after all seven lookups succeed.
      return new FaqCategoryListItemBinding((CardView) rootView, faqCategoryImage, faqDescription,
          faqDivider, faqShopNow, faqTextGroup, faqTitle, guideline);
    }
    // getResourceName gives the full name of the last id tried; for a missing guideline the
    // message ends in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
