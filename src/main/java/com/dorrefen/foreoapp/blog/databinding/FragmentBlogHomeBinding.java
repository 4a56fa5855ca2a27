/*
 * Binds the fragment_blog_home layout and exposes thirteen of its children: text views, a page
 * indicator, a nested recommended section, scroll and container views, two pagers, a toolbar and a
 * list. bind looks each one up in a fixed order, wraps the recommended section in its own binding,
 * and builds the holder only when all thirteen are present. Both inflate overloads end in bind.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView;
import com.dorrefen.foreoapp.blog.view.ViewPager2Container;
import com.zhpan.indicator.IndicatorView;

public final class FragmentBlogHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForyouViewAll;

  @NonNull
  public final TextView btnLatestViewAll;

  @NonNull
  public final TextView homeLatestTitle;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * This holds a nested binding rather than a raw view, so callers reach the recommended section's
   * children through layoutRecommend's own fields.
   */
  @NonNull
  public final RlRecommendedLayoutBinding layoutRecommend;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final NestedRecycleViewScrollView nestedRvScrollView;

  @NonNull
  public final RelativeLayout rlLatestYou;

  @NonNull
  public final ViewPager2 similarArticleViewpager2;

  @NonNull
  public final BolgToolbar toolbar;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final ViewPager2Container vp2Container;

  @NonNull
  public final ViewPager2 vp2FlNextReadList;

  /**
   * The constructor is private, so instances come only from bind, after every required child has
   * been found.
   */
  private FragmentBlogHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForyouViewAll, @NonNull TextView btnLatestViewAll,
      @NonNull TextView homeLatestTitle, @NonNull IndicatorView indicatorView,
      @NonNull RlRecommendedLayoutBinding layoutRecommend, @NonNull LinearLayout llTopContent,
      @NonNull NestedRecycleViewScrollView nestedRvScrollView, @NonNull RelativeLayout rlLatestYou,
      @NonNull ViewPager2 similarArticleViewpager2, @NonNull BolgToolbar toolbar,
      @NonNull RecyclerView viewList, @NonNull ViewPager2Container vp2Container,
      @NonNull ViewPager2 vp2FlNextReadList) {
    this.rootView = rootView;
    this.btnForyouViewAll = btnForyouViewAll;
    this.btnLatestViewAll = btnLatestViewAll;
    this.homeLatestTitle = homeLatestTitle;
    this.indicatorView = indicatorView;
    this.layoutRecommend = layoutRecommend;
    this.llTopContent = llTopContent;
    this.nestedRvScrollView = nestedRvScrollView;
    this.rlLatestYou = rlLatestYou;
    this.similarArticleViewpager2 = similarArticleViewpager2;
    this.toolbar = toolbar;
    this.viewList = viewList;
    this.vp2Container = vp2Container;
    this.vp2FlNextReadList = vp2FlNextReadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than the parent;
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_blog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when several views are absent the exception names
    // the earliest in this order. For example, if both indicatorView and view_list are missing,
    // indicatorView is reported.
    missingId: {
      id = R.id.btn_foryou_view_all;
      TextView btnForyouViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnForyouViewAll == null) {
        break missingId;
      }

      id = R.id.btn_latest_view_all;
      TextView btnLatestViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLatestViewAll == null) {
        break missingId;
      }

      id = R.id.home_latest_title;
      TextView homeLatestTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLatestTitle == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      // The view is fetched as a plain View and handed straight to
      // RlRecommendedLayoutBinding.bind. Only a null result breaks here; any exception thrown
      // inside that bind propagates out before ll_top_content and the later ids are checked.
      View layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }
      RlRecommendedLayoutBinding binding_layoutRecommend = RlRecommendedLayoutBinding.bind(layoutRecommend);

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.nestedRvScrollView;
      NestedRecycleViewScrollView nestedRvScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedRvScrollView == null) {
        break missingId;
      }

      id = R.id.rl_latest_you;
      RelativeLayout rlLatestYou = ViewBindings.findChildViewById(rootView, id);
      if (rlLatestYou == null) {
        break missingId;
      }

      id = R.id.similar_article_viewpager2;
      ViewPager2 similarArticleViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (similarArticleViewpager2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.vp2_container;
      ViewPager2Container vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      id = R.id.vp2_fl_next_read_list;
      ViewPager2 vp2FlNextReadList = ViewBindings.findChildViewById(rootView, id);
      if (vp2FlNextReadList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // after every child was found.
      return new FragmentBlogHomeBinding((LinearLayout) rootView, btnForyouViewAll, btnLatestViewAll,
          homeLatestTitle, indicatorView, binding_layoutRecommend, llTopContent, nestedRvScrollView,
          rlLatestYou, similarArticleViewpager2, toolbar, viewList, vp2Container, vp2FlNextReadList);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like "id/indicatorView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
