/*
 * Holds the email argument for the activation screen and converts it to and from a Bundle under
 * the key "email".
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.activate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivateUserFragmentArgs(
    val email: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateUserFragmentArgs {
            bundle.classLoader = ActivateUserFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ActivateUserFragmentArgs(__email)
        }
    }
}
