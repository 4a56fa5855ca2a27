/*
 * Bottom-sheet dialog that lists WakeUpWeek rows and lets the user toggle each one. Tapping a row
 * flips isChecked on the list's own objects and redraws that row. Confirm dismisses the dialog and
 * hands the listener one Boolean per row, in list order. Cancel only dismisses and does not undo
 * flips already made. The list comes in through the constructor, so a recreated instance has none;
 * onViewCreated closes such an instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.WakeUpRepeatDialogFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.DeviceResourceBaseViewBindingBottomSheetDialogFragment

class WakeUpRepeatDialogFragment(private val weekList: MutableList<WakeUpWeek>? = null): DeviceResourceBaseViewBindingBottomSheetDialogFragment<WakeUpRepeatDialogFragmentBinding>() {


    /**
     * Set by the caller before confirm; while it is null, confirm only dismisses the dialog.
     */
    var onConfirmListener: ((MutableList<Boolean>) -> Unit)? = null


    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): WakeUpRepeatDialogFragmentBinding {
        return  WakeUpRepeatDialogFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The week list and confirm listener live only in this instance, so a recreated one closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        binding.cancelView.setSafeOnClickListener {
            dismissDialog()
        }

        binding.confirmView.setSafeOnClickListener {
            confirm()
        }

        initRecyclerView()

    }


    private fun confirm(){

        dismissDialog()

        // Without a list there is nothing to report, so the listener is not called.
        if(weekList == null)
            return

        // A local copy lets the nullable property be called after the null check.
        val onConfirmListener = onConfirmListener
            ?: return

        // Reads the flags the row taps set, e.g. rows [Mon checked, Tue unchecked] give [true,
        // false].
        onConfirmListener(weekList.map {
            it.isChecked
        }.toMutableList())
    }


    private fun initRecyclerView(){
        binding.weekRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter shares the weekList instance, so a toggle here changes the same objects that
        // confirm reads.
        binding.weekRecyclerView.adapter = object : BaseQuickAdapter<WakeUpWeek, BaseViewHolder>(R.layout.wake_up_repeat_adapter, weekList) {
            override fun convert(holder: BaseViewHolder, item: WakeUpWeek) {

                holder.setText(R.id.weekView, item.week)

                holder.setVisible(R.id.checkedView, item.isChecked)

                holder.itemView.setSafeOnClickListener {

                    // Mutates the shared item in place; this is the only place a flag changes.
                    item.isChecked = !item.isChecked

                    // Redraws just this row so the checked mark follows the new value.
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        }
    }


    companion object{


        /**
         * The list is passed to the constructor, not into arguments, so it is not restored after
         * recreation.
         */
        fun newInstance(weekList: MutableList<WakeUpWeek>? = null) : WakeUpRepeatDialogFragment{

            return WakeUpRepeatDialogFragment(weekList)
        }
    }
}
