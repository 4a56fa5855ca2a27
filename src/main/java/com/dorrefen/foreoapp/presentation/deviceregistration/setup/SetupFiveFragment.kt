/*
 * Collects the last answer of a multi-step setup, an exercise frequency chosen from four rows. It
 * then sends all five stored answers and the SIM country code to the view model. The
 * SetupRepository argument carries the earlier answers, and the "start" argument selects where the
 * screen goes after success. The chosen row position plus one becomes the fifth answer. A
 * full-screen loading view is shown before the request and hidden when either the success or error
 * LiveData fires.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.pop_up.PopUpFragment
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.adapter.SetupOneAdapter
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SetupRepository
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.SkinBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import kotlinx.android.synthetic.main.setup_dot_item.*
import kotlinx.android.synthetic.main.setup_five_fragment.*

class SetupFiveFragment : BaseAuthFragment() {

    private lateinit var viewModel: SetupFiveViewModel
    private lateinit var setupBean: SetupRepository
    // Each SkinBean pairs a string resource with a check flag. Row order here sets the stored
    // answer number.
    private var list: List<SkinBean> = listOf(
        SkinBean(R.string.never, false),
        SkinBean(R.string.once_a_month, false),
        SkinBean(R.string.times_a_week, false),
        SkinBean(R.string.exercising_is_my_life, false)
    )
    // Label of the chosen row. While it is empty, Next shows a toast and sends nothing.
    private var exerciseNum: String = ""
    // Taken from the "start" argument. The values "login", "profile" and "home" pick a navigation
    // in navigateToHome, and any other value leaves the screen where it is.
    private var navigationSource: String = ""
    private val adapter by lazy {
        SetupOneAdapter()
    }

    // -1 matches no row, so the first tap on any row always goes through.
    private var oldPosition = -1
    private var popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
        onDialogButtonClick(dialogFragment, tag)
    }
    // One-based answer: row 0 gives 1 and row 3 gives 4. Null until a row is tapped.
    private var exerciseNumPosition: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SetupFiveViewModel::class.java)

        arguments?.getString("start")?.let {
            navigationSource = it
        }
        Log.d("navigationSource", "" + navigationSource)


        // The cast throws if the argument is missing, so callers must put a SetupRepository under
        // SETUP_BEAN.
        setupBean = arguments?.getSerializable(SETUP_BEAN) as SetupRepository
        initView()
        initData()
        initAdapter()
        initLisenter()
    }

    // After a successful login, reruns the task the view model kept in currentTask.
    override fun onLoginCallback(loginSuccess: Boolean) {
        if (loginSuccess) {
            viewModel.currentTask?.invoke()
        }
    }

    override fun initLayoutResId(): Int = R.layout.setup_five_fragment

    private fun initView() {
        relative_back.setOnClickListener {
            findNavController().popBackStack()
        }
        relative_next.setOnClickListener {
            if (exerciseNum.isNullOrEmpty()) {
                val message = getString(R.string.please_choose)
                toast(message)
                return@setOnClickListener
            }
            setupBean.five = exerciseNumPosition
            // Stays null when the fragment has no context and is passed to the request as it is.
            var country: String? = null
            context?.let {
                val tm: TelephonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                country = tm.simCountryIso
                Log.d("TelephonyManager", "countryCode " + country)
            }
            // Only the two observers below hide this, so each request needs to end in one of those
            // events.
            showFullScreenLoading()
            viewModel.setSkinAnalysis(
                setupBean.one,
                setupBean.two,
                setupBean.three,
                setupBean.four,
                setupBean.five,
                country
            )

        }

        // Top Progress
        iv_dto1.isSelected = true
        // All five progress dots are lit on this screen.
        iv_dto2.isSelected = true
        iv_dto3.isSelected = true
        iv_dto4.isSelected = true
        iv_dto5.isSelected = true

        tv_next.text = getString(R.string.all_done)

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, { errorMessage ->
            hideFullScreenLoading()
            // Uses a generic message when the event carries null.
            showMessage(getString(R.string.popup_error), errorMessage ?: getString(R.string.an_error_occurred))
        })

        viewModel.setSkinAnalysisSuccess.observe(viewLifecycleOwner, { it ->
            Log.d("SkinAnalysis", "Success")
            hideFullScreenLoading()
            navigateToHome()
        })
    }

    private fun closeProfileSetup(){
        if (navigationSource == "login") {
            navigate(R.id.action_setup_five_fragment_to_homefragment)
        } else if (navigationSource == "profile") {
            findNavController().popBackStack()
        }
    }

    private fun navigateToHome() {
        if (navigationSource == "login") {
            navigate(R.id.action_setup_five_fragment_to_homefragment)
        } else if (navigationSource == "profile") {
            // Pops back to the existing profile or home destination and keeps it, since inclusive
            // is false.
            findNavController().popBackStack(R.id.profileFragment, false)
        } else if (navigationSource == "home") {
            findNavController().popBackStack(R.id.home_fragment, false)
        }
    }

    private fun showMessage(title: String, message: String) {
        // Builds a new PopUpFragment for each message, so each show uses a fresh dialog.
        popUpFragment = PopUpFragment.newInstance { dialogFragment, tag ->
            onDialogButtonClick(dialogFragment, tag)
        }
        popUpFragment!!.dialogBasic(title, message)
        popUpFragment!!.show(childFragmentManager, "PopUpFragment")
    }

    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        // Only the "ok" tag dismisses. Any other tag leaves the dialog open.
        if (tag == "ok") {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun initLisenter() {
        adapter.setOnItemClickListener { _, _, position ->
            if (oldPosition == position) {
                return@setOnItemClickListener
            }
            oldPosition = position
            exerciseNumPosition = position + 1
            exerciseNum = getString(list[position].typeMsg)
            // Keeps exactly one flag true. For example, tapping row 2 after row 0 sets row 2 true
            // and rows 0, 1 and 3 false.
            for (i in list.indices) {
                if (i == position) {
                    list[position].isCheck = true
                } else {
                    list[i].isCheck = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // The listener later changes the flags on these same SkinBean objects and then calls
        // notifyDataSetChanged so the rows redraw.
        adapter.setNewInstance(list as MutableList<SkinBean>)
        adapter.notifyDataSetChanged()
        val exerciseFrequency = exercise_recycleview
        exerciseFrequency.layoutManager = LinearLayoutManager(exerciseFrequency.context, RecyclerView.VERTICAL, false)
        exerciseFrequency.setHasFixedSize(true)
        exercise_recycleview.adapter = adapter
    }

    private fun initData() {}

    companion object {
        /**
         * Argument key for the SetupRepository passed in by the caller.
         */
        private const val SETUP_BEAN = "setupBean"
    }
}
