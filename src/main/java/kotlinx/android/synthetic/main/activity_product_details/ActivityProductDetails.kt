/*
 * Exposes the views of the product details layout as typed, read-only properties on any Activity
 * or Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a
 * private extension of the same name on that type. That private getter passes the receiver, an
 * R.id constant and the expected view class to findViewByIdCached. The Activity and Fragment forms
 * of one name always reach the same private getter, so both kinds of host share one lookup path
 * per view. Nothing here stores a view; every read repeats the call.
 */
package kotlinx.android.synthetic.main.activity_product_details

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.dorrefen.foreoapp.shop.product.view.description.TextExpander
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The cast is what makes this work. After it, the static type is AndroidExtensionsBase, so
 * appBarLayout resolves to the private extension below instead of this Activity extension calling
 * itself. A host that does not implement AndroidExtensionsBase throws ClassCastException on the
 * first read. The suppressions only silence the listed warnings.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appBarLayout

/**
 * This is the Fragment form of appBarLayout. The Fragment itself, not its Activity, is cast and
 * handed on, so the Fragment must implement AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.appBarLayout: AppBarLayout
    get() = (this as AndroidExtensionsBase).appBarLayout

/**
 * The private getter is inline, so its findViewByIdCached call is expanded here at the call site
 * and no separate accessor call remains.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

/**
 * The Fragment read goes through the same private collapsingToolbarLayout getter as the Activity
 * read, with this Fragment as the base instance.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).collapsingToolbarLayout

/**
 * The result is typed as the app's own GalleryView. Any GalleryView methods a caller uses come
 * straight from the returned view.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.galleryView: GalleryView
    get() = (this as AndroidExtensionsBase).galleryView

/**
 * This is the Fragment form. The return type is non-null, so callers use the GalleryView without a
 * null check.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.galleryView: GalleryView
    get() = (this as AndroidExtensionsBase).galleryView

/**
 * The id is the app's R.id.content from the shop R class imported above, not the platform's
 * android.R.id.content. The two are distinct constants.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.content: NestedScrollView
    get() = (this as AndroidExtensionsBase).content

/**
 * This is the Fragment access to the same NestedScrollView lookup, keyed by the app's own
 * R.id.content.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.content: NestedScrollView
    get() = (this as AndroidExtensionsBase).content

/**
 * This returns the AppCompatTextView found under R.id.titleView. The property name and the id name
 * match exactly.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.titleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * This is the Fragment form of titleView, with the Fragment cast to AndroidExtensionsBase before
 * the lookup.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.titleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The underscore name is kept as it stands because it must equal R.id.ll_product_review. The
 * property is typed as LinearLayout.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.ll_product_review: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_product_review

/**
 * This is the Fragment form of ll_product_review. The lookup is identical, only the receiver
 * differs.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.ll_product_review: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_product_review

/**
 * The type is MaterialRatingBar from the imported rating bar library. Its id is
 * R.id.review_root_reviewRatingBar.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.review_root_reviewRatingBar: MaterialRatingBar
    get() = (this as AndroidExtensionsBase).review_root_reviewRatingBar

/**
 * The Fragment form resolves to the same private MaterialRatingBar getter.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.review_root_reviewRatingBar: MaterialRatingBar
    get() = (this as AndroidExtensionsBase).review_root_reviewRatingBar

/**
 * This returns the text view under R.id.review_root_tvReviewRating. It is a different id from the
 * count view declared next.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.review_root_tvReviewRating: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating

/**
 * This is the Fragment form of review_root_tvReviewRating.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.review_root_tvReviewRating: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating

/**
 * The count view has its own id, R.id.review_root_tvReviewRating_count. Its name differs from the
 * rating text view only by the _count suffix, so a mistyped name reads the wrong view without any
 * compile error.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.review_root_tvReviewRating_count: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating_count

/**
 * This is the Fragment form of review_root_tvReviewRating_count.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.review_root_tvReviewRating_count: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating_count

/**
 * This returns the AppCompatTextView under R.id.subtitleView, the second of the two heading text
 * views next to titleView.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.subtitleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).subtitleView

/**
 * This is the Fragment form of subtitleView.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.subtitleView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).subtitleView

/**
 * worksWithSection and worksWithGroup are separate LinearLayout ids. Each read resolves one of
 * them independently, and neither lookup depends on the other.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.worksWithSection: LinearLayout
    get() = (this as AndroidExtensionsBase).worksWithSection

/**
 * This is the Fragment form of worksWithSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.worksWithSection: LinearLayout
    get() = (this as AndroidExtensionsBase).worksWithSection

/**
 * This returns the LinearLayout under R.id.worksWithGroup. Its type is the same as
 * worksWithSection's, so the compiler cannot catch a mix-up between them.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.worksWithGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).worksWithGroup

/**
 * This is the Fragment form of worksWithGroup.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.worksWithGroup: LinearLayout
    get() = (this as AndroidExtensionsBase).worksWithGroup

/**
 * This returns the LinearLayout under R.id.variationsSection. The label and the radio group have
 * their own properties below.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.variationsSection: LinearLayout
    get() = (this as AndroidExtensionsBase).variationsSection

/**
 * This is the Fragment form of variationsSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.variationsSection: LinearLayout
    get() = (this as AndroidExtensionsBase).variationsSection

/**
 * This returns the AppCompatTextView under R.id.variationsLabel.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.variationsLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).variationsLabel

/**
 * This is the Fragment form of variationsLabel.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.variationsLabel: AppCompatTextView
    get() = (this as AndroidExtensionsBase).variationsLabel

/**
 * RadioGroup here is the app's own type imported from the product view radio package, not
 * android.widget.RadioGroup. Code that expects the platform class cannot use this result as one
 * unless the app type extends it.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.rg_variationsGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_variationsGroup

/**
 * This is the Fragment form of rg_variationsGroup. It also returns the app's RadioGroup type.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.rg_variationsGroup: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_variationsGroup

/**
 * oldPrice and currentPrice are two separate AppCompatTextView lookups. Each reads only its own
 * id.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.oldPrice: AppCompatTextView
    get() = (this as AndroidExtensionsBase).oldPrice

/**
 * This is the Fragment form of oldPrice.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.oldPrice: AppCompatTextView
    get() = (this as AndroidExtensionsBase).oldPrice

/**
 * This returns the AppCompatTextView under R.id.currentPrice.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.currentPrice: AppCompatTextView
    get() = (this as AndroidExtensionsBase).currentPrice

/**
 * This is the Fragment form of currentPrice.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.currentPrice: AppCompatTextView
    get() = (this as AndroidExtensionsBase).currentPrice

/**
 * The name merverMessage is kept exactly as it stands, since it must match R.id.merverMessage.
 * Renaming one without the other breaks the build.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.merverMessage: AppCompatTextView
    get() = (this as AndroidExtensionsBase).merverMessage

/**
 * This is the Fragment form of merverMessage.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.merverMessage: AppCompatTextView
    get() = (this as AndroidExtensionsBase).merverMessage

/**
 * buyButtonLayout is a ConstraintLayout, while buyButtonText and buyButtonIcon are looked up by
 * their own ids. None of them is reached through the container.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.buyButtonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buyButtonLayout

/**
 * This is the Fragment form of buyButtonLayout.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.buyButtonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).buyButtonLayout

/**
 * This returns the AppCompatTextView under R.id.buyButtonText.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.buyButtonText: AppCompatTextView
    get() = (this as AndroidExtensionsBase).buyButtonText

/**
 * This is the Fragment form of buyButtonText.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.buyButtonText: AppCompatTextView
    get() = (this as AndroidExtensionsBase).buyButtonText

/**
 * This is the only image view in the set, typed AppCompatImageView.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.buyButtonIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).buyButtonIcon

/**
 * This is the Fragment form of buyButtonIcon.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.buyButtonIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).buyButtonIcon

/**
 * This returns the LinearLayout under R.id.perks.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.perks: LinearLayout
    get() = (this as AndroidExtensionsBase).perks

/**
 * This is the Fragment form of perks.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.perks: LinearLayout
    get() = (this as AndroidExtensionsBase).perks

/**
 * availableAtSection, availableAtTitle and places are three independent lookups that share no
 * state.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.availableAtSection: LinearLayout
    get() = (this as AndroidExtensionsBase).availableAtSection

/**
 * This is the Fragment form of availableAtSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.availableAtSection: LinearLayout
    get() = (this as AndroidExtensionsBase).availableAtSection

/**
 * This returns the AppCompatTextView under R.id.availableAtTitle.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.availableAtTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).availableAtTitle

/**
 * This is the Fragment form of availableAtTitle.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.availableAtTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).availableAtTitle

/**
 * This returns the LinearLayout under R.id.places.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.places: LinearLayout
    get() = (this as AndroidExtensionsBase).places

/**
 * This is the Fragment form of places.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.places: LinearLayout
    get() = (this as AndroidExtensionsBase).places

/**
 * The type is the app's TextExpander from the product description view package, so the caller gets
 * that class directly without a further cast.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.descriptionSection: TextExpander
    get() = (this as AndroidExtensionsBase).descriptionSection

/**
 * This is the Fragment form of descriptionSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.descriptionSection: TextExpander
    get() = (this as AndroidExtensionsBase).descriptionSection

/**
 * This returns the LinearLayout under R.id.manualsSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.manualsSection: LinearLayout
    get() = (this as AndroidExtensionsBase).manualsSection

/**
 * This is the Fragment form of manualsSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.manualsSection: LinearLayout
    get() = (this as AndroidExtensionsBase).manualsSection

/**
 * This returns the LinearLayout under R.id.faqSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.faqSection: LinearLayout
    get() = (this as AndroidExtensionsBase).faqSection

/**
 * This is the Fragment form of faqSection.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.faqSection: LinearLayout
    get() = (this as AndroidExtensionsBase).faqSection

/**
 * The type is BVUiReviewsRecyclerView from the imported Bazaarvoice SDK, and its id is
 * R.id.reviewsRecyclerView.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.reviewsRecyclerView: BVUiReviewsRecyclerView
    get() = (this as AndroidExtensionsBase).reviewsRecyclerView

/**
 * This is the Fragment form of reviewsRecyclerView.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.reviewsRecyclerView: BVUiReviewsRecyclerView
    get() = (this as AndroidExtensionsBase).reviewsRecyclerView

/**
 * actionBarWrapper is looked up separately from actionbar and actionbarDivider. All three have
 * their own ids.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.actionBarWrapper: LinearLayout
    get() = (this as AndroidExtensionsBase).actionBarWrapper

/**
 * This is the Fragment form of actionBarWrapper.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.actionBarWrapper: LinearLayout
    get() = (this as AndroidExtensionsBase).actionBarWrapper

/**
 * The type is the app's ShopActionbar under R.id.actionbar. The only difference from
 * actionBarWrapper is the capital B, so the two names are easy to confuse.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

/**
 * This is the Fragment form of actionbar.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.actionbar: ShopActionbar
    get() = (this as AndroidExtensionsBase).actionbar

/**
 * This one is typed as plain View, so callers get no subclass methods without casting it
 * themselves.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Activity.actionbarDivider: View
    get() = (this as AndroidExtensionsBase).actionbarDivider

/**
 * This is the Fragment form of actionbarDivider and the last of the public pairs.
 */
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "PropertyName", "HasPlatformType", "JoinDeclarationAndAssignment", "UNCHECKED_CAST")
public val Fragment.actionbarDivider: View
    get() = (this as AndroidExtensionsBase).actionbarDivider

