/*
 * Shows a toolbar with a back action and a list of device certification rows built from a fixed
 * list. onViewCreated wires the toolbar's left action to pop the navigation back stack, then gives
 * getData's list to LegalAndCertificationsAdapter in a single-column grid.
 */
package com.dorrefen.foreoapp.presentation.profile.legalregulatory

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.base.BaseAuthFragment
import com.dorrefen.foreoapp.presentation.customview.DorrefenToolbar
import com.dorrefen.foreoapp.presentation.profile.adapters.LegalAndCertificationsAdapter
import com.dorrefen.foreoapp.presentation.profile.adapters.model.LegalAndCertificationsItem

class LegalAndRegulatoryFragment : BaseAuthFragment(){

    override fun initLayoutResId(): Int {
        return R.layout.legal_and_regulatory_fragment
    }

    /**
     * called on creating the view
     * sets up the toolbar and the certifications list
     * @param view - view
     * @param savedInstanceState - savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toolbar back action
        requireView().findViewById<DorrefenToolbar>(R.id.toolbar).setClickListenersLeft {
          findNavController().popBackStack()
        }
        // Both lookups use the same id, so the layout manager and the adapter end up on the same
        // RecyclerView.
        val recyclerView=requireView().findViewById<RecyclerView>(R.id.certification_recyclerview)
        val adapter = LegalAndCertificationsAdapter(getData())
        // A span count of 1 lays the rows out in one column.
        val gridLayoutManager= GridLayoutManager(context,1)
        val cardRecyclerView=requireView().findViewById<RecyclerView>(R.id.certification_recyclerview)
        cardRecyclerView.layoutManager=gridLayoutManager
        recyclerView.adapter=adapter
    }

    /**
     * Names must match the adapter's getItemViewType strings exactly. All nine here do, so every
     * row gets a panel: "LUNA fofo" gets the Malaysia layout and the rest get the shared one. "UFO
     * 2" and "UFO mini 2" reuse the UFO and UFO mini icons.
     */
    private fun getData(): ArrayList<LegalAndCertificationsItem>{
        return arrayListOf(
                LegalAndCertificationsItem("BEAR", R.drawable.ic_bear),
                LegalAndCertificationsItem("BEAR mini", R.drawable.ic_bear_mini),
                LegalAndCertificationsItem("LUNA 3", R.drawable.ic_luna3),
                LegalAndCertificationsItem("LUNA mini 3", R.drawable.ic_luna_mini3),
                LegalAndCertificationsItem("UFO", R.drawable.ic_ufo),
                LegalAndCertificationsItem("UFO mini", R.drawable.ic_ufo_mini),
                LegalAndCertificationsItem("UFO 2",R.drawable.ic_ufo),
                LegalAndCertificationsItem("UFO mini 2",R.drawable.ic_ufo_mini),
                LegalAndCertificationsItem("LUNA fofo",R.drawable.ic_luna_fofo)
        )
    }

}
