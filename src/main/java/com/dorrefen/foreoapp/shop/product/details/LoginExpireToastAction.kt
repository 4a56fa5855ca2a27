package com.dorrefen.foreoapp.shop.product.details

import androidx.lifecycle.lifecycleScope
import com.dorrefen.foreoapp.shop.product.model.Product
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoginExpireToastAction(val params: Any?, val activity: ProductDetailsActivityV3) :
    () -> Unit {

    override fun invoke() {
        // A Product runs retryAfterLoginExpire on IO in the activity's lifecycle scope; anything
        // else waits one second in the same scope, then calls presenter.retry on the main thread.
        if (params is Product)
            activity.lifecycleScope.launch(Dispatchers.IO) {
                retryAfterLoginExpire(activity)
            }
            else {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        activity.presenter.retry()
                    }
                }
            }
    }
}
