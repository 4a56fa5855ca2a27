/*
 * Binds view_splash_template_2 into a caller's container: inflate adds the layout's views to
 * parent and then passes parent itself to bind. bind resolves the action view, coupon image,
 * product name, promo label and title by id under that root, and the resulting getRoot is the
 * container rather than an inflated view. The first id that cannot be found ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ViewSplashTemplate2Binding implements ViewBinding {
  /**
   * Any View type is accepted here because no cast is applied; when built by inflate, it is the
   * container parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView templateTwoActionView;

  @NonNull
  public final AppCompatImageView templateTwoCouponImageView;

  @NonNull
  public final AppCompatTextView templateTwoProductName;

  @NonNull
  public final AppCompatTextView templateTwoPromoLabel;

  @NonNull
  public final AppCompatTextView templateTwoTitle;

  private ViewSplashTemplate2Binding(@NonNull View rootView,
      @NonNull TextView templateTwoActionView,
      @NonNull AppCompatImageView templateTwoCouponImageView,
      @NonNull AppCompatTextView templateTwoProductName,
      @NonNull AppCompatTextView templateTwoPromoLabel, @NonNull AppCompatTextView templateTwoTitle) {
    this.rootView = rootView;
    this.templateTwoActionView = templateTwoActionView;
    this.templateTwoCouponImageView = templateTwoCouponImageView;
    this.templateTwoProductName = templateTwoProductName;
    this.templateTwoPromoLabel = templateTwoPromoLabel;
    this.templateTwoTitle = templateTwoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at run time; this check gives a NullPointerException
    // with the message parent before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the views and returns parent, which is why the
    // result is dropped and parent is bound.
    inflater.inflate(R.layout.view_splash_template_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplashTemplate2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks stop at the first gap: if templateTwoCouponImageView is absent, product name, promo
    // label and title are never searched for.
    missingId: {
      id = R.id.templateTwoActionView;
      TextView templateTwoActionView = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoActionView == null) {
        break missingId;
      }

      id = R.id.templateTwoCouponImageView;
      AppCompatImageView templateTwoCouponImageView = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoCouponImageView == null) {
        break missingId;
      }

      id = R.id.templateTwoProductName;
      AppCompatTextView templateTwoProductName = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoProductName == null) {
        break missingId;
      }

      id = R.id.templateTwoPromoLabel;
      AppCompatTextView templateTwoPromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoPromoLabel == null) {
        break missingId;
      }

      id = R.id.templateTwoTitle;
      AppCompatTextView templateTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTwoTitle == null) {
        break missingId;
      }

      return new ViewSplashTemplate2Binding(rootView, templateTwoActionView,
          templateTwoCouponImageView, templateTwoProductName, templateTwoPromoLabel, templateTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