// Lookups through the view cache of the hosting Activity or Fragment.
private inline val AndroidExtensionsBase.appBarLayout: AppBarLayout
    get() = findViewByIdCached(this, R.id.appBarLayout, AppBarLayout::class.java)

/**
 * Each private getter passes three things: the receiver as the base, an R.id constant and a class
 * token that matches its declared return type. Changing one of the last two without the other
 * breaks the declared typing.
 */
private inline val AndroidExtensionsBase.collapsingToolbarLayout: CollapsingToolbarLayout
    get() = findViewByIdCached(this, R.id.collapsingToolbarLayout, CollapsingToolbarLayout::class.java)

/**
 * The GalleryView class token is passed so that findViewByIdCached receives the app type expected
 * by the public getter.
 */
private inline val AndroidExtensionsBase.galleryView: GalleryView
    get() = findViewByIdCached(this, R.id.galleryView, GalleryView::class.java)

/**
 * This must reference the imported shop R.content. Switching to android.R.id.content would look up
 * a different view.
 */
private inline val AndroidExtensionsBase.content: NestedScrollView
    get() = findViewByIdCached(this, R.id.content, NestedScrollView::class.java)

/**
 * This passes AppCompatTextView::class.java, matching the titleView return type.
 */
private inline val AndroidExtensionsBase.titleView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.titleView, AppCompatTextView::class.java)

/**
 * This passes R.id.ll_product_review with LinearLayout as the class token.
 */
private inline val AndroidExtensionsBase.ll_product_review: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_product_review, LinearLayout::class.java)

/**
 * The class token is MaterialRatingBar, matching the public getters of the same name.
 */
private inline val AndroidExtensionsBase.review_root_reviewRatingBar: MaterialRatingBar
    get() = findViewByIdCached(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)

/**
 * This passes R.id.review_root_tvReviewRating, which must stay distinct from the _count id used
 * next.
 */
private inline val AndroidExtensionsBase.review_root_tvReviewRating: AppCompatTextView
    get() = findViewByIdCached(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)

/**
 * This passes the _count id, again with AppCompatTextView as the class token.
 */
private inline val AndroidExtensionsBase.review_root_tvReviewRating_count: AppCompatTextView
    get() = findViewByIdCached(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)

/**
 * This passes R.id.subtitleView with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.subtitleView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.subtitleView, AppCompatTextView::class.java)

/**
 * This passes R.id.worksWithSection with LinearLayout.
 */
private inline val AndroidExtensionsBase.worksWithSection: LinearLayout
    get() = findViewByIdCached(this, R.id.worksWithSection, LinearLayout::class.java)

/**
 * This passes R.id.worksWithGroup with LinearLayout.
 */
