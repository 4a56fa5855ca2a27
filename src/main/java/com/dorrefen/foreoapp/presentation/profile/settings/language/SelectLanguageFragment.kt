/*
 * Lets the user pick the app language from a list. A tap marks the row in the shared languageDatas
 * list, saves its code, opens a progress dialog and asks SelectLanguageViewModel to load UI
 * strings. Progress events drive the dialog. On success the dialog closes and home page data is
 * requested again. On error the earlier language is marked, saved and refreshed again.
 */
package com.dorrefen.foreoapp.presentation.profile.settings.language

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.SelectLanguageEntity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage.SelectLanguageViewModel
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.customview.dialog.SelectLanguageDialog
import com.dorrefen.foreoapp.presentation.home.HomeFragment
import com.dorrefen.foreoapp.presentation.home.HomeViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

class SelectLanguageFragment : BaseAuthFragment() {

    companion object {
        val delayTime = 1000L
    }

    override fun initLayoutResId(): Int {
        return R.layout.language_select_fragment
    }

    private lateinit var viewModel: SelectLanguageViewModel

    private var selectLanguageDialog: SelectLanguageDialog? = null

    private var adapter: BaseQuickAdapter<SelectLanguageEntity, BaseViewHolder>? = null

    /**
     * Index of the row that was marked before the latest updateSelectData call, used to roll back
     * on error. It stays 0 until a selection is made.
     */
    private var previousSelectIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[SelectLanguageViewModel::class.java]
        // Marks each row whose code matches the current language and clears the rest, so the list
        // opens with the active language checked.
        DORREFENPhilologyRepositoryFactory.languageDatas.forEach {
            it.isSelect = it.languageCode == DORREFENPhilologyRepositoryFactory.getLanguage()
        }
        setObservers()
        setListeners()
        setRecycleView()
    }

    private fun setObservers() {
        viewModel.languageProgressEvent.observe(viewLifecycleOwner) {
            selectLanguageDialog?.setProgress(it)
        }
        viewModel.languageSuccessEvent.observe(viewLifecycleOwner) {
            // Sets the toolbar title again from its string resource once the new language has
            // loaded.
            view!!.findViewById<DorrefenToolbar>(R.id.toolbar).titleText.setText(R.string.language_select)
            selectLanguageDialog?.dismissAllowingStateLoss()
            updateHomePageData()
        }
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) {
            // updateSelectData overwrites previousSelectIndex, so keep the index to restore
            val restoreIndex = previousSelectIndex
            updateSelectData(restoreIndex)
            val languageCode =
                DORREFENPhilologyRepositoryFactory.languageDatas[restoreIndex].languageCode
            // Example: with row 0 marked and a tap on row 2 that fails, restoreIndex is 0, so row
            // 0 is marked again and its code is saved and refreshed.
            PreferencesUtil.saveValue(
                "select_language_flag",
                languageCode
            )
            DORREFENPhilologyRepositoryFactory.refreshLanguage(languageCode)
            selectLanguageDialog?.dismissAllowingStateLoss()
        }
    }

    private fun updateHomePageData() {
        // Runs on a background dispatcher in a scope that is not tied to this fragment, so the
        // home data request is not cancelled when this screen closes.
        GlobalScope.launch {
            // Needed because HomeViewModelStoreOwner uses `!!` on viewModelStore2 and throws when
            // it is null. isFirstCreateView is set even when this is skipped.
            HomeFragment.viewModelStore2?.let {
                // The provider uses HomeViewModelStoreOwner, so it returns the HomeViewModel kept
                // in the home fragment's store rather than one scoped to this fragment.
                val viewModel = ViewModelProvider(
                    HomeViewModelStoreOwner,
                    defaultViewModelProviderFactory
                )[HomeViewModel::class.java]

                viewModel.getHomePageAllGroupData()
            }
            HomeFragment.isFirstCreateView = true
        }
    }

    private fun setListeners() {
        view!!.findViewById<DorrefenToolbar>(R.id.toolbar)
            .setClickListenersLeft { findNavController().popBackStack() }
    }

    private fun setRecycleView() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(context)

            adapter = object : BaseQuickAdapter<SelectLanguageEntity, BaseViewHolder>(
                R.layout.item_select_language_view,
                DORREFENPhilologyRepositoryFactory.languageDatas
            ) {

                // A marked row shows the check icon at its end. Other rows clear all compound
                // drawables, so a recycled row does not keep an old check.
                override fun convert(holder: BaseViewHolder, item: SelectLanguageEntity) {

                    holder.setText(R.id.item_content_layout, item.language)

                    val textView = holder.getView<TextView>(R.id.item_content_layout)

                    if (item.isSelect) {
                        val image = resources.getDrawable(R.drawable.ic_path_selected_9508, null)

                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null
                            , image, null
                        )
                    } else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null
                            , null, null
                        )
                    }
                }
            }

            view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            // A tap opens the dialog first, so progress events have a dialog to update. It then
            // marks the row and saves its code before asking the view model to load strings.
            adapter?.setOnItemClickListener(
                OnItemClickListener { _, _, position ->

                    showConnectingDialog()

                    updateSelectData(position)

                    viewModel.requestGetUiString(requireContext())
                })
        }

    }

    private fun updateSelectData(position: Int) {
        // Walks every row once. It records the last row found marked as previousSelectIndex,
        // clears each row, then marks and saves only the row at position. A position outside the
        // list clears every row and saves nothing.
        for (i in 0 until DORREFENPhilologyRepositoryFactory.languageDatas.size) {

            if (DORREFENPhilologyRepositoryFactory.languageDatas[i].isSelect) {
                previousSelectIndex = i
            }

            DORREFENPhilologyRepositoryFactory.languageDatas[i].isSelect = false
            if (i == position) {
                DORREFENPhilologyRepositoryFactory.languageDatas[i].isSelect = true
                PreferencesUtil.saveValue(
                    "select_language_flag",
                    DORREFENPhilologyRepositoryFactory.languageDatas[i].languageCode
                )
            }
        }

        adapter?.notifyDataSetChanged()
    }

    private fun showConnectingDialog() {

        // Each call makes a new dialog that cannot be cancelled and replaces the stored reference,
        // so the observers update the latest dialog.
        selectLanguageDialog = SelectLanguageDialog.newInstance {

        }.apply {
            isCancelable = false
        }
        selectLanguageDialog?.show(childFragmentManager, "BLEConnectingDialog")
    }
}
