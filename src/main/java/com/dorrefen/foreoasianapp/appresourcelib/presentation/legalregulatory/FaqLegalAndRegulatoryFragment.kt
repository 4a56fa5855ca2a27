/*
 * Shows a list of regulations as collapsible sections, plus a terms and privacy link row whose
 * text and click behaviour depend on the configured app resource type. The regulation list travels
 * as JSON in the fragment arguments. It is read back in onViewCreated after initView has built the
 * RecyclerView adapter, then turned into one collapsed root node per entry. Link and section-item
 * clicks end either in openWebViewFragment, which picks an in-app PDF reader or a web view
 * activity by URL suffix, or, for some types, in a terms dialog keyed by a code.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Quadruple
import com.dorrefen.common.model.RegulationData
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.adapter.LegalItemNode
import com.dorrefen.foreoasianapp.appresourcelib.adapter.LegalRootNode
import com.dorrefen.foreoasianapp.appresourcelib.adapter.NodeSectionAdapter
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions.AppresourceTermsConditionsDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.fragment_faq_legal_and_regulatory.*

class FaqLegalAndRegulatoryFragment(list: List<RegulationData>? = null) :
    AppResourceBaseFragment() {

    private var isApplyEdgeToEdge: Boolean = false
    override var isShowFakeStatusBar: Boolean = false
    private var nodeAdapter: NodeSectionAdapter? = null

    // The list is stored as a JSON string in arguments rather than in a field, so it is read back
    // from the Bundle the fragment keeps. When list is null, arguments is left as it is.
    init {
        if (list != null) {
            arguments = Bundle().apply {
                putString("regulations", GsonUtil.toJsonString(list))
            }
        }
    }

    private fun getList(): List<RegulationData>? {
        // A missing "regulations" key, or no arguments at all, gives null, which render treats as
        // an empty list.
        val args = arguments?.getString("regulations") ?: return null
        return GsonUtil.jsonToList(args, RegulationData::class.java)
    }

    override fun isApplyEdgeToEdge(): Boolean {
        return isApplyEdgeToEdge
    }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_faq_legal_and_regulatory
    }

    override val themeResId: Int
        get() = R.style.Theme_FAQAPP_AppResource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it creates nodeAdapter, and render only pushes data
        // through that adapter; reversing the order would silently drop the list.
        initView()
        render(getList())
    }

    private fun render(list: List<RegulationData>?) {
        // Each RegulationData becomes one root whose only child holds its certifications. For
        // example, three regulations give three collapsed sections, each expanding to one item. A
        // null list still sets an empty list on the adapter.
        val nodeList = mutableListOf<LegalRootNode>()
        list?.forEach {
            val rootNode =
                LegalRootNode(
                    listOf(LegalItemNode(it.regulationCertifications)),
                    it.regulationName,
                    it.displayIcon
                ).apply {
                    isExpanded = false
                }

            nodeList.add(rootNode)
        }

        nodeAdapter?.setList(nodeList)
    }

    private fun initView() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        // Section item clicks come back as a title and URL and are routed to
        // onMedicalDeviceItemClick.
        nodeAdapter = NodeSectionAdapter(ThemeStyle.FAQ) { title, url ->
            onMedicalDeviceItemClick(title, url)
        }
        recycler_view.adapter = nodeAdapter

        // Quadruple fields are: first = terms URL, second = terms label, third = privacy URL,
        // four = privacy label. The URLs are only opened for LELO and for FAQ in ZH. Other
        // branches show the dialog instead.
        val headerViewData = when {
            AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource ->
                Quadruple(
                    getString(R.string.lelo_terms_of_use),
                    getString(R.string.lelo_terms_of_use_text),
                    getString(R.string.lelo_privacy),
                    getString(R.string.create_account_privacy_clickable)
                )
            AppResourceConfig.handle.appResourceType == AppResourceType.DorrefenAppResource ->
                Quadruple(
                    getString(R.string.privacy_policy_url),
                    getString(R.string.create_account_terms_clickable),
                    getString(R.string.privacy_policy_url),
                    getString(R.string.create_account_privacy_clickable)
                )
            AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource ->
                if (AppResourceConfig.isZHCode()) {
                    Quadruple(
                        getString(R.string.faq_privacy_policy_url),
                        getString(R.string.create_account_terms_clickable),
                        getString(R.string.faq_privacy_policy_url),
                        getString(R.string.create_account_privacy_clickable)
                    )
                } else {
                    Quadruple(
                        getString(R.string.privacy_policy_url),
                        getString(R.string.create_account_terms_clickable),
                        getString(R.string.privacy_policy_url),
                        getString(R.string.create_account_privacy_clickable)
                    )
                }
            else -> null
        }

        // Any type outside the three handled above yields null, and the run block then hides the
        // whole terms and privacy row.
        headerViewData?.apply {
            ll_terms_privacy.visibility = View.VISIBLE
            tv_terms_of_use_text.text = second
            // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
            // turns anti-aliasing back on.
            tv_terms_of_use_text.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tv_terms_of_use_text.paint.isAntiAlias = true
            tv_privacy_policy_text.text = four
            tv_privacy_policy_text.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tv_privacy_policy_text.paint.isAntiAlias = true

            tv_terms_of_use_text.setSafeOnClickListener {
                // The type is read again at click time rather than taken from the header choice,
                // so the branch follows the config as it is when the link is tapped.
                when (AppResourceConfig.handle.appResourceType) {
                    // Dorrefen always gets the dialog with code "55" and the label as its title;
                    // the URL in first is not used on this path.
                    AppResourceType.DorrefenAppResource -> showTeremsConditionsDialog(
                        "55",
                        title = second
                    )
                    AppResourceType.FAQAppResource -> {
                        if (AppResourceConfig.isZHCode()) {
                            openWebViewFragment(first, second)
                        } else {
                            showTeremsConditionsDialog("55", title = second)
                        }
                    }
                    else -> openWebViewFragment(
                        first,
                        second
                    )
                }
            }
            tv_privacy_policy_text.setSafeOnClickListener {
                when (AppResourceConfig.handle.appResourceType) {
                    // Routing matches the terms link, but uses code "56" and the third and fourth
                    // fields.
                    AppResourceType.DorrefenAppResource -> showTeremsConditionsDialog(
                        "56",
                        title = four
                    )
                    AppResourceType.FAQAppResource -> {
                        if (AppResourceConfig.isZHCode()) {
                            openWebViewFragment(third, four)
                        } else {
                            showTeremsConditionsDialog("56", four)
                        }
                    }
                    else -> openWebViewFragment(
                        third,
                        four
                    )
                }
            }
        } ?: run {
            ll_terms_privacy.visibility = View.GONE
        }
    }


    /**
     * Shows the terms dialog for the given code
     */
    private fun showTeremsConditionsDialog(code: String, title: String? = null) {
        // The dialog is shown on childFragmentManager, so it belongs to this fragment rather than
        // to the host activity.
        AppresourceTermsConditionsDialogFragment.newInstance(
            title,
            code
        ).showDialog(childFragmentManager)
    }

    fun onMedicalDeviceItemClick(title: String?, url: String?) {
        // A null URL is ignored, while a null title is passed through unchanged.
        url?.let { openWebViewFragment(it, title) }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    private fun openWebViewFragment(url: String, title: String? = null) {
        // The suffix check ignores case, so "guide.PDF" opens in PdfReadFragment as a dialog on
        // childFragmentManager. Any other URL starts AppResourceWebViewActivity with the FAQ
        // theme.
        if (url.endsWith(".pdf", true)) {
            PdfReadFragment().apply {
                arguments = PdfReadFragment.createBundle(title, url, ThemeStyle.FAQ)
                show(this@FaqLegalAndRegulatoryFragment.childFragmentManager, "PdfReadActivity")
            }
        } else {
            // requireContext throws if the fragment is no longer attached when the click arrives.
            val context = this.requireContext()
            AppResourceWebViewActivity.start(
                context, title, url, false, themeStyle = ThemeStyle.FAQ
            )
        }
    }

}
