/*
 * Fills a ViewPager with hero banners, each one inflated from one home page item with an image,
 * three optional HTML texts and an optional call-to-action button. Every page view is also the key
 * object that the pager tracks, so isViewFromObject compares by identity and destroyItem removes
 * that same view. A banner opens product details only when it links to a product by id and has a
 * button title. In that case a click on the whole page or on the button starts
 * ProductDetailsActivity with a slide transition.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrefen.common.model.HomePageItem
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import java.util.Locale

class HeroViewPagerAdapter(
    val activity: Activity,
    var data: List<HomePageItem>
) : PagerAdapter() {

    var language = AppResourcePhilologyRepositoryFactory.getLanguage()
    override fun getCount(): Int = data.size

    /**
     * Valid because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj as View

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_product_hero, container, false)
        Glide
            .with(activity)
            .load(data[position].heroImage)
            .into(view.findViewById<ImageView>(R.id.iv_card))
        // A null text field leaves that TextView with whatever the layout sets; an HTML string is
        // shown as formatted text.
        data[position].heroSubheading?.let {
            val title = htmlFromSafe(it)
            view.findViewById<TextView>(R.id.tv_product_name).text = title
        }
        data[position].heading?.let {
            val text = htmlFromSafe(it)
            view.findViewById<TextView>(R.id.tv_heading).text = text
        }

        data[position].heroText?.let {
            val text = htmlFromSafe(it)
            view.findViewById<TextView>(R.id.tv_hero_text).text = text
        }
        // Lowercasing with Locale.ENGLISH makes the match against "product" independent of the
        // device locale. In each case that fails a check, the button is made INVISIBLE, so the
        // layout keeps its space.
        if (data[position].linking?.type?.lowercase(Locale.ENGLISH) == "product") {
            if (data[position].linking?.id != null) {
                if (data[position].ctaButton?.title?.isNotEmpty() == true) {
                    view.findViewById<AppCompatButton>(R.id.btn_discover).visibility = View.VISIBLE
                    view.findViewById<AppCompatButton>(R.id.btn_discover).text =
                        data[position].ctaButton?.title
                    // The whole page and the button both open the same product, so either tap
                    // navigates.
                    view.setSafeOnClickListener {
                        itemClick(position)
                    }
                    view.findViewById<AppCompatButton>(R.id.btn_discover).setSafeOnClickListener {
                        itemClick(position)
                    }

                } else view.findViewById<AppCompatButton>(R.id.btn_discover).visibility =
                    View.INVISIBLE
            } else {
                view.findViewById<AppCompatButton>(R.id.btn_discover).visibility = View.INVISIBLE
            }
        } else {
            view.findViewById<AppCompatButton>(R.id.btn_discover).visibility = View.INVISIBLE
        }
        if (view.parent != null) (view.parent as ViewPager).removeView(view)
        container.addView(view)
        return view
    }

    /**
     * The position is read from data when the click happens, and nothing happens when the link has
     * no id.
     */
    private fun itemClick(position: Int) {
        data[position].linking?.id?.let { id ->
            val intent = ProductDetailsActivity.createIntent(
                activity,
                product_type = "product",
                productId = id.toLong(),
                source = "homepage banner"
            )
            activity.startActivity(intent)
            // Replaces the default activity transition with the shop module's slide-in-right and
            // slide-out-left animators.
            activity.overridePendingTransition(
                com.dorrefen.foreoapp.shop.R.animator.in_right, com.dorrefen.foreoapp.shop.R.animator.out_left
            )
        }
    }

    /**
     * Removes the view that instantiateItem added and returned for this position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)

    }


}
