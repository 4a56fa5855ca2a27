/*
 * Gives typed access to the four required views of the fragment_global_legal_and_regulatory
 * layout, which uses the same view ids and types as the FAQ legal layout binding. Inflation and
 * direct binding both end in bind. bind fails fast with a NullPointerException naming the first id
 * it cannot find.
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

public final class FragmentGlobalLegalAndRegulatoryBinding implements ViewBinding {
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

  private FragmentGlobalLegalAndRegulatoryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentGlobalLegalAndRegulatoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from its XML layout_
    // attributes and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalLegalAndRegulatoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_legal_and_regulatory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalLegalAndRegulatoryBinding bind(@NonNull View rootView) {
    // bind checks ll_terms_privacy, recycler_view, tv_privacy_policy_text and tv_terms_of_use_text
    // in that order. Because id is reassigned just before each lookup, a break leaves it on the
    // first missing one, and any views found before it are discarded.
    int id;
    missingId: {
      id = R.id.ll_terms_privacy;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this id of another class throws ClassCastException rather than yielding null.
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

      return new FragmentGlobalLegalAndRegulatoryBinding((LinearLayout) rootView, llTermsPrivacy,
          recyclerView, tvPrivacyPolicyText, tvTermsOfUseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
