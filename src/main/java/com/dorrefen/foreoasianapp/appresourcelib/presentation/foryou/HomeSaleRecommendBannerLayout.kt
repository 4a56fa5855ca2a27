/*
 * Shows a single sale recommendation in a horizontal RecyclerView backed by RecommendAdapter,
 * inflated under AppResourceConfig.appTheme. setData makes the view visible, hides the title for
 * placeholder items, replaces the adapter contents with a one-item list and logs a display event
 * for real items. Item clicks are debounced, then routed on detailType: "recommend" opens the
 * recommend sale list with the item serialized to JSON, keys in ConstantData.PUSH_KEY_LIST
 * navigate to main with a bundle, and any other value shows a toast. Each handled click with
 * non-null data logs a click event.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.foryou

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreventFastClickUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class HomeSaleRecommendBannerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    /**
     * Looks the view up on every call, so it only works after init has inflated the layout.
     */
    fun getTitleTextView():TextView = findViewById(R.id.tv_recommended_item_title)

    /**
     * Declared above init because initializers run in declaration order; setupViews inside init
     * reads this field, which would still be null if it were declared later.
     */
    private val recommendAdapter = RecommendAdapter(context, R.layout.adapter_homefragment_sale_recommend_list)

    init {
        // The cloned inflater resolves theme attributes in the layout against
        // AppResourceConfig.appTheme, and attaching to this makes the inflated views children of
        // this layout.
        LayoutInflater.from(context)
            .cloneInContext(ContextThemeWrapper(context, AppResourceConfig.appTheme))
            .inflate(R.layout.layout_homefragment_sale_recommend_banner, this, true)
        setupViews()
    }

    private fun setupViews() {
        translationZ = 1f
        // Shifts the banner down by 12dp converted to pixels, multiplied by 1f only to get a
        // Float.
        translationY = DensityUtils.dp2px(12) * 1f
        setupAdpter()
        // The safe call means that if the layout has no such RecyclerView, nothing is attached and
        // no items show.
        findViewById<RecyclerView>(R.id.home_child_banner_recyclerview)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@HomeSaleRecommendBannerLayout.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = recommendAdapter
        }
    }

    fun setData(recommend:SaleRecommend){
        visibility = VISIBLE
        getTitleTextView().visibility = if (recommend.isPlaceholder) View.GONE else View.VISIBLE
        // setList replaces any earlier item, so the RecyclerView always holds exactly one entry.
        recommendAdapter.setList(mutableListOf(recommend))
        // Placeholder items are skipped, so loading skeletons are never logged as displays.
        if(!recommend.isPlaceholder){
            val recommendData = recommend.data
            // 上报 analytic
            FbAnalyzeUtils.logEvent("homepage_forYouDisplay", bundleOf(
                    "type" to "recommend",
                    "title" to recommendData?.name,
            ))
        }
    }

    private fun setupAdpter() {
        recommendAdapter.setOnItemClickListener { _, _, position ->
            if(PreventFastClickUtil.isFastDoubleClick()){
                return@setOnItemClickListener
            }
            // Stays "recommend" unless the PUSH_KEY_LIST branch replaces it with a mapped sub
            // type.
            var subData:String = "recommend"
            // getOrNull guards against a stale position; a missing item or null data skips both
            // navigation and the click event.
            recommendAdapter.data.getOrNull(position)?.data?.let {  data ->
                if(data.detailType == "recommend"){
                    // If shopModuleHandler is null, navigation is skipped silently but the click
                    // is still logged.
                    AppResourceConfig.handle.shopModuleHandler?.navigateToRecommendSaleList(context, GsonUtil.toJsonString(data).toString())
                }else if(ConstantData.PUSH_KEY_LIST.contains(data.detailType)){
                    // The bundle key is the detailType itself, holding detailData, with the title
                    // text resolved from titleKey and no default.
                    AppResourceConfig.handle.shopModuleHandler?.navigateToMain(bundleOf(data.detailType.toString() to data.detailData, "home_source" to "homepage forYou", "extra_title" to getTextByKey(data.titleKey)))
                    subData = FbAnalyzeUtils.getRecommendSubType(data.detailType)
                }else {
                    // Unrecognised detail types show an update prompt but still log with sub type
                    // "recommend".
                    toast(resources.getString(R.string.app_update_message))
                }

                // 上报 analytic
                FbAnalyzeUtils.logEvent("homepage_forYouClick", bundleOf(
                        "type" to "recommend",
                        "title" to data.name,
                        "sub_type" to subData
                ))
            }

        }
    }

    /**
     * Both arguments default to null, so callers passing only a key get no fallback text.
     */
    private fun getTextByKey(
        textKey: String? = null,
        defValue:String? = null
    ) = AppResourcePhilologyUtils.getTextByKey(textKey, defValue)
}
