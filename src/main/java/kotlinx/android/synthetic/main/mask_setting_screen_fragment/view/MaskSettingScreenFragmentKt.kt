package kotlinx.android.synthetic.main.mask_setting_screen_fragment.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.progress_view: android.widget.ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progress_view, android.widget.ProgressBar::class.java)
