/*
 * Exposes the views of the barcode-recognition-failed dialog layout as typed extension properties
 * on any View, so code holding the inflated dialog can write root.warningTitle instead of a manual
 * lookup. Each getter hands its receiver, an id from the common resource module's R class and the
 * expected view class to KaceViewUtils.findViewById, and returns the result under the declared
 * non-null type. The getters are inline, so every caller compiles the id and the class literal
 * into its own code, and changing one here needs those callers rebuilt.
 */
package kotlinx.android.synthetic.main.barcode_recognition_failed_dialog.view

public inline val android.view.View.touchOutside: android.view.View
    @JvmName("getTouchOutside")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.touchOutside, android.view.View::class.java)

public inline val android.view.View.dialogLayout: androidx.constraintlayout.widget.ConstraintLayout
    @JvmName("getDialogLayout")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.dialogLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.view.View.warningLayout: androidx.constraintlayout.widget.ConstraintLayout
    @JvmName("getWarningLayout")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.warningLayout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.view.View.warningImage: android.widget.ImageView
    @JvmName("getWarningImage")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.warningImage, android.widget.ImageView::class.java)

public inline val android.view.View.warningClose: android.widget.ImageView
    @JvmName("getWarningClose")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.warningClose, android.widget.ImageView::class.java)

public inline val android.view.View.warningTitle: android.widget.TextView
    @JvmName("getWarningTitle")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.warningTitle, android.widget.TextView::class.java)

public inline val android.view.View.warningDesc: android.widget.TextView
    @JvmName("getWarningDesc")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.warningDesc, android.widget.TextView::class.java)

/**
 * barcodeRect is typed as plain View, so callers get no subclass API from it; as in every getter
 * here, the return type and the class literal passed to the lookup must stay in step.
 */
public inline val android.view.View.barcodeRect: android.view.View
    @JvmName("getBarcodeRect")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.barcodeRect, android.view.View::class.java)

public inline val android.view.View.findBarcodeDesc: android.widget.TextView
    @JvmName("getFindBarcodeDesc")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.findBarcodeDesc, android.widget.TextView::class.java)

/**
 * The expected class is a custom layout from the same module, so moving or renaming
 * SerialNumberBarcodeImageLayout must be mirrored in both the return type and the class literal.
 */
public inline val android.view.View.barcodeImageLayout: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout
    @JvmName("getBarcodeImageLayout")
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.barcodeImageLayout, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.nonbtdevice.SerialNumberBarcodeImageLayout::class.java)
