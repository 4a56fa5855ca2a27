/*
 * Binds the views of the issa4_settings_fragment layout, whose root is a ConstraintLayout, to
 * typed fields. An inflate overload creates the view tree and passes it to bind, or bind can be
 * called on a view tree already inflated from that layout. bind checks eleven children by id one
 * after another and, only if each one is present, builds the binding around them. Otherwise the
 * first id not found is reported in a NullPointerException and no binding is made.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.ResetFactorySettingsLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * a view that bind found.
 */
public final class Issa4SettingsFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout; it is not looked up by id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Group pagerGroup;

  @NonNull
  public final ResetFactorySettingsLayout reset;

  @NonNull
  public final CardView resetCard;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references given by bind without checking them again.
   */
  private Issa4SettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout buttonLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull Group pagerGroup, @NonNull ResetFactorySettingsLayout reset,
      @NonNull CardView resetCard, @NonNull TextView saveButton, @NonNull ImageView shadow,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout top, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonLayout = buttonLayout;
    this.magicIndicator = magicIndicator;
    this.pagerGroup = pagerGroup;
    this.reset = reset;
    this.resetCard = resetCard;
    this.saveButton = saveButton;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Issa4SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params from that parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.issa4_settings_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Issa4SettingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code with id naming
    // that lookup, skipping the constructor.
    missingId: {
      id = R.id.bg;
      // The result of the generic lookup is cast to the local's type, so a view with this id but
      // of another class throws a ClassCastException instead.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pagerGroup;
      Group pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }

      id = R.id.reset;
      ResetFactorySettingsLayout reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetCard;
      CardView resetCard = ViewBindings.findChildViewById(rootView, id);
      if (resetCard == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast to ConstraintLayout
      // fails with a ClassCastException if the view passed in has another type.
      return new Issa4SettingsFragmentBinding((ConstraintLayout) rootView, bg, buttonLayout,
          magicIndicator, pagerGroup, reset, resetCard, saveButton, shadow, toolbar, top, viewPager);
    }
    // For example, if saveButton and toolbar are both absent, the lookups stop at saveButton, so
    // its resource name is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
