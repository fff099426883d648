/*
 * Collects a home address, resident country, state, city, zip code, date of birth and one proof
 * document, checks them, and sends them through KYCViewModel.updateKYC, moving on to the PEP step
 * when that succeeds. Setup registers launchers for camera permission, taking a picture and
 * picking content. A photo or picked file is passed to loadDocument, which shows its name and,
 * under the size limit, stores it as base64 in documentBase64; checkUtilityBill then requires that
 * value. Choices come back as navigation results keyed "result", "issuedStateId" and
 * "issuedCountryId". The country list is loaded only when the stored user's KYC has no address
 * country; otherwise states are loaded for that stored country.
 */
package co.lanrevan.mobile.android.ui.dashboard.kyc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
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
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.getFileSize
import co.lanrevan.mobile.android.utils.setTooltip
import co.lanrevan.mobile.android.utils.showErrorMessage
import co.lanrevan.mobile.android.utils.toDateString
import co.lanrevan.mobile.android.utils.extension.getNavigationResult
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.onClick
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.extension.setNavigationResult
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.extension.toBase64
import co.lanrevan.mobile.android.utils.extension.validate
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.viewmodel.kyc.KYCViewModel
import co.lanrevan.mobile.shared.viewmodel.supportedCurrencies.SupportedCountriesViewModel
import app.kyc.ui.CompleteKycClickListener
import app.kyc.ui.CompleteKycImageResultCallback
import app.click.ClickRouter
import java.io.File
import java.util.Calendar
import timber.log.Timber

class CompleteKYCFragment : BaseViewBindingFragment<FragmentCompleteKycBinding>() {

	private val kycViewModel by viewModels<KYCViewModel>()

	val supportedCountriesViewModel by viewModels<SupportedCountriesViewModel>()

	val args: CompleteKYCFragmentArgs by navArgs()

	/**
	 * Read once from the navigation arguments and passed unchanged to the next destination when
	 * the update succeeds.
	 */
	private val includeMetaMap: Boolean by lazy { args.includeMetaMap }

	/**
	 * Empty means no accepted document. loadDocument sets it and clears it for oversized files,
	 * and the utility bill validators read it.
	 */
	private var documentBase64: String = ""

	/**
	 * Its formatted date must be non-empty for the date of birth to count as valid, and it is sent
	 * as dateOfBirth.
	 */
	val calendar: Calendar = Calendar.getInstance()

	/**
	 * Replaced as a whole each time statesState reports success.
	 */
	var states: List<String> = mutableListOf()

	var supportedCountries: List<SupportedCountry>? = null

	var selectedState: String? = null

	/**
	 * After the country list loads it defaults to the first supported country, and an
	 * "issuedCountryId" result replaces it. Its shortName is sent as addressCountry, so it is null
	 * when the stored address country skipped the country load.
	 */
	private var selectedCountry: SupportedCountry? = null

	private lateinit var requestCameraAccessLauncher: ActivityResultLauncher<String>

	private lateinit var takeImageLauncher: ActivityResultLauncher<Uri>

	private lateinit var getDocumentLauncher: ActivityResultLauncher<String>

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompleteKycBinding
		get() = FragmentCompleteKycBinding::inflate

	/**
	 * Set before the camera launches, so the TakePicture callback knows which file to load. It
	 * stays Uri.EMPTY until the first photo.
	 */
	var photoUri: Uri = Uri.EMPTY

	private fun checkUtilityBill(): Boolean {
		with(binding ?: return false) {
			// A file name in the field is not enough. The name stays visible after an oversized
			// file is rejected, so documentBase64 must also be set.
			if (utilityBillEt.text.isNullOrEmpty() || documentBase64.isEmpty()) {
				utilityBillLayout.isErrorEnabled = true
				utilityBillLayout.error = utilityBillEt.context.getString(R.string.please_select_a_valid_document)
				return false
			}
			utilityBillLayout.isErrorEnabled = false
			utilityBillLayout.error = null
			return true
		}
	}

