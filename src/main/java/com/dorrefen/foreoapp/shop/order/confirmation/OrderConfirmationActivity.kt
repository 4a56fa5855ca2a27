/*
 * Screen with an action bar and a button that opens the order list. It is started only through
 * startWith. View lookup for the synthetic properties is delegated to AndroidExtensionsImpl.
 */
package com.dorrefen.foreoapp.shop.order.confirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.order.list.OrderListActivity
import kotlinx.android.synthetic.main.activity_order_confirmation.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class OrderConfirmationActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before actionbar and ordersButton are used, because they are looked up in
        // this inflated layout.
        setContentView(R.layout.activity_order_confirmation)

        // Setup actionbar
        actionbar.setOnBackPressed(::onBackPressed)
        actionbar.title = getString(R.string.order_confirmation_title)

        // Navigate to the "orders" screen and close this one
        ordersButton.setOnClickListener {
            OrderListActivity.startWith(this)
            // Finishing removes this screen, so pressing back from the order list does not return
            // here.
            finish()
        }
    }

    companion object {
        fun startWith(context: Context) {
            context.startActivity(Intent(context, OrderConfirmationActivity::class.java))
        }
    }
}
