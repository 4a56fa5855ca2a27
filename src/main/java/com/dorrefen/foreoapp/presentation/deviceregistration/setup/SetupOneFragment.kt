/*
 * Lets the user pick one of five skin types from a vertical list and passes the choice on to the
 * next setup screen. onViewCreated reads the "start" argument, wires the Next button, fills the
 * adapter with the shared list and installs the item click handler, in that order. A tap updates
 * oldPositon, skinTypePosition, skinType and the isCheck flags in list, and the adapter redraws
 * them after notifyDataSetChanged. Next refuses to continue until skinType is set, then wraps
 * skinTypePosition in a SetupRepository and navigates with it and the start value.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter.SetupOneAdapter
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SkinBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class SetupOneFragment : BaseFragment() {

    private lateinit var setupBean: SetupRepository
    /**
     * One-based index of the chosen skin type, null until the first tap; for example tapping the
     * third row, normal, stores 3.
     */
    private var skinTypePosition: Int? = null
    /**
     * Row order here fixes the number sent onward: sensitive becomes 1 and oily becomes 5. The
     * adapter shows these same objects, so setting isCheck here changes what is drawn.
     */
    private var list = listOf(

        SkinBean(R.string.sensitive, false),
        SkinBean(R.string.dry, false),
        SkinBean(R.string.normal, false),
        SkinBean(R.string.combination, false),
        SkinBean(R.string.oily, false)
    )
    /**
     * Empty means nothing has been chosen yet; the Next button checks this rather than
     * skinTypePosition.
     */
    private var skinType=""
    private var navigationSource: String? = ""
    private val adapter by lazy { SetupOneAdapter() }
    /**
     * Last tapped row; starting at -1 means the first tap on any row is handled.
     */
    private var oldPositon = -1

    companion object {
        private const val SETUP_BEAN = "setupBean"
    }

    /**
     * Bound as a function reference so the dialog reports its button tag back to
     * onDialogButtonClick.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)


    override fun initLayoutResId(): Int = R.layout.setup_one_fragment


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        navigationSource = arguments?.getString("start");//区分用户进入是从login页面还是从profile页面
        Log.d("navigationSource", "" + navigationSource);
        initView()
        initAdapter()
        initLisenter()

    }

    private fun initView() {
        // Back stays hidden on this screen; only Next is wired.
        view?.findViewById<RelativeLayout>(R.id.relative_back)?.visibility = View.INVISIBLE

        view?.findViewById<RelativeLayout>(R.id.relative_next)?.setOnClickListener {
            if(skinType.isEmpty()) {
                toast(getString(R.string.please_choose))
                return@setOnClickListener
            }
            // Only the skin type is known at this step, so the other four fields stay null.
            setupBean = SetupRepository(skinTypePosition, null, null, null, null)
            // If the start argument was absent, navigationSource is null and the tap does nothing.
            navigationSource?.let { it1 -> navigate(
                SetupOneFragmentDirections.actionSetupOneFragmentToSetupTwoFragment(
                    setupBean,
                    it1
                )
            ) }
        }
        view?.findViewById<ImageView>(R.id.iv_dto1)?.isSelected = true;
    }

    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title,
            message,)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses the dialog; any other tag is ignored.
        when (tag) {
            "ok" -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
    private fun closeProfileSetup() {
        if (navigationSource?.compareTo("login") == 0) {
            navigate(R.id.action_setup_one_fragment_to_homefragment)
        } else if (navigationSource?.compareTo("profile") == 0) {
            findNavController().popBackStack()
        }

    }


    private fun initLisenter() {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (oldPositon == position) {
                return@setOnItemClickListener
            } else {
                oldPositon = position
                skinTypePosition = position + 1;
                Log.d("skinTypePosition", "" + skinTypePosition);
                skinType=getString(list.get(position).typeMsg)
                // Clears every other row so exactly one row is checked after each handled tap.
                for (size in list.indices) {
                    if (size == position) {
                        list.get(position).isCheck = true
                    } else {
                        list.get(size).isCheck = false
                    }
                }
                adapter.notifyDataSetChanged()

            }

        }
    }

    private fun initAdapter() {
        // The adapter is given list itself, so the click handler's isCheck changes show up after
        // notifyDataSetChanged.
        adapter.setNewInstance(list as MutableList<SkinBean>)
        adapter.notifyDataSetChanged()

        view?.findViewById<RecyclerView>(R.id.skin_recycleview)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            this.adapter = this@SetupOneFragment.adapter
        }

    }

    /**
     * Stores setupBean under the same "setupBean" key that the generated directions use.
     */
    fun createBundle(setupBean: SetupRepository): Bundle =
        bundleOf(Pair(SETUP_BEAN, setupBean))

}
