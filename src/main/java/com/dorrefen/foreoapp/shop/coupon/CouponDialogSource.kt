/*
 * Decides at launch whether to show a coupon dialog by loading the coupon list for the device's
 * product ids. It emits ShowCoupon when the coupon asks for a pop-up and its id has no saved flag,
 * and NoDialog under the key "coupon" otherwise. Afterwards it passes the loaded data, possibly
 * null, to ProductCouponHelper.
 */
package com.dorrefen.foreoapp.shop.coupon

import com.dorrefen.common.model.productcoupon.displayPopUp
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogContext
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogEvent
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CouponDialogSource @Inject constructor(
    private val getAllProductCouponListUseCase: GetAllProductCouponListUseCase
) : LaunchDialogSource {
    override val key: String = "coupon"

    override val maxPossiblePriority: Int = 80

    override fun observe(context: LaunchDialogContext): Flow<LaunchDialogEvent> = flow {
        val data: ProductCouponListData? =
            getAllProductCouponListUseCase(GetAllProductCouponListUseCase.Params(context.deviceProductIdList as List<String>))

        // For id 42 with displayPopUp true, a stored true under "coupon_id_42" suppresses the
        // dialog, while a missing key reads as false and shows it.
        val showData = data?.takeIf { it.displayPopUp && !isSaved(it) }

        if (showData != null) {
            emit(LaunchDialogEvent.ShowCoupon(showData))
        } else {
            if (data != null && data.displayPopUp) {
                isSaved(data)
            }
            emit(LaunchDialogEvent.NoDialog(key))
        }

        // Runs after emit returns, which in this cold flow is after the collector has handled the
        // event.
        ProductCouponHelper.updateProductCouponData(data)
    }

    private fun isSaved(data: ProductCouponListData): Boolean {
        return PreferencesUtil.getBoolean("coupon_id_${data.id}", false)
    }

    companion object {
        private const val TAG = "launchDialog/Coupon"
    }
}
