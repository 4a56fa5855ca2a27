/*
 * Shows a bottom-sheet dialog that loads and lists terms and conditions for an optional id.
 * onViewCreated gets the ViewModel, sets up the toolbar, attaches observers and builds the list,
 * and only then asks the ViewModel to load. ViewModel events drive a toast, a full-screen loading
 * overlay and an error screen whose retry repeats the request. Each list state replaces the
 * adapter's rows.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.kt_ext.observeEvent
import com.dorrefen.common.model.CommonViewEvent
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDaggerBottomDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.flexibledivider.HorizontalDividerItemDecoration
import com.dorrefen.foreoasianapp.appresourcelib.databinding.AppresourceTermsConditionsDialogFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.ktext.toColorStateList
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars

class AppresourceTermsConditionsDialogFragment @JvmOverloads constructor(
    private val title: String? = null,
    private val id: String? = null,
) : AppResourceBaseViewBindingDaggerBottomDialogFragment<AppresourceTermsConditionsDialogFragmentBinding>() {

    companion object {

        /**
         * Passes title and id straight to the constructor. Both may be null, and a null id is
         * forwarded unchanged to the load request.
         */
        fun newInstance(title: String? = null,
                        id: String? = null,):AppresourceTermsConditionsDialogFragment{
            return AppresourceTermsConditionsDialogFragment(title, id)
        }

    }

    override fun getThemeStyle(): ThemeStyle {
        return ThemeStyle.DORREFEN
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists. The light bar style is set to the
        // opposite of isDark(), and the whole step is skipped when there is no dialog or window.
        dialog?.window?.systemBars()?.apply {
            light(!isDark())
        }
    }

    /**
     * This is assigned only on a fresh start, because the early dismiss branch in onViewCreated
     * returns before it. Code reached after that branch must not read it.
     */
    private lateinit var viewModel: AppresourceTermsConditionsViewModel

    /**
     * This is read through the RecyclerView on each access. It is null before the adapter is set
     * or if the adapter is another type, and then the setList call is skipped.
     */
    private val adapter
        get() = binding.termsConditionsRecyclerView.adapter as? AppresourceTermsConditionsAdapter

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AppresourceTermsConditionsDialogFragmentBinding {
        return AppresourceTermsConditionsDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and id live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[AppresourceTermsConditionsViewModel::class.java]

        initListeners()
        initObserves()
        initTermsConditionsRecyclerView()

        // A null id is passed through as is.
        viewModel.getTermsConditionsList(id)
    }

    private fun initListeners() {
        binding.toolbar.titleText.text = title
        // Resolves color_323F49 against the current context theme and uses it as the back button
        // tint.
        binding.toolbar.leftBtn.backgroundTintList = resources.getColor(R.color.color_323F49, context?.theme).toColorStateList()

        binding.toolbar.leftBtn.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun initObserves() {
        with(viewModel) {
            // observeEvent hands this block one CommonViewEvent at a time. Event types not matched
            // here fall into the empty else branch and are ignored.
            viewEvents.observeEvent(viewLifecycleOwner) {
                when (it) {
                    is CommonViewEvent.ShowToast -> {
                        context?.showCenterToast(it.message)
                    }
                    is CommonViewEvent.ShowLoadingDialog -> {
                        showFullScreenLoading()
                    }
                    is CommonViewEvent.DismissLoadingDialog -> {
                        hideFullScreenLoading()
                    }
                    is CommonViewEvent.ShowErrorView -> {
                        showErrorScreen {
                            // Retry uses the same id, so it reruns the same request with its own
                            // loading and dismiss events.
                            viewModel.getTermsConditionsList(id)
                        }
                    }
                    else -> {
                    }
                }
            }

            viewState.observe(viewLifecycleOwner) {
                // A null or empty list clears the rows, and the list is still made visible
                // afterwards, even when the load produced no data.
                adapter?.setList(it)
                binding.termsConditionsRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    private fun initTermsConditionsRecyclerView() {
        val recyclerView = binding.termsConditionsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Draws a color_e3e7ea divider, sized by R.dimen.divider, between rows.
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(resources.getColor(R.color.color_e3e7ea, context?.theme))
                .sizeResId(R.dimen.divider)
                .build()
        )
        // The adapter starts empty, and rows arrive only through setList when viewState emits.
        recyclerView.adapter = AppresourceTermsConditionsAdapter()
    }
}
