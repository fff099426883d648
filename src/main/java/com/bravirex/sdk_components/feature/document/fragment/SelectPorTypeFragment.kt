/*
 * Screen where the user picks a proof-of-residency type from a spinner before moving on to the
 * hint screen. The arguments written by destination() (page, group, omit flag) are read lazily.
 * The chosen type is kept in porType, which starts as UTILITY_BILL, is restored from saved state
 * in onCreate and is written back in onSaveInstanceState. onViewCreated binds the spinner, title,
 * subtitle and icon colour. The primary button copies the page with the selected type and
 * navigates to ProofOfResidenceHintFragment, passing the group and omit flag on unchanged.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelectPorTypeBinding
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.PorType
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class SelectPorTypeFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_select_por_type) {

    override val screenName: String = "SelectProofOfResidencyType"

    /**
     * Lazy, so the arguments bundle is read only on first use; the !! throws at once if the bundle
     * lacks a page under this key.
     */
    val docPageLazy: Lazy<DocPage<ProofOfResidency>> = lazy {
        requireArguments().getParcelable<DocPage<ProofOfResidency>>("ARG_DOC_PAGE")!!
    }
    /**
     * If the key is missing, getInt returns 0 and getBoolean returns false, so these fall back
     * without an error.
     */
    val documentGroupLazy: Lazy<Int> = lazy { requireArguments().getInt("ARG_DOCUMENT_GROUP") }
    val canOmitLazy: Lazy<Boolean> = lazy { requireArguments().getBoolean("ARG_DOCUMENT_OMITABLE") }

    private val binding: MetamapFragmentSelectPorTypeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelectPorTypeBinding.bind(fragment.requireView())
    }

    /**
     * Read on first use, once appearanceManager from the base class is in place.
     */
    private val appearanceDataLazy: Lazy<AppearanceData> = lazy { appearanceManager.appearanceData }

    /**
     * Must be assigned in onCreate before onViewCreated or onSaveInstanceState reads it.
     */
    lateinit var porType: PorType

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        // A saved name is turned back into a constant with valueOf, which throws for a name that
        // is not in the enum; with no saved state the type defaults to UTILITY_BILL.
        porType = (savedInstanceState?.getString("ARG_DOCUMENT_TYPE"))?.let { PorType.valueOf(it) } ?: PorType.UTILITY_BILL
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("ARG_DOCUMENT_TYPE", porType.name)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Spinner positions are matched to PorType.values() order, so the adapter must list
            // the types in the same order.
            val por = PorType.values()
            spinnerProofOfOptionList.adapter = PorItemsAdapter(requireContext(), appearanceManager)
            // Restores the earlier choice: for example, if porType is the third enum constant, the
            // spinner opens at position 2.
            spinnerProofOfOptionList.setSelection(por.indexOf(porType))
            spinnerProofOfOptionList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        porType = por[position]
                    }

                    // When nothing is selected, the last chosen type stays in porType.
                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }

            val docPage = docPageLazy.value
            val proofOfResidency = docPage.document
            tvTitle.text = getDocumentLabel(requireContext(), docPage.document)
            // The subtitle is "Country, Region" when the region is non-empty, and just the country
            // name when the region is null or ""; country must be non-null or !! throws.
            tvSubtitle.text =
                proofOfResidency.region?.takeIf { it.isNotEmpty() }?.let {
                    "%s, %s".format(proofOfResidency.country!!.name, it)
                } ?: "%s".format(proofOfResidency.country!!.name)
            btnActionPrimary.setOnClickListener {
                val group = documentGroupLazy.value
                val canOmit = canOmitLazy.value
                // The selected type is applied only when the button is pressed, on a copy, so the
                // page held in docPageLazy keeps its original document.
                doNext(
                    docPage.copy(document = proofOfResidency.copy(porType = porType)),
                    group,
                    canOmit
                )
            }

            ivMain.setColorFilter(appearanceDataLazy.value.iconColor)
        }
    }

    private fun doNext(docPage: DocPage<ProofOfResidency>, group: Int, canOmit: Boolean) {
        navigation.navigateTo(ProofOfResidenceHintFragment.destination(docPage, group, canOmit))
    }

    /**
     * Builds the navigation action with a bundle whose keys match those read by the lazy argument
     * properties above.
     */
    companion object {
        @JvmStatic
        fun destination(
            docPage: DocPage<ProofOfResidency>,
            currentGroup: Int,
            canOmit: Boolean,
        ): MetamapDestination =
            MetamapDestination(
                R.id.toSelectPorType,
                Bundle().apply {
                    // Changing any of these keys means changing the matching requireArguments()
                    // lookup too, or the page lookup throws and the others fall back to their
                    // defaults.
                    putParcelable("ARG_DOC_PAGE", docPage)
                    putInt("ARG_DOCUMENT_GROUP", currentGroup)
                    putBoolean("ARG_DOCUMENT_OMITABLE", canOmit)
                }
            )

    }
}
