/*
 * Holds typed references to the views of one screen layout, exposed as public final fields so code
 * reads and updates them without its own lookups. Both inflate overloads build the tree and pass
 * it to bind, which also accepts an already inflated tree and alone calls the private constructor.
 * bind checks each required child in a fixed order and throws with the resource name of the first
 * missing one. It casts the root to ConstraintLayout only after every lookup succeeds. Some fields
 * use project view classes as their types, so the layout must declare those classes under those
 * ids.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.barchart.UsageBarChart;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget.ResetFactorySettingsLayout;

public final class Issa4UsageFragmentBinding implements ViewBinding {
  /**
   * The tree's root; unlike every other field it is never looked up by id, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activitiesCard;

  @NonNull
  public final TextView activitiesName;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final UsageBarChart barChart;

  @NonNull
  public final TextView brushingTime;

  @NonNull
  public final TextView brushingTimeName;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysName;

  @NonNull
  public final TextView deepCleansingName;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  /**
   * guideline, guideline1 and guideline2 are each required, so bind fails if any one of the three
   * ids is absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout overviewCard;

  @NonNull
  public final TextView overviewName;

  @NonNull
  public final TextView sensitiveCareName;

  @NonNull
  public final ResetFactorySettingsLayout sync;

  @NonNull
  public final CardView syncCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ConstraintLayout usageCard;

  @NonNull
  public final TextView usageName;

  @NonNull
  public final TextView whiteningName;

  /**
   * Private; bind is its only caller and passes the root plus 25 child views, each already checked
   * for null.
   */
  private Issa4UsageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitiesCard, @NonNull TextView activitiesName,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull UsageBarChart barChart,
      @NonNull TextView brushingTime, @NonNull TextView brushingTimeName, @NonNull TextView days,
      @NonNull TextView daysName, @NonNull TextView deepCleansingName,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout overviewCard, @NonNull TextView overviewName,
      @NonNull TextView sensitiveCareName, @NonNull ResetFactorySettingsLayout sync,
      @NonNull CardView syncCard, @NonNull TextView time, @NonNull TextView timeName,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout usageCard,
      @NonNull TextView usageName, @NonNull TextView whiteningName) {
    this.rootView = rootView;
    this.activitiesCard = activitiesCard;
    this.activitiesName = activitiesName;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.barChart = barChart;
    this.brushingTime = brushingTime;
    this.brushingTimeName = brushingTimeName;
    this.days = days;
    this.daysName = daysName;
    this.deepCleansingName = deepCleansingName;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.overviewCard = overviewCard;
    this.overviewName = overviewName;
    this.sensitiveCareName = sensitiveCareName;
    this.sync = sync;
    this.syncCard = syncCard;
    this.time = time;
    this.timeName = timeName;
    this.toolbar = toolbar;
    this.usageCard = usageCard;
    this.usageName = usageName;
    this.whiteningName = whiteningName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout; this is the view to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static Issa4UsageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Issa4UsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; a non-null
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.issa4_usage_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Any missing required child makes this call throw, and that happens after addView has already
    // run for an attached view.
    return bind(root);
  }

  @NonNull
  public static Issa4UsageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the failed view.
    // For example, if only syncCard is absent, the 18 views before it are found, the break fires
    // at syncCard, and the message below names syncCard.
    missingId: {
      id = R.id.activitiesCard;
      ConstraintLayout activitiesCard = ViewBindings.findChildViewById(rootView, id);
      if (activitiesCard == null) {
        break missingId;
      }

      id = R.id.activitiesName;
      TextView activitiesName = ViewBindings.findChildViewById(rootView, id);
      if (activitiesName == null) {
        break missingId;
      }

      id = R.id.activitiesRecyclerView;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.barChart;
      // Whatever view carries the barChart id is cast to UsageBarChart on assignment, so a view of
      // a different class throws ClassCastException rather than reaching the null check.
      UsageBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.brushingTime;
      TextView brushingTime = ViewBindings.findChildViewById(rootView, id);
      if (brushingTime == null) {
        break missingId;
      }

      id = R.id.brushingTimeName;
      TextView brushingTimeName = ViewBindings.findChildViewById(rootView, id);
      if (brushingTimeName == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.daysName;
      TextView daysName = ViewBindings.findChildViewById(rootView, id);
      if (daysName == null) {
        break missingId;
      }

      id = R.id.deepCleansingName;
      TextView deepCleansingName = ViewBindings.findChildViewById(rootView, id);
      if (deepCleansingName == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.overviewCard;
      ConstraintLayout overviewCard = ViewBindings.findChildViewById(rootView, id);
      if (overviewCard == null) {
        break missingId;
      }

      id = R.id.overviewName;
      TextView overviewName = ViewBindings.findChildViewById(rootView, id);
      if (overviewName == null) {
        break missingId;
      }

      id = R.id.sensitiveCareName;
      TextView sensitiveCareName = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveCareName == null) {
        break missingId;
      }

      id = R.id.sync;
      // The view under the sync id must be a ResetFactorySettingsLayout; its null check works
      // exactly as for the framework view types.
      ResetFactorySettingsLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.syncCard;
      CardView syncCard = ViewBindings.findChildViewById(rootView, id);
      if (syncCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeName;
      TextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usageCard;
      ConstraintLayout usageCard = ViewBindings.findChildViewById(rootView, id);
      if (usageCard == null) {
        break missingId;
      }

      id = R.id.usageName;
      TextView usageName = ViewBindings.findChildViewById(rootView, id);
      if (usageName == null) {
        break missingId;
      }

      id = R.id.whiteningName;
      TextView whiteningName = ViewBindings.findChildViewById(rootView, id);
      if (whiteningName == null) {
        break missingId;
      }

      // rootView is cast only here, after all 25 lookups, so a layout with the wrong root type
      // still reports a missing child first. A layout with all children present but another root
      // class throws ClassCastException at this point.
      return new Issa4UsageFragmentBinding((ConstraintLayout) rootView, activitiesCard,
          activitiesName, activitiesRecyclerView, barChart, brushingTime, brushingTimeName, days,
          daysName, deepCleansingName, deviceIcon, deviceName, guideline, guideline1, guideline2,
          overviewCard, overviewName, sensitiveCareName, sync, syncCard, time, timeName, toolbar,
          usageCard, usageName, whiteningName);
    }
    // getResourceName gives the package:type/entry name of the failed id, and throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view is reported as a NullPointerException whose message names the
    // view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
