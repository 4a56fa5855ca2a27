/*
 * Binds the blog article fragment layout to typed fields and keeps one reference for each view it
 * needs. Both inflate overloads inflate R.layout.fragment_blog_article and end in bind. bind scans
 * thirty ids in a fixed order and stops at the first one that is absent. It takes the root itself
 * as rootLayout without a lookup, and it wraps the about-author bottom view in its own nested
 * binding. A new instance is built only after every check has passed, so each public field is
 * non-null and is assigned exactly once.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoapp.blog.view.BolgToolbar;
import com.dorrefen.foreoapp.blog.view.NestedRecycleViewScrollView2;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentBlogArticleBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; rootLayout below refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout constraintCommentPost;

  /**
   * Typed only as View, so any widget class at fl_next_read_list_line satisfies the lookup.
   */
  @NonNull
  public final View flNextReadListLine;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView icAuthorClickRight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAuthorIcon;

  @NonNull
  public final LinearLayout llAboutAuthor;

  /**
   * Holds a nested binding object rather than a View. bind passes the view found at
   * ll_about_author_bottom_layout to ItemAboutAuthorHeadLayoutBinding.bind to build it.
   */
  @NonNull
  public final ItemAboutAuthorHeadLayoutBinding llAboutAuthorBottomLayout;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llRatingContent;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout llTopContent2;

  @NonNull
  public final NestedRecycleViewScrollView2 nestedScrollView;

  @NonNull
  public final MaterialRatingBar reviewRootReviewRatingBar;

  /**
   * The same object as rootView. It is exposed as a public field because rootView is private,
   * while getRoot returns the identical instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNextRead;

  @NonNull
  public final BolgToolbar toolbar;

  @NonNull
  public final TextView tvArticleRate;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRate;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view at view_action_post_comment
   * must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView viewActionPostComment;

  @NonNull
  public final EditText viewInputComment;

  @NonNull
  public final View viewLineNextRead;

  @NonNull
  public final ViewPager2 vp2NextReadList;

  @NonNull
  public final ViewPager2 vp2RepliesLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private so that only bind can construct an instance, after all of its lookups have passed. The
   * long parameter list mirrors the field order, and bind must supply its arguments in exactly
   * this order.
   */
  private FragmentBlogArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout constraintCommentPost, @NonNull View flNextReadListLine,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView icAuthorClickRight,
      @NonNull ImageView image, @NonNull ImageView ivAuthorIcon,
      @NonNull LinearLayout llAboutAuthor,
      @NonNull ItemAboutAuthorHeadLayoutBinding llAboutAuthorBottomLayout,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llRatingContent,
      @NonNull LinearLayout llTopContent, @NonNull LinearLayout llTopContent2,
      @NonNull NestedRecycleViewScrollView2 nestedScrollView,
      @NonNull MaterialRatingBar reviewRootReviewRatingBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull TextView titleNextRead, @NonNull BolgToolbar toolbar,
      @NonNull TextView tvArticleRate, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvDate, @NonNull TextView tvRate,
      @NonNull AppCompatTextView viewActionPostComment, @NonNull EditText viewInputComment,
      @NonNull View viewLineNextRead, @NonNull ViewPager2 vp2NextReadList,
      @NonNull ViewPager2 vp2RepliesLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.category = category;
    this.categoryTitle = categoryTitle;
    this.constraintCommentPost = constraintCommentPost;
    this.flNextReadListLine = flNextReadListLine;
    this.flVideoContainer = flVideoContainer;
    this.icAuthorClickRight = icAuthorClickRight;
    this.image = image;
    this.ivAuthorIcon = ivAuthorIcon;
    this.llAboutAuthor = llAboutAuthor;
    this.llAboutAuthorBottomLayout = llAboutAuthorBottomLayout;
    this.llCategory = llCategory;
    this.llRatingContent = llRatingContent;
    this.llTopContent = llTopContent;
    this.llTopContent2 = llTopContent2;
    this.nestedScrollView = nestedScrollView;
    this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleNextRead = titleNextRead;
    this.toolbar = toolbar;
    this.tvArticleRate = tvArticleRate;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentsCount = tvCommentsCount;
    this.tvDate = tvDate;
    this.tvRate = tvRate;
    this.viewActionPostComment = viewActionPostComment;
    this.viewInputComment = viewInputComment;
    this.viewLineNextRead = viewLineNextRead;
    this.vp2NextReadList = vp2NextReadList;
    this.vp2RepliesLayout = vp2RepliesLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns this layout's root; the parent, if given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_blog_article, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id set to the missing child's id. The block
    // ends in a return, so the code after it is reached only on failure.
    missingId: {
      id = R.id.category;
      // findChildViewById is generic, so the declared local type decides the cast. A view that has
      // the right id but the wrong class raises ClassCastException here instead of yielding null.
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.constraint_comment_post;
      ConstraintLayout constraintCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (constraintCommentPost == null) {
        break missingId;
      }

      id = R.id.fl_next_read_list_line;
      View flNextReadListLine = ViewBindings.findChildViewById(rootView, id);
      if (flNextReadListLine == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ic_author_click_right;
      ImageView icAuthorClickRight = ViewBindings.findChildViewById(rootView, id);
      if (icAuthorClickRight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_author_icon;
      ImageView ivAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorIcon == null) {
        break missingId;
      }

      id = R.id.ll_about_author;
      LinearLayout llAboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAboutAuthor == null) {
        break missingId;
      }

      id = R.id.ll_about_author_bottom_layout;
      // Kept as a plain View here because only its presence is tested before it is wrapped.
      View llAboutAuthorBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutAuthorBottomLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before the scan continues with ll_category.
      // The constructor receives this wrapper, not the raw View.
      ItemAboutAuthorHeadLayoutBinding binding_llAboutAuthorBottomLayout = ItemAboutAuthorHeadLayoutBinding.bind(llAboutAuthorBottomLayout);

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_rating_content;
      LinearLayout llRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (llRatingContent == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.ll_top_content2;
      LinearLayout llTopContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedRecycleViewScrollView2 nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.review_root_reviewRatingBar;
      MaterialRatingBar reviewRootReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootReviewRatingBar == null) {
        break missingId;
      }

      // No lookup is made for rootLayout: it is rootView itself cast to ConstraintLayout. Any
      // other root type throws ClassCastException at this point, before title and the later ids
      // are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_next_read;
      TextView titleNextRead = ViewBindings.findChildViewById(rootView, id);
      if (titleNextRead == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant FragmentBlogAboutAuthorBinding looks up. Each lookup
      // is scoped to its own rootView, so each binding finds the toolbar in its own tree.
      id = R.id.toolbar;
      BolgToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_article_rate;
      TextView tvArticleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleRate == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.view_action_post_comment;
      AppCompatTextView viewActionPostComment = ViewBindings.findChildViewById(rootView, id);
      if (viewActionPostComment == null) {
        break missingId;
      }

      id = R.id.view_input_comment;
      EditText viewInputComment = ViewBindings.findChildViewById(rootView, id);
      if (viewInputComment == null) {
        break missingId;
      }

      id = R.id.view_line_next_read;
      View viewLineNextRead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNextRead == null) {
        break missingId;
      }

      id = R.id.vp2_next_read_list;
      ViewPager2 vp2NextReadList = ViewBindings.findChildViewById(rootView, id);
      if (vp2NextReadList == null) {
        break missingId;
      }

      id = R.id.vp2_replies_Layout;
      ViewPager2 vp2RepliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vp2RepliesLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object. The nested about-author binding takes the
      // place of the raw View in the argument list.
      return new FragmentBlogArticleBinding((ConstraintLayout) rootView, category, categoryTitle,
          constraintCommentPost, flNextReadListLine, flVideoContainer, icAuthorClickRight, image,
          ivAuthorIcon, llAboutAuthor, binding_llAboutAuthorBottomLayout, llCategory,
          llRatingContent, llTopContent, llTopContent2, nestedScrollView, reviewRootReviewRatingBar,
          rootLayout, title, titleNextRead, toolbar, tvArticleRate, tvAuthorName, tvCommentsCount,
          tvDate, tvRate, viewActionPostComment, viewInputComment, viewLineNextRead, vp2NextReadList,
          vp2RepliesLayout, webView);
    }
    // Example: if tv_date and webView are both missing, the scan stops at tv_date, so only
    // tv_date's resource name appears in the message. The missing webView is reported only after
    // tv_date is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
