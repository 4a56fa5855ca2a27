/*
 * Base fragment that adds login awareness: after the view is created it obtains BaseAuthViewModel
 * and observes its navigation target. On each emission the fragment's class decides the reaction:
 * profile and home refresh their login UI, shop and checkout-related classes only dismiss dialogs,
 * and any other fragment opens the login activity tagged with a page source name unless
 * LoginActivity is already on top. doLoginCheck runs a block directly when logged in, or passes it
 * to the login flow otherwise.
 */
package com.dorrefen.foreoapp.presentation.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dorrefen.common.model.User
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.blog.fragment.BlogArticleFragment
import com.dorrefen.foreoapp.presentation.home.HomeFragment
import com.dorrefen.foreoapp.presentation.profile.ProfileFragment
import com.dorrefen.foreoapp.presentation.utils.openLoginActivity
import com.dorrefen.foreoapp.shop.checkout.CheckoutActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.AddressBookActivity
import com.dorrefen.foreoapp.shop.checkout.addressbook.NewAddressActivity
import com.dorrefen.foreoapp.shop.home.ShopFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.GlobalRegisterDeviceFragment

abstract class BaseAuthFragment : BaseFragment() {
    open fun onLoginCallback(loginSuccess: Boolean) {}

    /**
     * Null until onViewCreated, so isLogin returns false and user returns null before then.
     */
    var baseAuthViewModel: BaseAuthViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // vm
        baseAuthViewModel = ViewModelProvider(this, viewModelFactory).get(BaseAuthViewModel::class.java)
        // 监听登入状态
        baseAuthViewModel?.navigationTarget?.observe(viewLifecycleOwner) {
            // Compared by qualified name, so a subclass of ProfileFragment or HomeFragment does
            // not match here and falls through to the later branches.
            val baseAuthCurName = this::class.qualifiedName
            if (baseAuthCurName == ProfileFragment::class.qualifiedName) {
                // login
                dismissAllDialogFragment()
                (this as? ProfileFragment)?.updateLoginItemUI()
            } else if (baseAuthCurName == HomeFragment::class.qualifiedName) {
                dismissAllDialogFragment()
                (this as? HomeFragment)?.updateLoginUI()
            } else if (baseAuthCurName == ShopFragment::class.qualifiedName
                || baseAuthCurName == AddressBookActivity::class.qualifiedName
                || baseAuthCurName == CheckoutActivity::class.qualifiedName
                || baseAuthCurName == AddressBookActivity::class.qualifiedName
                || baseAuthCurName == NewAddressActivity::class.qualifiedName
            ) {
                dismissAllDialogFragment()
            } else if (ActivityLifecycleMonitorUtils.getTopActivityComponentName() != LoginActivity::class.java.name) {
                openLoginActivity(getFragmentPageSourceName(this::class.qualifiedName))
            }
        }
    }

    /**
     * Maps a fragment class name to the page source label passed to openLoginActivity; for example
     * HomeFragment gives "app home", and any unlisted class or a null name gives null.
     */
    private fun getFragmentPageSourceName(compName: String?): String? {
        var pageName: String? = null
        if (compName == HomeFragment::class.qualifiedName) {
            pageName = "app home"
        } else if (compName == GlobalRegisterDeviceFragment::class.qualifiedName) {
            pageName = "product register"
        } else if (compName == ShopFragment::class.qualifiedName) {
            pageName = "shop home"
        } else if (compName == ProfileFragment::class.qualifiedName) {
            pageName = "profile"
        } else if (compName == BlogArticleFragment::class.qualifiedName) {
            pageName = "article detail"
        }
        return pageName
    }

    /**
     * loginTarget and loginBlock are handed to openLoginActivity only when not logged in; in that
     * case the block is not run here.
     */
    fun doLoginCheck(loginTarget: LoginTarget? = null, loginBlock: () -> Unit){
        if (isLogin()){
            loginBlock()
        }else{
            openLoginActivity(
                getFragmentPageSourceName(this::class.qualifiedName)
                , loginTarget
                , loginBlock
            )
        }
    }

    /**
     * False when the view model is not yet created, as well as when it reports no login.
     */
    fun isLogin(): Boolean = baseAuthViewModel?.isLogin() ?: false

    val user: User?
        get() = baseAuthViewModel?.user
}
