/*
 * Holds typed references to the views of the fragment_faq_legal_and_regulatory layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up four required
 * children by id in a fixed order and builds the object only when every one is found. The first
 * missing id ends the lookup with a NullPointerException that names it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class FragmentFaqLegalAndRegulatoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTermsPrivacy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrivacyPolicyText;

  @NonNull
  public final TextView tvTermsOfUseText;

  private FragmentFaqLegalAndRegulatoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTermsPrivacy, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPrivacyPolicyText, @NonNull TextView tvTermsOfUseText) {
    this.rootView = rootView;
    this.llTermsPrivacy = llTermsPrivacy;
    this.recyclerView = recyclerView;
    this.tvPrivacyPolicyText = tvPrivacyPolicyText;
    this.tvTermsOfUseText = tvTermsOfUseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqLegalAndRegulatoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it.
   * Attaching is left to addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentFaqLegalAndRegulatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq_legal_and_regulatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqLegalAndRegulatoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still holds the
    // id that was not found. For example, with ll_terms_privacy present and recycler_view absent,
    // the thrown message names recycler_view.
    missingId: {
      id = R.id.ll_terms_privacy;
      LinearLayout llTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_text;
      TextView tvPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use_text;
      TextView tvTermsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUseText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with another root type throws
      // ClassCastException.
      return new FragmentFaqLegalAndRegulatoryBinding((LinearLayout) rootView, llTermsPrivacy,
          recyclerView, tvPrivacyPolicyText, tvTermsOfUseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
