/*
 * Exposes the login-tips views (the container, the welcome and tips texts, and the login and
 * create-account buttons) on Activity and Fragment. Their ids come from the presentation module's
 * R, not the common resource library. Each public getter casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline property. That property calls
 * findViewByIdCached with the receiver, the id and the view class, so the Activity and Fragment
 * forms of a name go through the same lookup.
 */
package kotlinx.android.synthetic.main.constraint_login_tips

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is inlined into the two public getters below, and being private it can be reached only
 * through them.
 */
private inline val AndroidExtensionsBase.constraint_login_tips: ConstraintLayout
    get() = findViewByIdCached(this, R.id.constraint_login_tips, ConstraintLayout::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException, and that applies to every public getter in this file.
 */
public val Activity.constraint_login_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_login_tips

public val Fragment.constraint_login_tips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).constraint_login_tips

private inline val AndroidExtensionsBase.tv_welcome: TextView
    get() = findViewByIdCached(this, R.id.tv_welcome, TextView::class.java)

public val Activity.tv_welcome: TextView
    get() = (this as AndroidExtensionsBase).tv_welcome

public val Fragment.tv_welcome: TextView
    get() = (this as AndroidExtensionsBase).tv_welcome

private inline val AndroidExtensionsBase.tv_login_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_login_tips, TextView::class.java)

public val Activity.tv_login_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_login_tips

public val Fragment.tv_login_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_login_tips

private inline val AndroidExtensionsBase.btn_login: AppCompatButton
    get() = findViewByIdCached(this, R.id.btn_login, AppCompatButton::class.java)

public val Activity.btn_login: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_login

public val Fragment.btn_login: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_login

private inline val AndroidExtensionsBase.btn_create_account: AppCompatButton
    get() = findViewByIdCached(this, R.id.btn_create_account, AppCompatButton::class.java)

public val Activity.btn_create_account: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_create_account

public val Fragment.btn_create_account: AppCompatButton
    get() = (this as AndroidExtensionsBase).btn_create_account
