/*
 * Builds a form where a user enters employment or freelance details, picks an occupation, platform
 * and income band, attaches a contract from the camera or a file, and submits. setup() asks
 * KYCViewModel for the three option lists and registers the launchers that takePhoto and
 * openFilePicker later fire. It also subscribes to LiveData keys that external pickers write back
 * into. A picked value is kept only if it matches an entry already loaded into occupations,
 * platformIds or incomeBands, so the list handlers must deliver before a selection sticks.
 * filePath and fileUri hold the attachment state, written here and public like the selection
 * fields.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import app.balances.clicks.CheckedChangeDispatcher
import app.balances.clicks.FreelancerOrEmployeeClickListener
import app.click.ClickRouter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.expandTouchArea
import co.lanrevan.mobile.android.utils.extension.getImagePath
import co.lanrevan.mobile.android.utils.extension.getLiveData
import co.lanrevan.mobile.android.utils.extension.gone
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.setSafeOnClickListener
import co.lanrevan.mobile.android.utils.extension.visible
import co.lanrevan.mobile.android.utils.getFileSize
import co.lanrevan.mobile.shared.domain.model.Occupation
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import java.io.File

class FreelancerOrEmployeeFragment : BaseViewBindingFragment<FragmentFreelancerOrEmployeeFormBinding>() {
    /**
     * The navigation argument isEmployee decides which field group, labels and hints the form
     * shows, and how resolveOccupation answers.
     */
    private val navArgsLazy: FreelancerOrEmployeeFragmentArgs by navArgs()
    private val kycViewModelLazy: KYCViewModel by viewModels()
    val mVirtualAccountViewModel: VirtualAccountViewModel by viewModels()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentFreelancerOrEmployeeFormBinding
        get() = { inflater, container, attachToParent ->
            FragmentFreelancerOrEmployeeFormBinding.inflate(
                inflater,
                container,
                attachToParent,
            )
        }

    /**
     * These getters give public access to the private lazy delegates, so the helper objects built
     * with this fragment can reach the arguments and view model.
     */
    val args get() = navArgsLazy
    val kycViewModel get() = kycViewModelLazy

    /**
     * filePath stays empty when no file was chosen or the chosen one was too large; fileUri stays
     * Uri.EMPTY until takePhoto creates a capture target.
     */
    var filePath = ""
    var fileUri: Uri = Uri.EMPTY

    /**
     * All three launchers are assigned in setup, so calling takePhoto or openFilePicker before
     * setup throws UninitializedPropertyAccessException.
     */
    private lateinit var requestCameraAccessLauncher: ActivityResultLauncher<String>
    lateinit var takeImageLauncher: ActivityResultLauncher<Uri>
    private lateinit var getDocumentLauncher: ActivityResultLauncher<String>

    /**
     * These lists start empty and are filled by the state handlers observed below; incoming picker
     * values are matched against them.
     */
    var platformIds = mutableListOf<String>()
    var occupations = mutableListOf<Occupation>()
    var incomeBands = mutableListOf<String>()

    /**
     * A null selection means nothing has been picked, or the last picked value matched no loaded
     * entry.
     */
    var selectedPlatformId: String? = null
    var selectedOccupation: Occupation? = null
    var selectedIncomeBand: String? = null

    override fun setup() {
        // ADJUST_PAN is set on the activity's window, so it pans rather than resizes for the whole
        // activity, not only this fragment.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        // The three requests start on every setup; their results arrive through the observers
        // registered near the end of setup.
        kycViewModel.getOccupations()
        kycViewModel.getFreelancePlatforms()
        kycViewModel.getIncomeBands()

        // The three launchers share MediaResultCallback, each built with this fragment and told
        // apart by its second argument.
        requestCameraAccessLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                MediaResultCallback(this, 0)::onActivityResult,
            )

        takeImageLauncher =
            registerForActivityResult(
                ActivityResultContracts.TakePicture(),
                MediaResultCallback(this, 1)::onActivityResult,
            )

        // GetContent yields null on cancel.
        getDocumentLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetContent(),
                MediaResultCallback(this, 2)::onActivityResult,
            )

        // "0" picks the camera, "1" picks a document
        getLiveData("result")?.observe(viewLifecycleOwner) { value ->
            when (value) {
                "0" -> {
                    takePhoto(requireContext())
                }

                "1" -> {
                    openFilePicker()
                }
            }
        }
        // If binding is null the whole block is skipped, including the list observers, so the
        // pickers never receive their options.
        binding?.run {
            // UI Setup
            backBtn.expandTouchArea()
            backBtn.setSafeOnClickListener {
                findNavController().navigateUp()
            }

            // Each field gets its own validator object, which receives the binding so it can read
            // other fields.
            occupationEt.onChange(OccupationFieldValidator(this))

            employerEt.onChange(EmployerFieldValidator(this))
            platformEt.onChange(PlatformFieldValidator(this))
            platformSelectionEt.onChange(PlatformSelectionFieldValidator(this))
            linkedinEt.onChange(LinkedinFieldValidator(this))
            bandEt.onChange(BandFieldValidator(this))

            // The two label strings are separate resources, so the employee and freelance wording
            // can differ.
            if (args.isEmployee) {
                employeeGroup.visible()
                freelanceGroup.gone()
                linkedinLabel.text = getString(R.string.link_to_your_linked_in_profile)
                linkedinEt.hint = getString(R.string.enter_linkedin_profile_url)
            } else {
                employeeGroup.gone()
                freelanceGroup.visible()
                linkedinLabel.text = getString(R.string.link_to_your_linkedin_profile)
                linkedinEt.hint = getString(R.string.enter_freelance_or_linkedin_profile_url)
            }

            confirmAuthenticity.setOnCheckedChangeListener(CheckedChangeDispatcher(1, this))

            occupationEt.setOnClickListener(FreelancerOrEmployeeClickListener(this@FreelancerOrEmployeeFragment, 0))
            // The "action" key carries an occupation name; a name not in occupations sets
            // selectedOccupation to null and setText(null) empties the field.
            getLiveData("action")?.observe(viewLifecycleOwner) { value ->
                selectedOccupation = occupations.firstOrNull { it.name == value }
                occupationEt.setText(selectedOccupation?.name)
            }

            platformSelectionEt.setOnClickListener(FreelancerOrEmployeeClickListener(this@FreelancerOrEmployeeFragment, 1))
            // An unknown platform id clears both selectedPlatformId and the field text, which also
            // hides the free-text group.
            getLiveData("platformId")?.observe(viewLifecycleOwner) { value ->
                selectedPlatformId = platformIds.firstOrNull { it == value }
                platformSelectionEt.setText(selectedPlatformId)

                // The comparison ignores case, so "other" or "OTHER" also opens the free-text
                // group, but only for freelancers.
                if (selectedPlatformId?.lowercase() == "Other".lowercase() && !args.isEmployee) {
                    freetextPlatformGroup.visible()
                } else {
                    freetextPlatformGroup.gone()
                }
            }

            bandEt.setOnClickListener(FreelancerOrEmployeeClickListener(this@FreelancerOrEmployeeFragment, 2))

            // Same pattern as the other selections: an unknown value clears selectedIncomeBand.
            getLiveData("actionId")?.observe(viewLifecycleOwner) { value ->
                selectedIncomeBand = incomeBands.firstOrNull { it == value }
                // setText(null) empties the band field when no income band matched.
                bandEt.setText(selectedIncomeBand)
            }

            // Both the outer layout and the text field start the attachment flow, with different
            // indexes passed to the listener.
            contractLayout.setOnClickListener(FreelancerOrEmployeeClickListener(this@FreelancerOrEmployeeFragment, 3))
            contractEt.setOnClickListener(FreelancerOrEmployeeClickListener(this@FreelancerOrEmployeeFragment, 4))

            submitBtn.setOnClickListener(ClickRouter(this@FreelancerOrEmployeeFragment, 11, this))

            // Lists: occupations, platforms and income bands fill the pickers.
            kycViewModel.occupationsLiveData.liveData.observe(viewLifecycleOwner, Observer(FreelancerOrEmployeeFragmentOccupationsHandler(this@FreelancerOrEmployeeFragment)))
            kycViewModel.freelancePlatformsLiveData.liveData.observe(viewLifecycleOwner, Observer(FreelancePlatformsStateHandler(this@FreelancerOrEmployeeFragment)))
            kycViewModel.incomeBandsLiveData.liveData.observe(viewLifecycleOwner, Observer(IncomeBandsStateHandler(this@FreelancerOrEmployeeFragment)))

            // The saved details chain into the account request, whose success opens AccountReady.
            kycViewModel.updateVARequirementsLiveData.liveData.observe(viewLifecycleOwner, Observer(FreelancerOrEmployeeFragmentRequirementsHandler(this@FreelancerOrEmployeeFragment)))
            mVirtualAccountViewModel.requestResult.liveData.observe(viewLifecycleOwner, Observer(FreelancerOrEmployeeFragmentUiEventHandler(this@FreelancerOrEmployeeFragment)))
        }
    }

    private fun openFilePicker() {
        getDocumentLauncher.launch("*/*")
    }

    /**
     * With the camera permission granted, the capture target is a timestamp-named JPEG in the
     * app's external Pictures folder. It is shared through the FileProvider authority packageName
     * + ".provider", which has to match a provider declared in the manifest. fileUri is set before
     * launching, so the result callback can find the written file.
     */
    private fun takePhoto(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val photoFile =
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpg",
                )
            fileUri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    photoFile,
                )
            takeImageLauncher.launch(fileUri)
        } else {
            // Without the permission this only requests it; the photo is not taken in this call.
            requestCameraAccessLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Employees always get null. For a freelancer whose platform field reads "Other" in any case,
     * the typed free-text platform is returned; for example, picker "OTHER" with "Design Guild"
     * typed returns "Design Guild". Otherwise the picker text itself is returned.
     */
    fun resolveOccupation(): String? =
        if (!args.isEmployee) {
            if (binding?.platformSelectionEt?.text.toString().lowercase() == "Other".lowercase()) {
                binding?.platformEt?.text?.toString()
            } else {
                binding?.platformSelectionEt?.text.toString()
            }
        } else {
            null
        }

    fun handleFileSelected(uri: Uri?) {
        // A null Uri, as GetContent gives on cancel, leaves the field, error and filePath
        // unchanged.
        uri?.let {
            requireContext().contentResolver.query(it, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // The display name is shown only when the provider exposes DISPLAY_NAME and
                // returns a row; it is shown even if the size check below rejects the file.
                if (nameIndex != -1 && cursor.moveToFirst())
                    binding?.contractEt?.setText(cursor.getString(nameIndex) ?: "")
            }

            // Files up to 3 MB are accepted
            val sizeValid = it.getFileSize(requireContext()) <= 3L * 1024 * 1024
            // The limit is 3 × 1024 × 1024 = 3,145,728 bytes; a file of exactly that size passes,
            // and one byte more sets the error and clears filePath.
            if (!sizeValid) {
                binding?.contractLayout?.error = getString(R.string.file_exceeds_max_size)
                filePath = ""
            } else {
                binding?.contractLayout?.error = null
                filePath = it.getImagePath(requireContext()).toString()
            }
        }
    }

    companion object {
        const val STATE_INITIAL = 0
    }
}
