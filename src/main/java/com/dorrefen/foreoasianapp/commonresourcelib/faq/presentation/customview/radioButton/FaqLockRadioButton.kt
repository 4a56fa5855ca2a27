/*
 * Radio button that can show a lock icon at its end. Setting isLock, from the LockRadioButton
 * attribute or later in code, shows or hides a half-size lock drawable and its 10 px spacing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * Faq 上鎖模式 RadioButton
 */
class FaqLockRadioButton(context: Context, attrs: AttributeSet?):
    AppCompatRadioButton(context, attrs){

    var isLock: Boolean = false
        set(value) {
            field = value
            showOrHideLockIcon()
        }

    init {
        context.theme.obtainStyledAttributes(attrs,R.styleable.LockRadioButton,0,0).apply {
            try{
                isLock = getBoolean(R.styleable.LockRadioButton_isLock,false)
                showOrHideLockIcon()
            }finally {
                recycle()
            }
        }
    }

    private fun showOrHideLockIcon(){
        var padding = 10
        if(isLock){
            val lockIcon = ResourcesCompat.getDrawable(this.resources, R.drawable.icon_lock,null)
            // setCompoundDrawables draws with the bounds given, so they are set here to half the
            // intrinsic size; a 48×48 icon shows at 24×24. If the drawable cannot be loaded, no
            // icon is set but the 10 px padding still applies.
            lockIcon?.setBounds(0, 0, lockIcon.intrinsicWidth / 2, lockIcon.intrinsicHeight / 2)
            this.setCompoundDrawables(null,null,lockIcon,null)
        }else{
            // With no icon the padding drops to 0, so no empty gap is left after the text.
            padding = 0
            this.setCompoundDrawables(null,null,null,null)
        }
        this.compoundDrawablePadding =  padding
    }
}
