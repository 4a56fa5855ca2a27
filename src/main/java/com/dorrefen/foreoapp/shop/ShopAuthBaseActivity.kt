/*
 * Base for shop screens that need a signed-in user: it runs an action right away when a user
 * exists, and otherwise opens the login screen and saves the action in currentTask. The login
 * result comes back through activityResultLauncher, which refreshes the cart on success and then
 * calls the subclass's onLoginCallback. The login request is tagged with a page-source label
 * chosen from the concrete activity's class name.
 */
package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.checkout.CheckoutActivity
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Parent class for Activity that requires login check
 */
abstract class ShopAuthBaseActivity : ShopBaseActivity() {

    val hasLogin get() = ShopConfig.userRepository.getUser() != null
    /**
     * Set only when doLoginCheck sends the user to log in; this class never runs or clears it.
     */
    var currentTask: (() -> Unit)? = null

    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // On success the cart is rebuilt first, so onLoginCallback(true) arrives on the main
            // thread only after the cart's Create action has called back. Any other result reports
            // false at once without touching the cart.
            if (it.resultCode == Activity.RESULT_OK) {
                // Refresh the cart after a successful login before reporting back
                shopComponent.cart().invoke(ShoppingCart.Action.Create) { _, _ ->
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            onLoginCallback(it.resultCode == Activity.RESULT_OK)
                        }
                    }
                }
            } else {
                onLoginCallback(it.resultCode == Activity.RESULT_OK)
            }
        }

    abstract fun onLoginCallback(loginSuccess: Boolean)

    /**
     * Navigate to user login flow.
     */
    fun navigateToLogin() {
        ShopConfig.openLoginActivity(
            this as AppCompatActivity,
            pageSourceName = getActivityPageSourceName(this::class.qualifiedName)
        )
    }

    /**
     * Check if user is logged in, navigate to the login page if not.
     */
    fun doLoginCheck(loginTarget: LoginTarget? = null, loginBlock: () -> Unit) {
        // Launched in lifecycleScope, so nothing runs if the activity is already destroyed, and
        // loginBlock never runs synchronously inside this call.
        lifecycleScope.launch {
            if (ShopConfig.userRepository?.getUser() != null) {
                loginBlock()
            } else {
                currentTask = loginBlock
                ShopConfig.openLoginActivity(this@ShopAuthBaseActivity as AppCompatActivity,
                    loginTarget,
                    pageSourceName = getActivityPageSourceName(this@ShopAuthBaseActivity::class.qualifiedName)
                )
            }
        }
    }

    fun clearActivity2MainActivity(finally: () -> Unit) {
        try {
            val intent = Intent()
            intent.setClassName(packageName, ShopConfig.mainActivityClassName ?: "")
            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main activity
            // and hands it the intent instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Starting only when the intent resolves avoids launching an unknown class. Any
            // exception is swallowed, and the finally callback runs whether or not navigation
            // happened.
            val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfo != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
        } finally {
            finally()
        }
    }

    /**
     * Matches exact class names only, so a subclass of CartActivity gets null. For example,
     * CartActivity itself gives "cart", and any unlisted activity also gives null.
     */
    fun getActivityPageSourceName(qualifiedName: String?): String? {
        // Get the source tag from the Activity.
        return when (qualifiedName) {
            ProductDetailsActivity::class.qualifiedName -> {
                "product detail"
            }
            CollectionListActivity::class.qualifiedName -> {
                "shop event collection"
            }
            ProductListActivity::class.qualifiedName -> {
                "shop normal collection"
            }
            CartActivity::class.qualifiedName -> {
                "cart"
            }
            CheckoutActivity::class.qualifiedName -> {
                "checkout"
            }
            else -> null
        }
    }

}
