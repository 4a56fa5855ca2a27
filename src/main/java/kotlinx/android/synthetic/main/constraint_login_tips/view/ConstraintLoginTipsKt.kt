/*
 * Gives any View the login-tips properties, for code that holds an inflated view rather than an
 * Activity or Fragment. No getter has a backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver, the presentation module's id and the
 * expected class. A caller that reads the same view many times can keep it in a local.
 */
package kotlinx.android.synthetic.main.constraint_login_tips.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.constraint_login_tips: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.constraint_login_tips, ConstraintLayout::class.java)

public val View.tv_welcome: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_welcome, TextView::class.java)

public val View.tv_login_tips: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_login_tips, TextView::class.java)

public val View.btn_login: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_login, AppCompatButton::class.java)

public val View.btn_create_account: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_create_account, AppCompatButton::class.java)
