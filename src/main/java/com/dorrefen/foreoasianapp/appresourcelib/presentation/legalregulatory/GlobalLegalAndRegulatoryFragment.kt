/*
 * Shows a fragment with an expandable list of regulations and, for some app resource types, a row
 * of terms-of-use and privacy links. Regulation data given to the constructor is stored as JSON in
 * the arguments bundle, and it is parsed back whenever the list property is read. The list is
 * turned into collapsed root nodes, each with one child, for a NodeSectionAdapter. Clicks on child
 * items and on the links lead to openWebViewFragment, which picks a PDF viewer or a web view
 * activity, or to a terms dialog, depending on the resource type and language check.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

class GlobalLegalAndRegulatoryFragment(list: List<RegulationData>? = null) : AppResourceBaseFragment() {
    
    override fun isApplyEdgeToEdge(): Boolean = false
    
    override val isShowFakeStatusBar: Boolean = false
    
    private var nodeAdapter: NodeSectionAdapter? = null

    /**
     * Parses the JSON again on every read, so each access builds a new list. It is null when there
     * are no arguments or no "regulations" key.
     */
    private val list: List<RegulationData>?
        get() {
            val json = arguments?.getString("regulations")
            return if (arguments != null && json != null) {
                GsonUtil.jsonToList(json, RegulationData::class.java)
            } else {
                null
            }
        }


    /**
     * Here list is the constructor parameter, not the property. A non-null value replaces the
     * whole arguments bundle. When the fragment is recreated through the no-argument constructor,
     * this step is skipped and the saved arguments still hold the JSON.
     */
    init {
        
        list?.let {
            val bundle = Bundle()
            bundle.putString(
                "regulations",
                GsonUtil.toJsonString(it)
            )
            arguments = bundle
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    override fun initLayoutResId(): Int = R.layout.fragment_global_legal_and_regulatory


    override val themeResId: Int
        get() = R.style.Theme_Dorrefen4YouLight_AppResource

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before render, because render hands nodes to nodeAdapter, which stays null
        // until initView sets it. Without it the list would be dropped silently.
        initView()
        render(list)
    }

    /**
     * Each regulation becomes one collapsed root node holding its name and icon, with a single
     * item node for its certifications. A null or empty list sets an empty list on the adapter.
     */
    private fun render(list: List<RegulationData>?) {
        val nodes = ArrayList<LegalRootNode>()
        list?.forEach {
            val node = LegalRootNode(
                listOf(LegalItemNode(it.regulationCertifications)),
                it.regulationName, it.displayIcon
            ).apply {
                isExpanded = false
            }

            nodes.add(node)
        }
        nodeAdapter?.setList(nodes)
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // Sub-item clicks reach onMedicalDeviceItemClick as a title and URL pair.
        nodeAdapter = NodeSectionAdapter(ThemeStyle.DORREFEN, onSubItemClick = ::onMedicalDeviceItemClick)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = nodeAdapter
        
        // Each branch builds its values in a fixed order: terms URL, terms label, privacy URL,
        // privacy label. The Dorrefen branch and the non-ZH FAQ branch use privacy_policy_url in
        // both URL slots.
        val appResourceType = AppResourceConfig.getHandle().appResourceType
        
        val termsAndPrivacy = when {
            appResourceType == AppResourceType.LELOAppResource -> {
                Quadruple(
                    getString(R.string.lelo_terms_of_use),
                    getString(R.string.lelo_terms_of_use_text),
                    getString(R.string.lelo_privacy),
                    getString(R.string.create_account_privacy_clickable)
                )
            }
            appResourceType == AppResourceType.DorrefenAppResource -> {
                Quadruple(
                    getString(R.string.privacy_policy_url),
                    getString(R.string.create_account_terms_clickable),
                    getString(R.string.privacy_policy_url),
                    getString(R.string.create_account_privacy_clickable)
                )
            }
            appResourceType == AppResourceType.FAQAppResource -> {
                if (AppResourceConfig.isZHCode()){
                    Quadruple(
                        getString(R.string.faq_privacy_policy_url),
                        getString(R.string.create_account_terms_clickable),
                        getString(R.string.faq_privacy_policy_url),
                        getString(R.string.create_account_privacy_clickable)
                    )
                } else{
                    Quadruple(
                        getString(R.string.privacy_policy_url),
                        getString(R.string.create_account_terms_clickable),
                        getString(R.string.privacy_policy_url),
                        getString(R.string.create_account_privacy_clickable)
                    )
                }
               
            }
            else -> {
                // Any other resource type gets no links, and the row is hidden further down.
                null
            }
        }
        termsAndPrivacy?.let {
            val (termsOfUseUrl,termsOfUseText,privacyPolicyUrl, privacyPolicyText) = it
            requireView().findViewById<LinearLayout>(R.id.ll_terms_privacy).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_terms_of_use_text).text = termsOfUseText
            // Assigning flags replaces every earlier paint flag with the underline flag alone, so
            // anti-aliasing has to be turned back on in the next line.
            requireView().findViewById<TextView>(R.id.tv_terms_of_use_text).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.tv_terms_of_use_text).paint.isAntiAlias = true

            requireView().findViewById<TextView>(R.id.tv_privacy_policy_text).text = privacyPolicyText
            requireView().findViewById<TextView>(R.id.tv_privacy_policy_text).paint.flags = Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.tv_privacy_policy_text).paint.isAntiAlias = true

            requireView().findViewById<TextView>(R.id.tv_terms_of_use_text).setSafeOnClickListener {
                // The resource type is read again when the click happens rather than taken from
                // when the view was built. A change in between can send the click down a different
                // branch than the one that chose the strings.
                val appResourceType = AppResourceConfig.getHandle().appResourceType
                if (appResourceType == AppResourceType.DorrefenAppResource) {
                    // For Dorrefen, and for FAQ outside the ZH check, a dialog opens with a type code
                    // and the label, and the URL goes unused. Other types open the URL.
                    showTeremsConditionsDialog("55",termsOfUseText)
                }else if (appResourceType == AppResourceType.FAQAppResource){
                    if (AppResourceConfig.isZHCode()) {
                        openWebViewFragment(termsOfUseUrl,termsOfUseText)
                    } else {
                        showTeremsConditionsDialog("55",termsOfUseText)
                    }
                } else {
                    openWebViewFragment(termsOfUseUrl,termsOfUseText)
                }
            }
            // Follows the same branching as the terms link, but passes "56" to the dialog instead
            // of "55".
            requireView().findViewById<TextView>(R.id.tv_privacy_policy_text).setSafeOnClickListener {
                val appResourceType = AppResourceConfig.getHandle().appResourceType
                if (appResourceType == AppResourceType.DorrefenAppResource) {
                    showTeremsConditionsDialog("56",privacyPolicyText)
                }else if (appResourceType == AppResourceType.FAQAppResource){
                    if (AppResourceConfig.isZHCode()) {
                        openWebViewFragment(privacyPolicyUrl,privacyPolicyText)
                    } else {
                        showTeremsConditionsDialog("56",privacyPolicyText)
                    }
                }  else {
                    openWebViewFragment(privacyPolicyUrl,privacyPolicyText)
                }
            }
        }  ?: kotlin.run {
            // Hides the row for resource types that matched no branch above.
            requireView().findViewById<LinearLayout>(R.id.ll_terms_privacy).visibility = View.GONE
        }
    }

    /**
     * The dialog gets the type code and the label as its title, and it is attached to this
     * fragment's child fragment manager.
     */
    private fun showTeremsConditionsDialog(
        type: String,
        title: String? = null
    ) {
        AppresourceTermsConditionsDialogFragment.newInstance(title, type).showDialog(childFragmentManager)

    }


    /**
     * Called by the adapter for sub-item clicks. A null URL is ignored, and no screen opens.
     */
    internal fun onMedicalDeviceItemClick(title: String?, url: String?) {
        url?.let { openWebViewFragment(it,title) }
    }

    private fun openWebViewFragment(data: String, title: String? = null) {
        // The suffix check ignores case, so "guide.PDF" opens the PDF reader as a dialog in this
        // fragment. "guide.html" or any URL with a query after ".pdf" goes to the web view
        // activity instead.
        val isPdf = data.endsWith(".pdf", ignoreCase = true)
        if (isPdf) {
            PdfReadFragment().let {
                it.arguments = PdfReadFragment.createBundle(title, data, ThemeStyle.DORREFEN)
                it.show(childFragmentManager, "PdfReadActivity")
            }
        } else {
            AppResourceWebViewActivity.start(requireContext(), title, data, false, themeStyle = ThemeStyle.DORREFEN)
        }
    }
}