private inline val AndroidExtensionsBase.worksWithGroup: LinearLayout
    get() = findViewByIdCached(this, R.id.worksWithGroup, LinearLayout::class.java)

/**
 * This passes R.id.variationsSection with LinearLayout.
 */
private inline val AndroidExtensionsBase.variationsSection: LinearLayout
    get() = findViewByIdCached(this, R.id.variationsSection, LinearLayout::class.java)

/**
 * This passes R.id.variationsLabel with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.variationsLabel: AppCompatTextView
    get() = findViewByIdCached(this, R.id.variationsLabel, AppCompatTextView::class.java)

/**
 * The class token is the imported app RadioGroup, so the platform RadioGroup class is not what is
 * requested.
 */
private inline val AndroidExtensionsBase.rg_variationsGroup: RadioGroup
    get() = findViewByIdCached(this, R.id.rg_variationsGroup, RadioGroup::class.java)

/**
 * This passes R.id.oldPrice with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.oldPrice: AppCompatTextView
    get() = findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

/**
 * This passes R.id.currentPrice with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.currentPrice: AppCompatTextView
    get() = findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * This passes R.id.merverMessage with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.merverMessage: AppCompatTextView
    get() = findViewByIdCached(this, R.id.merverMessage, AppCompatTextView::class.java)

/**
 * The class token is ConstraintLayout from androidx, matching buyButtonLayout's declared type.
 */
private inline val AndroidExtensionsBase.buyButtonLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.buyButtonLayout, ConstraintLayout::class.java)

/**
 * This passes R.id.buyButtonText with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.buyButtonText: AppCompatTextView
    get() = findViewByIdCached(this, R.id.buyButtonText, AppCompatTextView::class.java)

/**
 * The class token is AppCompatImageView, the only image class in this set.
 */
private inline val AndroidExtensionsBase.buyButtonIcon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.buyButtonIcon, AppCompatImageView::class.java)

/**
 * This passes R.id.perks with LinearLayout.
 */
private inline val AndroidExtensionsBase.perks: LinearLayout
    get() = findViewByIdCached(this, R.id.perks, LinearLayout::class.java)

/**
 * This passes R.id.availableAtSection with LinearLayout.
 */
private inline val AndroidExtensionsBase.availableAtSection: LinearLayout
    get() = findViewByIdCached(this, R.id.availableAtSection, LinearLayout::class.java)

/**
 * This passes R.id.availableAtTitle with AppCompatTextView.
 */
private inline val AndroidExtensionsBase.availableAtTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.availableAtTitle, AppCompatTextView::class.java)

/**
 * This passes R.id.places with LinearLayout.
 */
private inline val AndroidExtensionsBase.places: LinearLayout
    get() = findViewByIdCached(this, R.id.places, LinearLayout::class.java)

/**
 * This passes the app's TextExpander class token under R.id.descriptionSection.
 */
private inline val AndroidExtensionsBase.descriptionSection: TextExpander
    get() = findViewByIdCached(this, R.id.descriptionSection, TextExpander::class.java)

/**
 * This passes R.id.manualsSection with LinearLayout.
 */
private inline val AndroidExtensionsBase.manualsSection: LinearLayout
    get() = findViewByIdCached(this, R.id.manualsSection, LinearLayout::class.java)

/**
 * This passes R.id.faqSection with LinearLayout.
 */
private inline val AndroidExtensionsBase.faqSection: LinearLayout
    get() = findViewByIdCached(this, R.id.faqSection, LinearLayout::class.java)

/**
 * This passes the Bazaarvoice BVUiReviewsRecyclerView class token under R.id.reviewsRecyclerView.
 */
private inline val AndroidExtensionsBase.reviewsRecyclerView: BVUiReviewsRecyclerView
    get() = findViewByIdCached(this, R.id.reviewsRecyclerView, BVUiReviewsRecyclerView::class.java)

/**
 * This passes R.id.actionBarWrapper with LinearLayout.
 */
private inline val AndroidExtensionsBase.actionBarWrapper: LinearLayout
    get() = findViewByIdCached(this, R.id.actionBarWrapper, LinearLayout::class.java)

/**
 * This passes the app's ShopActionbar class token under R.id.actionbar.
 */
private inline val AndroidExtensionsBase.actionbar: ShopActionbar
    get() = findViewByIdCached(this, R.id.actionbar, ShopActionbar::class.java)

/**
 * The class token is View::class.java, the broadest type in this set, matching the plain View
 * return type of actionbarDivider.
 */
private inline val AndroidExtensionsBase.actionbarDivider: View
    get() = findViewByIdCached(this, R.id.actionbarDivider, View::class.java)
