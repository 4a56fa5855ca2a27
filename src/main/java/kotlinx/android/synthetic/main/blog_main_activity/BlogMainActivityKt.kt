/*
 * Gives Activities and Fragments typed access to the cl_root ConstraintLayout of the blog main
 * activity layout, using a private getter on AndroidExtensionsBase plus public inline getters that
 * cast their receiver to AndroidExtensionsBase before calling findViewByIdCached.
 */
package kotlinx.android.synthetic.main.blog_main_activity

private val com.kanyun.kace.AndroidExtensionsBase.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, com.dorrefen.foreoapp.blog.R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.app.Activity.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

public inline val androidx.fragment.app.Fragment.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.findViewByIdCached(base, com.dorrefen.foreoapp.blog.R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }
