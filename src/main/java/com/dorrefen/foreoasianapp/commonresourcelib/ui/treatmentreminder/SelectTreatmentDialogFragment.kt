/*
 * Shows a bottom sheet listing a device's treatments, themed light or dark by a device type, and
 * reports the tapped position through a callback. The companion show builds the instance through
 * the secondary constructor and puts only the device type into arguments. onViewCreated reads that
 * type and builds the list. onStart then forces the sheet fully open, not draggable, on a
 * transparent full-screen window. Picking an item dismisses the sheet before the callback runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.treatment.NewTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_select_treatment.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class SelectTreatmentDialogFragment() : BottomSheetDialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Overwritten from the "device_type" argument in onViewCreated. 0 gives the white theme and
     * any other value gives the dark one.
     */
    var deviceType: Int = 0

    /**
     * Taken from the system display metrics, not from the fragment's own context, so they describe
     * the whole physical screen.
     */
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private val density = Resources.getSystem().displayMetrics.density
    private val heightPercent = 0.85f

    private lateinit var device: Device
    private var treatmentList: List<NewTreatment>? = null
    private var selectPosition = 0
    private var onSelectedCallback: ((position: Int) -> Unit)? = null

    // Only this constructor sets device, the list and the callback, and none of them goes into
    // arguments. initView reads the lateinit device, so a recreated instance closes itself before
    // it.
    constructor(
        device: Device,
        treatmentList: List<NewTreatment>? = null,
        selectPosition: Int,
        onSelectedCallback: (position: Int) -> Unit
    ) : this() {
        this.device = device
        this.treatmentList = treatmentList
        this.selectPosition = selectPosition
        this.onSelectedCallback = onSelectedCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppBottomSheet
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_select_treatment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        deviceType = arguments?.getInt("device_type", 0) ?: 0
        initView()
    }

    private fun initView() {
        setThemeStyle()

        rv_treatment_list.setHeightPercent(0.7f)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val selectTreatmentListAdapter = SelectTreatmentListAdapter(
            device, deviceType, selectPosition, {
                dismiss()
                onSelectedCallback?.let { callback -> callback(it) }
            }
        )
        rv_treatment_list.layoutManager = linearLayoutManager
        rv_treatment_list.adapter = selectTreatmentListAdapter
        selectTreatmentListAdapter.setList(treatmentList?.toMutableList())

        rv_treatment_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Converts 20dp to pixels, for example 60px at density 3. No top offset is set, so
                // spacing falls below each item and on both sides.
                outRect.bottom = (20f * density).toInt()
                outRect.left = (20f * density).toInt()
                outRect.right = (20f * density).toInt()
            }
        })

        // Puts the preselected treatment in view 50dp below the top of the list instead of at
        // position 0.
        linearLayoutManager.scrollToPositionWithOffset(selectPosition, (50f * density).toInt())
    }


    private fun setThemeStyle() {
        // Only the root tint and title color change. The adapter gets deviceType separately for
        // its own items.
        if (deviceType == 0) {
            cl_root.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            tv_title.setTextColor(resources.getColor(R.color.color_303f49))
        } else {
            cl_root.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.bg_color_202020))
            tv_title.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Runs each time the dialog starts, after its window exists, so the sheet setup here is
     * reapplied on every start.
     */
    override fun onStart() {
        super.onStart()
        view?.apply {
            optimizationBottomSheetDialog(this)
        }
        //Retrieve the innermost BottomSheetDialog layout design_bottom_sheet,
        // and remove the background, which will cause the translucent picture to have false translucency.
        val designBottomSheet =
            dialog?.window?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        designBottomSheet?.background = ColorDrawable(Color.TRANSPARENT)
        //The first sets the window to full screen. The second hides the bottom sheet and its outer layer color.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    //Expand the panel so that it covers the entire screen.
    private fun optimizationBottomSheetDialog(inflateView: View) {
        // The inflated view's parent is the sheet container that carries the behavior.
        // BottomSheetBehavior.from throws if that parent's layout params are not CoordinatorLayout
        // params.
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(inflateView.parent as View)
        //configuration properties.
        behavior.apply {
            isHideable = true
            // With skipCollapsed and a peek height of the full screen, the sheet opens straight
            // into the expanded state. Dragging is off, so the user cannot pull it down.
            skipCollapsed = true
            isDraggable = false
            peekHeight = screenHeight
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        //callback.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Reaching STATE_HIDDEN dismisses the fragment, so a hidden sheet does not leave an
            // invisible dialog behind.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    companion object {
        const val TAG = "SelectTreatmentDialogFragment"

        /**
         * Returns the shown instance so the caller can keep a handle on it. A fixed TAG means
         * repeated calls add fragments under the same tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            deviceType: Int,
            device: Device,
            treatmentList: List<NewTreatment>,
            selectPosition: Int = 0,
            onSelectedCallback: (position: Int) -> Unit
        ): SelectTreatmentDialogFragment {
            val fragmentTag = TAG

            val instance = SelectTreatmentDialogFragment(
                device,
                treatmentList,
                selectPosition,
                onSelectedCallback
            ).apply {
                // Only the device type is stored in arguments. The device, list, position and
                // callback live only in the constructed instance.
                arguments = bundleOf(
                    "device_type" to deviceType,
                )
            }
            instance.show(fragmentManager, fragmentTag)
            return instance
        }
    }
}
