/*
 * Binds view_splash_template_1 into an existing container: inflate adds the layout's views to
 * parent, then bind finds five text views beneath that same parent. Because the parent is the
 * binding's root, getRoot returns the caller's container rather than a view from the layout, and
 * the root may be any View type. bind throws a NullPointerException naming the first of the five
 * ids it cannot find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ViewSplashTemplate1Binding implements ViewBinding {
  /**
   * Holds whatever view bind was given; when built through inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView templateOneActionView;

  @NonNull
  public final AppCompatTextView templateOneProductName;

  @NonNull
  public final AppCompatTextView templateOnePromoLabel;

  @NonNull
  public final AppCompatTextView templateOneSubtitle;

  @NonNull
  public final AppCompatTextView templateOneTitle;

  private ViewSplashTemplate1Binding(@NonNull View rootView, @NonNull TextView templateOneActionView,
      @NonNull AppCompatTextView templateOneProductName,
      @NonNull AppCompatTextView templateOnePromoLabel,
      @NonNull AppCompatTextView templateOneSubtitle,
      @NonNull AppCompatTextView templateOneTitle) {
    this.rootView = rootView;
    this.templateOneActionView = templateOneActionView;
    this.templateOneProductName = templateOneProductName;
    this.templateOnePromoLabel = templateOnePromoLabel;
    this.templateOneSubtitle = templateOneSubtitle;
    this.templateOneTitle = templateOneTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into an immediate
    // NullPointerException named parent instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed;
    // the new views are then reached through parent.
    inflater.inflate(R.layout.view_splash_template_1, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplashTemplate1Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in the order action view, product name, promo label, subtitle, title. For
    // example, with both subtitle and title absent, the message names templateOneSubtitle.
    missingId: {
      id = R.id.templateOneActionView;
      TextView templateOneActionView = ViewBindings.findChildViewById(rootView, id);
      if (templateOneActionView == null) {
        break missingId;
      }

      id = R.id.templateOneProductName;
      AppCompatTextView templateOneProductName = ViewBindings.findChildViewById(rootView, id);
      if (templateOneProductName == null) {
        break missingId;
      }

      id = R.id.templateOnePromoLabel;
      AppCompatTextView templateOnePromoLabel = ViewBindings.findChildViewById(rootView, id);
      if (templateOnePromoLabel == null) {
        break missingId;
      }

      id = R.id.templateOneSubtitle;
      AppCompatTextView templateOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (templateOneSubtitle == null) {
        break missingId;
      }

      id = R.id.templateOneTitle;
      AppCompatTextView templateOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateOneTitle == null) {
        break missingId;
      }

      return new ViewSplashTemplate1Binding(rootView, templateOneActionView, templateOneProductName,
          templateOnePromoLabel, templateOneSubtitle, templateOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