	/**
	 * Accepts any MIME type. Writing "x" under "result" gives the observer in setup a value it
	 * ignores, so a re-delivered "1" does not open the picker again.
	 */
	private fun openFilePicker() {
		getDocumentLauncher.launch("*/*")
		setNavigationResult("x", "result")
	}

	/**
	 * With permission, a timestamped jpg in the app's external Pictures directory is exposed
	 * through the packageName.provider FileProvider authority and handed to the camera. Without
	 * it, the permission callback calls this method again once access is granted.
	 */
	private fun takePhoto(context: Context) {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			val photoFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
			photoUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", photoFile)
			takeImageLauncher.launch(photoUri)
		} else {
			requestCameraAccessLauncher.launch(Manifest.permission.CAMERA)
		}

		setNavigationResult("x", "result")
	}

	/**
	 * A null uri is ignored. The display name fills the field whenever the provider reports one,
	 * even if the size check then rejects the file.
	 */
	fun loadDocument(uri: Uri?) {
		if (null != uri) {
			requireContext().contentResolver.query(uri, null, null, null, null)
				?.use { cursor ->

					val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
					if (nameIndex != -1 && cursor.moveToFirst())
						binding?.utilityBillEt?.setText(cursor.getString(nameIndex) ?: "")
				}
			// 3 MB upload limit
			if (uri.getFileSize(requireContext()) > 3145728L) {
				binding?.utilityBillLayout?.error = getString(R.string.file_exceeds_max_size)
				documentBase64 = ""
			} else {
				binding?.utilityBillLayout?.error = null
				documentBase64 = uri.toBase64(requireContext()).toString()
			}
		}
	}

	override fun setup() {
		binding?.apply {

			requestCameraAccessLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
				if (isGranted) takePhoto(requireContext())
			}

			takeImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
				if (isSuccess) loadDocument(photoUri)
			}

			// Picked content goes to CompleteKycImageResultCallback together with the binding and
			// this fragment.
			getDocumentLauncher = registerForActivityResult(ActivityResultContracts.GetContent(),
				CompleteKycImageResultCallback(this, this@CompleteKYCFragment))

			utilityBillLayout.setOnClickListener(CompleteKycClickListener(this@CompleteKYCFragment, 0))

			utilityBillEt.setOnClickListener(CompleteKycClickListener(this@CompleteKYCFragment, 1))

			// Address and zip are checked only when non-empty, and the utility bill only once a
			// document is accepted. The other fields are validated on every change.
			homeAddressEt.onChange {
				if (it.isNotEmpty()) {
					if (homeAddressEt.validate(homeAddressLayout, R.string.please_enter_a_valid_home_address)) {
						Timber.d("Valid Home Address $it")
					}
				}
			}

			stateEt.onChange {
				if (stateEt.validate(stateLayout, R.string.please_select_a_state)) {
					if (selectedState.isNullOrEmpty()) { } else {
						Timber.d("Valid State $it")
					}
				}
			}


			cityEt.onChange {
				if (cityEt.validate(cityLayout, R.string.please_select_a_valid_city)) {
					Timber.d("Valid City $it")
				}
			}

			zipCodeEt.onChange {
				if (it.isNotEmpty()) {
					if (zipCodeEt.validate(zipCodeLayout, R.string.please_select_a_valid_zip)) {
						Timber.d("Valid Zip $it")
					}
				}
			}

			utilityBillEt.onChange {
				if (documentBase64.isNotEmpty()) {
					if (utilityBillEt.validate(utilityBillLayout, R.string.please_select_a_valid_document)) {
						Timber.d("Valid Utility $it")
					}
				}
			}

			dobEt.onChange {
				if (dobEt.validate(dobLayout, R.string.please_select_a_valid_dob)) {
					if (calendar.toDateString().isEmpty()) {} else {
						Timber.d("Valid DOB $it")
					}
				}
			}

			countryEt.onChange {
				if (countryEt.validate(countryLayout, R.string.please_select_a_valid_country)) {
					if (selectedCountry == null) { } else {
						Timber.d("Valid Country $it")
					}
				}
			}

			stateEt.setOnClickListener(CompleteKycClickListener(this@CompleteKYCFragment, 2))

			// selectedState, not the field text, is what gets submitted.
			getNavigationResult<String>("issuedStateId")?.observe(viewLifecycleOwner) {
				selectedState = it
				stateEt.setText(it)
			}

			nextBtn.onClick {
				// Combined with non-short-circuit `and` so every field shows its own error
				val isValidAddress = homeAddressEt.validate(homeAddressLayout, R.string.please_enter_a_valid_home_address)
				// The country is checked only when the stored KYC has no address country. This
				// matches the branch at the end of setup, which shows the country group and loads
				// countries in that case only.
				val addressCountry = sessionManager.getUser().kyc?.addressCountry
				val isResidentCountryValid = if (addressCountry.isNullOrEmpty()) {
					countryEt.validate(countryLayout, R.string.please_select_a_valid_country) && selectedCountry != null
				} else {
					true
				}

				// Example: with a blank address and every other field valid, every validate still
				// runs and marks its own field, but isValidAddress is false. That false carries
				// through each later stage to isDocumentValid, so nothing is sent.
				val isBasicInfoValid = isValidAddress and isResidentCountryValid

				val isStateValid = isBasicInfoValid and (
					if (stateEt.validate(stateLayout, R.string.please_select_a_state)) {
						!selectedState.isNullOrEmpty()
					} else {
						false
					})

				val isDobValid = isStateValid and
					(dobEt.validate(dobLayout, R.string.please_select_a_valid_dob) && calendar.toDateString().isNotEmpty())

				val isCityValid = isDobValid and cityEt.validate(cityLayout, R.string.please_select_a_valid_city)

				val isDocumentValid = isCityValid and
					zipCodeEt.validate(zipCodeLayout, R.string.please_select_a_valid_zip) and
					checkUtilityBill()

				if (isDocumentValid) {
					val address = homeAddressEt.text.toString().trim()
					val state = selectedState
					val city = cityEt.text.toString().trim()
					val zip = zipCodeEt.text.toString().trim()
					val utilityBill = documentBase64
					val dob = if (dobEt.text.isNullOrEmpty()) "" else calendar.toDateString()

					kycViewModel.updateKYC(
						address = address,
						addressCountry = selectedCountry?.shortName,
						zipCode = zip,
						city = city,
						state = state,
						utilityBill = utilityBill,
						dateOfBirth = dob)
				}
			}

			// Removes everything up to and including auth_navigation, then opens
			// mobile_navigation.
			backBtn.onClick {
				findNavController().run {
					popBackStack(R.id.auth_navigation, true)
					navigate(R.id.mobile_navigation, null, null)
				}
			}

			kycViewModel.updateKYCLiveData.liveData.observe(viewLifecycleOwner) { eventState ->
				val event = eventState.consume() ?: return@observe
				when (event) {
					is AppState.Success<*> -> {
						val data = event.response.data as CustomResponse
						Timber.d(data.toString())
						findNavController().safeNavigate(CompleteKYCFragmentDirections.actionCompleteKYCFragmentToCompletePepKYCFragment(includeMetaMap))
						binding?.utilityBillLayout?.error = null
					}

					is AppState.Loading<*> -> {
						binding?.utilityBillLayout?.error = null
						binding?.loadingLayout?.container?.visibility = View.VISIBLE
					}

					is AppState.Error<*> -> {
						val error = event.response
						Timber.d("Error is ${error.code}")
						// HTTP 413 means the request body was too large, so the size error is
						// shown on the document field.
						if (error.code == 413) {
							binding?.utilityBillLayout?.error = getString(R.string.file_exceeds_max_size)
						} else {
							binding?.utilityBillLayout?.error = null
						}
						binding?.loadingLayout?.container?.visibility = View.GONE
						val title = error.message
						val message = error.message
						Timber.d("$title $message")
						showErrorMessage(title)
					}
					else -> {}
				}
			}

			// The loading overlay is shown while states load and hidden on success or error.
			supportedCountriesViewModel.statesState.liveData.observe(viewLifecycleOwner) { event ->
				if (event is AppState.Success) {
					val data = event.response.data
					Timber.d(data.toString())
					binding?.loadingLayout?.container?.hide()
					states = data.toMutableList()
				}
				if (event is AppState.Loading) {
					binding?.loadingLayout?.container?.show()
				}
				if (event is AppState.Error) {
					val error = event.response
					Timber.d("Error is ${error.code}")
					binding?.loadingLayout?.container?.hide()
					val title = error.message
					val message = error.message
					Timber.d("$title $message")
					showErrorMessage(title)
				}
			}

			supportedCountriesViewModel.countriesState.liveData.observe(viewLifecycleOwner) { event ->
				if (event is AppState.Loading) {
					binding?.loadingLayout?.root?.show()
				}
				if (event is AppState.Success) {
					val data = event.response.data
					binding?.loadingLayout?.root?.hide()
					// A null signupSupported is excluded. For example, [Chad(true), Angola(null),
					// Benin(true)] becomes [Benin, Chad], and Benin is preselected.
					supportedCountries = data.filter { it.signupSupported == true }.sortedBy { it.countryName }
					selectedCountry = supportedCountries?.firstOrNull()
					Timber.d(supportedCountries.toString())
				}
				if (event is AppState.Error) {
					val error = event.response
					Timber.d("Error is ${error.code}")
					binding?.loadingLayout?.root?.hide()
					showErrorMessage(error.message)
				}
			}

			// "0" opens the camera and "1" the file picker. Other values, including the "x"
			// written back afterwards, do nothing.
			getNavigationResult<String>("result")?.observe(viewLifecycleOwner) { res ->
				when (res) {
					"0" -> takePhoto(requireContext())
					"1" -> openFilePicker()
				}
			}

			dobEt.setOnClickListener(ClickRouter(this@CompleteKYCFragment, 14, this))

			// Tapping the tooltip opens the info bottom sheet.
			utilityBillLabel.setTooltip(requireContext(), R.string.upload_a_recent_bank_statement) {
				findNavController().safeNavigate(CompleteKYCFragmentDirections.actionCompleteKYCFragmentToInfoBottomSheetFragment())
			}

			countryEt.setOnClickListener(CompleteKycClickListener(this@CompleteKYCFragment, 3))

			getNavigationResult<String>("issuedCountryId")?.observe(viewLifecycleOwner) {
				// The country is matched by recordId. With no match, or before the list has
				// loaded, selectedCountry becomes null, the field text is cleared and loadStates
				// receives an empty code.
				selectedCountry = supportedCountries?.firstOrNull { supportedCountry -> supportedCountry.recordId == it }
				binding?.countryEt?.setText(selectedCountry?.countryName)
				Timber.d("Selected Country $selectedCountry")
				supportedCountriesViewModel.loadStates(selectedCountry?.shortName.orEmpty())
			}
		}
		// Resident country data comes either from the supported-country list or, when already
		// stored, straight from a states load for it.
		val addressCountry = sessionManager.getUser().kyc?.addressCountry
		if (addressCountry.isNullOrEmpty()) {
			binding?.countryGroup?.visibility = View.VISIBLE
			supportedCountriesViewModel.loadSupportedCountry()
		} else {
			supportedCountriesViewModel.loadStates(addressCountry)
		}
		// Stops the window from resizing or panning when the soft keyboard opens. The setting
		// applies to the whole activity window.
		requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
	}
}
