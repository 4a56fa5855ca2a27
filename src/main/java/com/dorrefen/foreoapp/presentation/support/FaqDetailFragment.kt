/*
 * Shows one FAQ question and answer read from the fragment arguments, or an error popup when they
 * are missing. createBundle writes the item under the same key that onViewCreated reads. The
 * toolbar's back button and the popup's "ok" both pop the navigation back stack.
 */
package com.dorrefen.foreoapp.presentation.support

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorrefen.common.model.FaqItem
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class FaqDetailFragment : BaseFragment() {
    /**
     * Set only in showErrorDialog. Reading it before the error path has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var popUpFragment: PopUpFragment

    companion object {
        /**
         * FaqDetailFragmentArgs uses the same "faqItem" key, so a bundle from either source works
         * here.
         */
        private const val FAQ_ITEM_ARG = "faqItem"

        fun createBundle(faqItem: FaqItem): Bundle {
            return bundleOf(FAQ_ITEM_ARG to faqItem)
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.faq_detail_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }

        // A null bundle, a missing key or a value that is not a FaqItem all give null through the
        // safe cast, which leads to the error popup rather than an exception.
        val faqItem = arguments?.getSerializable(FAQ_ITEM_ARG) as? FaqItem

        if (faqItem != null) {
            showFaqDetails(faqItem)
        } else {
            val title = getString(R.string.popup_error)
            val message = getString(R.string.an_error_occurred)
            showErrorDialog(title, message)
        }
    }

    private fun showFaqDetails(faqItem: FaqItem) {
        requireView().findViewById<TextView>(R.id.faq_detail_question).text = faqItem.question
        requireView().findViewById<TextView>(R.id.faq_detail_answer).text = faqItem.answer
    }

    private fun showErrorDialog(title: String, message: String) {
        // The callback receives the dialog and a button value. It is routed to a separate handler
        // so that only "ok" has an effect.
        popUpFragment = PopUpFragment.newInstance { fragment: DialogFragment, value: String ->
            showErrorDialogButtonOKClick(fragment, value)
        }

        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    private fun showErrorDialogButtonOKClick(fragment: DialogFragment, value: String) {
        when (value) {
            "ok" -> {
                // Dismissing while allowing state loss avoids an exception if the host's state has
                // already been saved. The back stack is then popped so the user leaves the empty
                // detail screen.
                fragment.dismissAllowingStateLoss()
                findNavController().popBackStack()
            }

            else -> {}
        }
    }
}
