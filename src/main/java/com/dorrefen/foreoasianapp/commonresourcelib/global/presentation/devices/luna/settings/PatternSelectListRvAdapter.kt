/*
 * Fills rows of a quick list adapter from pattern keys given as strings. For each key it picks an
 * icon and a title and description string resource, using a separate table for each device type.
 * It also marks the row whose key matches the current selection. Callers change the selected key
 * and the device type together through setSelectPatternType, which redraws every row. Each row
 * bind then runs convert again with the new values. For a device type other than Luna4 or Bear2,
 * every row gets the Bear2 lymphatic text and no icon is set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * 用于 Bear 2 & Luna 4 的模式 list
 */
class PatternSelectListRvAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_pattern_select_list_item) {
    /**
     * Starts at LYMPHATIC_DRAINAGE, so that row shows as selected before any call. The private
     * setter means only setSelectPatternType can change it, and that call always sets deviceType
     * in the same step.
     */
    var selectPatternType = "LYMPHATIC_DRAINAGE"
        private set
    /**
     * Chooses which table convert uses. It starts as Luna4, so Bear2 rows only appear after
     * setSelectPatternType passes Bear2.
     */
    private var deviceType: DeviceType = DeviceType.Luna4

    /**
     * Stores both values before notifyDataSetChanged. This way every rebound row sees the new
     * selection and the new device table together, not a mix of old and new.
     */
    fun setSelectPatternType(selectPatternType: String, deviceType: DeviceType) {
        this.selectPatternType = selectPatternType
        this.deviceType = deviceType
        notifyDataSetChanged()
    }

    /**
     * Runs for each bound row, and the same keys map to different resources depending on
     * deviceType. For example, with Bear2 the key TAPPING gets icon_tapping and the bear2_tapping
     * title and detail. With Luna4 the same key falls to the else branch.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each branch sets the icon as a side effect and yields a Pair of string resource ids,
        // first for the title and second for the description.
        val textValue: Pair<Int, Int> = if (deviceType == DeviceType.Luna4) {
            // Luna4 knows only five keys: SHIATSU, TRIGGER_POINT, REFLEXOLOGY, DEEP_TISSUE and
            // LYMPHATIC_DRAINAGE.
            when (item) {
                "SHIATSU" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_shiatsu_massage
                    )
                    Pair(R.string.luna4_massage_shiatsu_title, R.string.luna4_massage_shiatsu_description)
                }
                "TRIGGER_POINT" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_trigger_point_massage
                    )
                    Pair(R.string.luna4_massage_trigger_title, R.string.luna4_massage_trigger_description)
                }
                "REFLEXOLOGY" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_reflexology_massage
                    )
                    Pair(R.string.luna4_massage_reflexology_title, R.string.luna4_massage_reflexology_description)
                }
                "DEEP_TISSUE" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_deep_tissue_massage
                    )
                    Pair(R.string.luna4_massage_deep_title, R.string.luna4_massage_deep_description)
                }
                "LYMPHATIC_DRAINAGE" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_lymphatic_drainage_massage
                    )
                    Pair(R.string.luna4_massage_lymphatic_title, R.string.luna4_massage_lymphatic_description)
                }
                else -> {
                    // Any other key reaches this branch without setting an icon, and both resource
                    // ids are 0.
                    Pair(0, 0)
                }
            }
        } else if (deviceType == DeviceType.Bear2) {
            // Bear2 adds TAPPING, ADVANCED, LIFTING and SCULPTING to the massage keys. Those extra
            // keys use their own microcurrent and tapping icons.
            when (item) {
                "SHIATSU" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_shiatsu_massage
                    )
                    Pair(R.string.bear2_shiatsu_title, R.string.bear2_shiatsu_description)
                }
                "TRIGGER_POINT" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_trigger_point_massage
                    )
                    Pair(R.string.bear2_trigger_title, R.string.bear2_trigger_description)
                }
                "REFLEXOLOGY" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_reflexology_massage
                    )
                    Pair(R.string.bear2_reflexlogy_title, R.string.bear2_reflexlogy_description)
                }
                "TAPPING" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.icon_tapping
                    )
                    Pair(R.string.bear2_tapping_title, R.string.bear2_tapping_detail)
                }
                "ADVANCED" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.icon_advanced_microcurrent
                    )
                    Pair(R.string.bear2_advanced_title, R.string.bear2_advanced_detail)
                }
                "DEEP_TISSUE" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_deep_tissue_massage
                    )
                    Pair(R.string.bear2_deeptissue_title, R.string.bear2_deeptissue_description)
                }
                "LIFTING" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.icon_lifting_microcurrent
                    )
                    Pair(R.string.bear2_lifting_title, R.string.bear2_lifting_detail)
                }
                "LYMPHATIC_DRAINAGE" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.ic_img_lymphatic_drainage_massage
                    )
                    Pair(R.string.bear2_lymphtic_title, R.string.bear2_lymphatic_description)
                }
                "SCULPTING" -> {
                    holder.setImageResource(
                        R.id.iv_pattern,
                        R.drawable.icon_sculpting_microcurrent
                    )
                    Pair(R.string.bear2_sculpting_title, R.string.bear2_sculpting_tdetail)
                }
                else -> {
                    // An unknown Bear2 key shows the lymphatic title and description but sets no
                    // icon. The row then keeps whatever image the recycled view already held.
                    Pair(R.string.bear2_lymphtic_title, R.string.bear2_lymphatic_description)
                }
            }
        } else {
            // Used for every other device type, for any key, and no icon is set.
            Pair(R.string.bear2_lymphtic_title, R.string.bear2_lymphatic_description)
        }
        // The title and description are both set from the Pair chosen above, so each when-branch
        // must yield the title first.
        holder.setText(R.id.tv_title, textValue.first)
        holder.setText(R.id.tv_desc, textValue.second)
        // The match is an exact, case-sensitive string compare, so at most the rows carrying the
        // selected key are marked. Rebinding each row clears the mark on rows that no longer
        // match.
        holder.getView<ConstraintLayout>(R.id.cl_root).isSelected = selectPatternType == item
    }
}
