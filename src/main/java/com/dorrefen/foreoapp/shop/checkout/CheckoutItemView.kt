/*
 * Row view that inflates its layout into itself once. Each bind sets the title and background,
 * then shows either the subtitle or the error message, depending on the view model's subtype.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutItemViewModel
import com.dorrefen.foreoasianapp.appresourcelib.utils.isVisible
import kotlinx.android.synthetic.main.checkout_item_view.view.*

internal class CheckoutItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		// With attachToRoot set to true, this FrameLayout becomes the parent of the inflated
		// views, where the synthetic accessors look them up.
		LayoutInflater.from(context).inflate(R.layout.checkout_item_view, this, true)
	}

	fun bind(viewModel: CheckoutItemViewModel) {
		titleTextView.text = viewModel.title

		setBackgroundResource(viewModel.bgColorRes)

		// Both branches set the visibility of both text views, so rebinding from one subtype to
		// the other leaves no stale text showing.
		when (viewModel) {
			is CheckoutItemViewModel.Normal -> {
				subtitleTextView.isVisible = true
				subtitleTextView.text = viewModel.subtitle
				errorTextView.isVisible = false
			}
			is CheckoutItemViewModel.Error -> {
				errorTextView.isVisible = true
				errorTextView.text = viewModel.message
				subtitleTextView.isVisible = false
			}
		}
	}
}
