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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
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
import co.lanrevan.mobile.shared.domain.model.RequestResult
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.virtualAccount.VirtualAccountViewModel
import java.io.File

/**
 * Form for either an employee or a freelancer, chosen by args.isEmployee; it collects selections
 * from bottom sheets and an optional document or photo.
 */
class FreelancerOrEmployeeFragment : BaseViewBindingFragment<FragmentFreelancerOrEmployeeFormBinding>() {
    private val navArgsLazy: FreelancerOrEmployeeFragmentArgs by navArgs()
    private val kycViewModelLazy: KYCViewModel by viewModels()
    private val mVirtualAccountViewModel: VirtualAccountViewModel by viewModels()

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

    private val args get() = navArgsLazy
    private val kycViewModel get() = kycViewModelLazy

    /**
     * An empty filePath means no accepted file, so a successful replace fetches banner status
     * instead of uploading.
     */
    private var filePath = ""
    /**
     * Kept as a field because TakePicture reports only success, so the result callback needs the
     * URI created in takePhoto.
     */
    private var fileUri: Uri = Uri.EMPTY

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, or
     * registration throws.
     */
    private lateinit var requestCameraAccessLauncher: ActivityResultLauncher<String>
    private lateinit var takeImageLauncher: ActivityResultLauncher<Uri>
    private lateinit var getDocumentLauncher: ActivityResultLauncher<String>

    private var platformIds = mutableListOf<String>()
    private var occupations = mutableListOf<Occupation>()
    private var actionIds = mutableListOf<String>()

    private var selectedPlatformId: String? = null
    private var selectedOccupation: Occupation? = null
    private var selectedActionId: String? = null

    override fun setup() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        kycViewModel.fetchOccupations()
        kycViewModel.fetchPlatforms()
        kycViewModel.fetchBands()

        requestCameraAccessLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted ->
                if (isGranted) {
                    // Retrying takePhoto now passes its permission check; a denial does nothing.
                    takePhoto(requireContext())
                }
            }

        takeImageLauncher =
            registerForActivityResult(
                ActivityResultContracts.TakePicture(),
            ) { isSuccess ->
                if (isSuccess) {
                    // A cancelled or failed capture is ignored, leaving filePath unchanged.
                    handleFileSelected(fileUri)
                }
            }

        // GetContent yields null on cancel, and handleFileSelected ignores null.
        getDocumentLauncher =
            registerForActivityResult(
                ActivityResultContracts.GetContent(),
            ) { uri ->
                handleFileSelected(uri)
            }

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
        binding?.run {
            // UI Setup
            backBtn.expandTouchArea()
            backBtn.setSafeOnClickListener {
                findNavController().navigateUp()
            }

            occupationEt.onChange { occupationEt.error = null }

            employerEt.onChange { employerEt.error = null }
            platformEt.onChange { platformEt.error = null }
            platformSelectionEt.onChange { platformSelectionEt.error = null }
            linkedinEt.onChange { linkedinEt.error = null }
            bandEt.onChange { bandEt.error = null }

            if (args.isEmployee) {
                employeeGroup.visible()
                freelanceGroup.gone()
                textView.text = getString(R.string.link_to_your_linked_in_profile)
                linkedinEt.hint = getString(R.string.enter_linkedin_profile_url)
            } else {
                employeeGroup.gone()
                freelanceGroup.visible()
                textView.text = getString(R.string.link_to_your_linkedin_profile)
                linkedinEt.hint = getString(R.string.enter_freelance_or_linkedin_profile_url)
            }

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                isAwareEnabled = isChecked
            }

            occupationEt.setOnClickListener {
                findNavController().navigate(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToSelectionBottomSheet(
                        occupations.map { it.name }.toTypedArray(),
                        "action",
                    ),
                )
            }
            // Matches by name, so a name not in occupations clears the selection and empties the
            // field.
            getLiveData("action")?.observe(viewLifecycleOwner) { value ->
                selectedOccupation = occupations.firstOrNull { it.name == value }
                occupationEt.setText(selectedOccupation?.name)
            }

            platformSelectionEt.setOnClickListener {
                findNavController().navigate(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToSelectionBottomSheet(
                        platformIds.toTypedArray(),
                        "platformId",
                    ),
                )
            }
            // The key must match the one passed to the selection sheet; a value not in platformIds
            // clears the selection.
            getLiveData("platformId")?.observe(viewLifecycleOwner) { value ->
                selectedPlatformId = platformIds.firstOrNull { it == value }
                platformSelectionEt.setText(selectedPlatformId)

                // "Other" is compared case-insensitively, and only freelancers get the free-text
                // platform field.
                if (selectedPlatformId?.lowercase() == "Other".lowercase() && !args.isEmployee) {
                    freetextPlatformGroup.visible()
                } else {
                    freetextPlatformGroup.gone()
                }
            }

            bandEt.setOnClickListener {
                findNavController().navigate(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToSelectionBottomSheet(
                        actionIds.toTypedArray(),
                        "actionId",
                    ),
                )
            }

            // Same pattern as the other selections: an unknown value clears selectedActionId.
            getLiveData("actionId")?.observe(viewLifecycleOwner) { value ->
                selectedActionId = actionIds.firstOrNull { it == value }
                bandEt.setText(selectedActionId)
            }

            // The layout and its edit text both open the upload sheet, so a tap on either part
            // works.
            inputLayout2.setOnClickListener {
                findNavController().navigate(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToUploadOptionBottomSheet(),
                )
            }
            inputEditText2.setOnClickListener {
                findNavController().navigate(
                    FreelancerOrEmployeeFragmentDirections.actionFreelancerOrEmployeeFragmentToUploadOptionBottomSheet(),
                )
            }

            button.setOnClickListener {
                kycViewModel.addBusinessCategory()
            }

            mVirtualAccountViewModel.requestResult.observe(viewLifecycleOwner) { requestResult: RequestResult<Boolean> ->
                when (requestResult) {
                    is RequestResult.Error -> {
                        displayDialog("Error adding virtual account", requestResult.exception, R.style.AlertDialogTheme).create()
                    }

                    is RequestResult.Loading -> {
                        hasProgress = true
                    }

                    is RequestResult.Success -> {
                        hasProgress = false
                        findNavController().navigateUp()
                    }
                }
            }

            // On success the next step depends on filePath: upload the file if one was accepted,
            // otherwise refresh the banner status.
            kycViewModel.replaceResult.observe(viewLifecycleOwner) { requestResult: RequestResult<Unit> ->
                when (requestResult) {
                    is RequestResult.Error -> {
                        hasProgress = false
                        displayDialog("Error", requestResult.exception).create()
                    }

                    is RequestResult.Loading -> {
                        hasProgress = true
                    }

                    is RequestResult.Success -> {
                        hasProgress = false
                        if (filePath.isEmpty()) {
                            kycViewModel.getBannerStatus()
                        } else {
                            kycViewModel.uploadFile(filePath)
                        }
                    }
                }
            }

            kycViewModel.bannerStatusState.observe(viewLifecycleOwner) { requestResult ->
                when (requestResult) {
                    is RequestResult.Error -> {
                        hasProgress = false
                        displayDialog("Error", requestResult.exception).create()
                    }

                    is RequestResult.Loading -> {
                        hasProgress = true
                    }

                    is RequestResult.Success -> {
                        hasProgress = false
                    }
                }
            }

            // A successful statement step chains into the virtual account request.
            kycViewModel.statementState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RequestResult.Success -> {
                        hasProgress = false
                        kycViewModel.requestVirtualAccount()
                    }
                    is RequestResult.Loading -> {
                        hasProgress = true
                    }
                    is RequestResult.Error -> {
                        hasProgress = false
                        displayDialog("Error", state.exception).create()
                    }
                }
            }

            kycViewModel.requestVirtualAccountUseCase.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RequestResult.Success -> {
                        hasProgress = false
                    }
                    is RequestResult.Loading -> {
                        hasProgress = true
                    }
                    is RequestResult.Error -> {
                        hasProgress = false
                        displayDialog("Error", state.exception).create()
                    }
                }
            }
        }
    }

    private fun openFilePicker() {
        getDocumentLauncher.launch("*/*")
    }

    private fun takePhoto(context: Context) {
        // Without permission this requests it, and the grant callback calls takePhoto again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The name is the current time in milliseconds, so captures in different milliseconds
            // never overwrite each other.
            val photoFile =
                File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpg",
                )
            // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
            // covers the file's directory.
            fileUri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    photoFile,
                )
            takeImageLauncher.launch(fileUri)
        } else {
            requestCameraAccessLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Freelancers get the selected platform, or the free text when "Other" is selected; employees
     * always get null.
     */
    private fun resolveOccupation(): String? =
        if (!args.isEmployee) {
            if (binding?.platformSelectionEt?.text.toString().lowercase() == "Other".lowercase()) {
                binding?.platformEt?.text?.toString()
            } else {
                binding?.platformSelectionEt?.text.toString()
            }
        } else {
            null
        }

    private fun handleFileSelected(uri: Uri?) {
        uri?.let {
            // query can return null, in which case the displayed name is left unchanged.
            requireContext().contentResolver.query(it, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                binding?.inputEditText2?.text = cursor.getString(nameIndex) ?: ""
            }

            // Files up to 3 MB are accepted
            val sizeValid = it.getFileSize(requireContext()) <= 3L * 1024 * 1024
            // The limit is 3 × 1024 × 1024 = 3,145,728 bytes, inclusive; an oversize file clears
            // filePath so an earlier file is not uploaded.
            if (!sizeValid) {
                binding?.inputLayout2?.error = getString(R.string.file_exceeds_max_size)
                filePath = ""
            } else {
                binding?.inputLayout2?.error = null
                // The path is resolved only after the size check passes.
                filePath = it.getImagePath(requireContext()).toString()
            }
        }
    }

    companion object {
        const val STATE_INITIAL = 0
    }
}
