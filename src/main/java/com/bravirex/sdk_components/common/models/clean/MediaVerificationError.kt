/*
 * Maps each verification failure to the icon, title, description and button label of its error
 * screen, and to what that button does. Each constant carries a string code that lookups match
 * against, four Android resource IDs, and an action that defaults to RETRY; only SERVER_ERROR sets
 * CLOSE. The companion turns text into an entry: fromCode and fromType compare against code,
 * fromId compares against the constant name, and all of them fall back to OTHER. Enum constants
 * are single shared objects, so the mutable code, extraValue and statusCode fields are shared
 * state: a value written on one constant is seen by every later holder of that constant. The alias
 * properties read the constructor fields on each access, so a reassigned code also shows through
 * key and screenName.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.metamap_sdk.R

/**
 * code is the text that fromCode compares against. Because it is a var, reassigning it on a
 * constant changes what every later lookup matches for that constant. The four Int parameters are
 * Android resource IDs, which the screen reads through the alias getters below. action picks
 * onClick's branch and is RETRY unless an entry overrides it.
 */
enum class MediaVerificationError(
	var code: String,
	val iconRes :Int,
	val titleRes:Int,
	val descriptionRes:Int,
	val buttonTextRes:Int,
	val action: VerificationErrorAction = VerificationErrorAction.RETRY,
	){
	/**
	 * The first five entries, like several later ones such as SELFIE_VIDEO_CONVERSION_FAILED and
	 * SYSTEM_INTERNAL_ERROR, reuse one generic set: the other-error icon, the something-went-wrong
	 * title, the check-your-internet description and try-again. Only their code differs, so
	 * lookups keep them apart while the screen shows them alike.
	 */
	INPUT_NOT_FOUND(
		code = "input.not.found",iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again,
		),
	INPUT_SKIPPED(
		code = "input.skipped",iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	INPUT_LOCKED(
		code = "input.locked",iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	MEDIA_NOT_FOUND(
		code = "media.not.found",iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	VALIDATION_ERROR(
		code = "validation.error",iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Its code is a bare number string rather than the dotted form the other entries use.
	 * fromCode("413") finds this entry, while any other numeric string falls through to OTHER.
	 */
	DOCUMENT_LARGE_IMAGE(
		code = "413",iconRes = R.drawable.metamap_ic_large_file_error,
		titleRes = R.string.metamap_label_large_image_error,
		descriptionRes = R.string.metamap_label_select_image_smaller_then,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Shares the large-file icon with the entry above but uses the too-small title and larger-than
	 * wording, so only the text tells the two size cases apart on screen.
	 */
	DOCUMENT_SMALL_IMAGE_SIZE(
		code = "documentPhoto.smallImageSize",iconRes = R.drawable.metamap_ic_large_file_error,
		titleRes = R.string.metamap_error_too_small_image_title,
		descriptionRes = R.string.metamap_label_select_image_larger_then,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Pairs the large-file icon with the generic title and a decoding-specific description.
	 */
	BITMAP_DECODING_ERROR(
		code = "bitmap.decodingError",iconRes = R.drawable.metamap_ic_large_file_error,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_selected_image_decoding_error,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_PDF_TRANSFORMATION_FAILURE(
		code = "pdf.transformationError",iconRes = R.drawable.metamap_ic_large_file_error,
		titleRes = R.string.metamap_error_pdf_transformation,
		descriptionRes = R.string.metamap_label_pdf_transformation_failed,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * The code says noDocument while the constant is DOCUMENT_UNREADABLE_DATA. fromCode needs
	 * "documentPhoto.noDocument" and fromId needs "DOCUMENT_UNREADABLE_DATA", and neither lookup
	 * accepts the other's key.
	 */
	DOCUMENT_UNREADABLE_DATA(
		code = "documentPhoto.noDocument",
		iconRes = R.drawable.metamap_ic_nofaceindocerrorimage,
		titleRes = R.string.metamap_label_nodocument_error_title,
		descriptionRes = R.string.metamap_label_nodocument_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * This entry and DOCUMENT_SIMILAR_IMAGES share icon, title and description, so the user sees
	 * one screen for both and only code separates them.
	 */
	DOCUMENT_IDENTICAL_IMAGES(
		code = "documentPhoto.identicalImages",iconRes = R.drawable.metamap_ic_similar_doc_error,
		titleRes = R.string.metamap_baseErrorScreen_fileMatchError_title,
		descriptionRes = R.string.metamap_baseErrorScreen_fileMatchError_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_SIMILAR_IMAGES(
		code = "documentPhoto.similarImages",iconRes = R.drawable.metamap_ic_similar_doc_error,
		titleRes = R.string.metamap_baseErrorScreen_fileMatchError_title,
		descriptionRes = R.string.metamap_baseErrorScreen_fileMatchError_description,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * DOCUMENT_SCREEN_PHOTO and DOCUMENT_GRAYSCALE point at the same physical-document resources
	 * and differ only in code.
	 */
	DOCUMENT_SCREEN_PHOTO(
		code = "documentPhoto.screenPhoto",
		iconRes = R.drawable.metamap_ic_physical_doc_error,
		titleRes = R.string.metamap_label_physical_error_title,
		descriptionRes = R.string.metamap_label_physical_error_description,
		buttonTextRes = R.string.metamap_label_try_again),
	DOCUMENT_GRAYSCALE(
		code = "documentPhoto.grayscaleImage",
		iconRes = R.drawable.metamap_ic_physical_doc_error,
		titleRes = R.string.metamap_label_physical_error_title,
		descriptionRes = R.string.metamap_label_physical_error_description,
		buttonTextRes = R.string.metamap_label_try_again),
	DOCUMENT_BLURRY_TEXT(
		code = "documentPhoto.blurryText",
		iconRes = R.drawable.metamap_ic_document_blurry_error,
		titleRes = R.string.metamap_label_document_blurryText_error_title,
		descriptionRes = R.string.metamap_label_document_blurryText_error_description,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * BAD_TEXT, NO_TEXT and MISSING_FIELDS share every resource. The two PDF417 entries below keep
	 * the bad-text title and description but swap in the incorrect-document icon.
	 */
	DOCUMENT_BAD_TEXT(
		code = "documentPhoto.badText",
		iconRes = R.drawable.metamap_ic_doc_no_text_error,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_badText_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_NO_TEXT(
		code = "documentPhoto.noText",
		iconRes = R.drawable.metamap_ic_doc_no_text_error,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_badText_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_MISSING_FIELDS(
		code = "documentPhoto.missingFields",
		iconRes = R.drawable.metamap_ic_doc_no_text_error,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_badText_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_NO_PDF_417(
		code = "documentPhoto.noPdf417",
		iconRes = R.drawable.metamap_ic_incorrect_document,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_badText_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_BAD_PDF_417(
		code = "documentPhoto.badPdf417",
		iconRes = R.drawable.metamap_ic_incorrect_document,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_badText_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * Both MRZ entries pair the shared bad-text title with an MRZ-specific icon and description.
	 */
	DOCUMENT_NO_MRZ(
		code = "documentPhoto.noMrz",
		iconRes = R.drawable.metamap_ic_mrz_error,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_mrz_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_BAD_MRZ(
		code = "documentPhoto.badMrz",
		iconRes = R.drawable.metamap_ic_mrz_error,
		titleRes = R.string.metamap_label_document_badText_error_title,
		descriptionRes = R.string.metamap_label_document_mrz_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_TYPE_MISMATCH(
		code = "documentPhoto.typeMismatch",
		iconRes = R.drawable.metamap_ic_incorrect_document,
		titleRes = R.string.metamap_label_document_typeMismatch_error_title,
		descriptionRes = R.string.metamap_label_document_typeMismatch_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_COUNTRY_MISMATCH(
		code = "documentPhoto.countryMismatch",
		iconRes = R.drawable.metamap_ic_country_mismatch,
		titleRes = R.string.metamap_label_document_countryMismatch_error_title,
		descriptionRes = R.string.metamap_label_document_countryMismatch_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	DOCUMENT_NO_FACE(
		code = "documentPhoto.noFace",
		iconRes = R.drawable.metamap_ic_noface_doc_error,
		titleRes = R.string.metamap_label_document_noFace_error_title,
		descriptionRes = R.string.metamap_label_document_noFace_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * Reuses the MRZ icon, but with its own cropped-image title and description.
	 */
	DOCUMENT_CROPPED(
		code = "documentPhoto.croppedDocument",
		iconRes = R.drawable.metamap_ic_mrz_error,
		titleRes = R.string.metamap_label_document_image_cropped_error_title,
		descriptionRes = R.string.metamap_label_document_image_cropped_error_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The selfie-video conversion and multiple-faces failures, like SELFIE_PHOTO_MULTIPLE_FACES
	 * below, show the generic screen rather than a face-specific one.
	 */
	SELFIE_VIDEO_CONVERSION_FAILED(
		code = "selfieVideo.conversionFailed",
		iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SELFIE_VIDEO_MULTIPLE_FACES(
		code = "selfieVideo.multipleFaces",
		iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The selfie-video and selfie-photo no-face entries share the same icon, title and
	 * description.
	 */
	SELFIE_VIDEO_NO_FACE(
		code = "selfieVideo.noFace", iconRes = R.drawable.metamap_ic_noface_selfie_error,
		titleRes = R.string.metamap_label_biometric_face_not_detected,
		descriptionRes = R.string.metamap_label_noface_descr_document_error,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The video and photo mask entries share all resources. VOICELIVENESS_MASK_DETECTED further
	 * down reuses the same title and description but takes the no-face selfie icon instead.
	 */
	SELFIE_VIDEO_MASK_DETECTED(
		code = "selfieVideo.maskDetected",
		iconRes = R.drawable.metamap_ic_selfie_mask_error,
		titleRes = R.string.metamap_error_title_biometric_mask_detected,
		descriptionRes = R.string.metamap_error_desc_biometric_mask_detected,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SELFIE_PHOTO_MASK_DETECTED(
		code = "selfiePhoto.maskDetected",
		iconRes = R.drawable.metamap_ic_selfie_mask_error,
		titleRes = R.string.metamap_error_title_biometric_mask_detected,
		descriptionRes = R.string.metamap_error_desc_biometric_mask_detected,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SELFIE_PHOTO_VALIDATION_ERROR(
		code = "selfiePhoto.validationError",iconRes = R.drawable.metamap_ic_selfie_validation_error,
		titleRes = R.string.metamap_face_not_detected_selfie_error,
		descriptionRes = R.string.metamap_face_not_detected_selfie_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SELFIE_PHOTO_NO_FACE(
		code = "selfiePhoto.noFace", iconRes = R.drawable.metamap_ic_noface_selfie_error,
		titleRes = R.string.metamap_label_biometric_face_not_detected,
		descriptionRes = R.string.metamap_label_noface_descr_document_error,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SELFIE_PHOTO_MULTIPLE_FACES(
		code = "selfiePhoto.multipleFaces",
		iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * Passes 0 as descriptionRes, so subtitleRes and messageRes also return 0 for this entry.
	 * Android never assigns 0 as a resource ID, so resolving it through Resources.getString throws
	 * Resources.NotFoundException.
	 */
	VOICELIVENESS_TIMEOUT(
		code = "VoiceLivenessTimeout", iconRes = R.drawable.metamap_ic_timeout_error,
		titleRes = R.string.metamap_label_error_vl_timeout,
		descriptionRes = 0,
		buttonTextRes = R.string.metamap_label_try_again
		),
	VOICELIVENESS_NOFACE(
		code = "voiceVideo.noFace", iconRes = R.drawable.metamap_ic_noface_vl_error,
		titleRes = R.string.metamap_label_error_vl_noface,
		descriptionRes = R.string.metamap_label_error_vl_noface_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	VOICELIVENESS_MASK_DETECTED(
		code = "voiceVideo.maskDetected",
		iconRes = R.drawable.metamap_ic_noface_selfie_error,
		titleRes = R.string.metamap_error_title_biometric_mask_detected,
		descriptionRes = R.string.metamap_error_desc_biometric_mask_detected,
		buttonTextRes = R.string.metamap_label_try_again
		),
	SYSTEM_INTERNAL_ERROR(
		code = "system.internalError", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The single fallback: fromCode, fromType and fromId return it for unknown or null input, and
	 * the companion's genericError returns it too. Because its code is a var, reassigning it
	 * changes what every holder of OTHER reports through key and screenName.
	 */
	OTHER(code = "other",
		iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The five email entries each have their own title and description but share the email-step
	 * icon.
	 */
	INVALID_EMAIL(
		code = "emailAddressWithConfirmationCode.invalidEmail", iconRes = R.drawable.metamap_ic_email_verification_step,
		titleRes = R.string.metamap_error_title_invalid_email,
		descriptionRes = R.string.metamap_error_description_invalid_email,
		buttonTextRes = R.string.metamap_label_try_again
		) ,
	EMAIL_RESEND_LOCKED(
		code = "emailAddressWithConfirmationCode.resendLocked", iconRes = R.drawable.metamap_ic_email_verification_step,
		titleRes = R.string.metamap_error_title_email_resend_locked,
		descriptionRes = R.string.metamap_error_description_email_resend_locked,
		buttonTextRes = R.string.metamap_label_try_again
		),
	EMAIL_TOO_MANY_RESENDS(
		code = "emailAddressWithConfirmationCode.tooManyResends", iconRes = R.drawable.metamap_ic_email_verification_step,
		titleRes = R.string.metamap_error_title_too_many_resends,
		descriptionRes = R.string.metamap_error_description_too_many_resends,
		buttonTextRes = R.string.metamap_label_try_again
		),
	EMAIL_WRONG_CONFIRMATION_CODE(
		code = "emailAddressWithConfirmationCode.wrongConfirmationCode", iconRes = R.drawable.metamap_ic_email_verification_step,
		titleRes = R.string.metamap_error_title_wrong_email_confirmation_code,
		descriptionRes = R.string.metamap_error_description_wrong_email_confirmation_code,
		buttonTextRes = R.string.metamap_label_try_again
		),
	EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS(
		code = "emailAddressWithConfirmationCode.tooManyAttempts", iconRes = R.drawable.metamap_ic_email_verification_step,
		titleRes = R.string.metamap_error_title_email_confirmation_code_too_many_attempts,
		descriptionRes = R.string.metamap_error_description_email_confirmation_code_too_many_attempts, buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * All six phone entries use one string for both title and description and share the phone
	 * icon. Every phone failure therefore shows identical text, and only code distinguishes them.
	 */
	PHONE_WRONG_CONFIRMATION_CODE(
		code = "phoneNumberWithConfirmationCode.wrongConfirmationCode", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes =  R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	PHONE_RESEND_LOCKED(
		code = "phoneNumberWithConfirmationCode.resendLocked", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes =  R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	PHONE_TOO_MANY_ATTEMPTS(
		code = "phoneNumberWithConfirmationCode.tooManyAttempts", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes =  R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	PHONE_TOO_MANY_RESENDS(
		code = "phoneNumberWithConfirmationCode.tooManyResends", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes = R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	PHONE_NOT_ENOUGH_PARAMS(
		code = "phoneNumberWithConfirmationCode.notEnoughParams", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes =  R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	PHONE_INVALID_PHONE_NUMBER(
		code = "phoneNumberWithConfirmationCode.invalidPhoneNumber", iconRes = R.drawable.metamap_ic_phone,
		titleRes = R.string.metamap_label_sms_check_code_incorrect,
		descriptionRes =  R.string.metamap_label_sms_check_code_incorrect,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * Has its own restricted-country icon and IP title and description; only the companion's
	 * aliases and lookups lead here by code.
	 */
	CONNECTION_DATA_RESTRICTED(
		code = "connectionData.restricted", iconRes = R.drawable.metamap_ic_country_restricted,
		titleRes = R.string.metamap_label_ip_title,
		descriptionRes =  R.string.metamap_label_ip_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The constant name reads VPM while its code reads vpnDetected. The companion alias
	 * VPN_DETECTED and fromCode("connectionData.vpnDetected") both return this constant, but
	 * fromId needs the name exactly as written here.
	 */
	CONNECTION_DATA_VPM_DETECTED(
		code = "connectionData.vpnDetected", iconRes = R.drawable.metamap_ic_vpn_detected,
		titleRes = R.string.metamap_label_vpn_title,
		descriptionRes =  R.string.metamap_label_vpn_description,
		buttonTextRes = R.string.metamap_label_try_again
		),
	/**
	 * The companion's requestConnectTimeout and unknownHostError both resolve here. Its icon is
	 * the no-connection background drawable rather than an ic_ icon.
	 */
	NO_INTERNET_CONNECTION(
		code = "no.internet.connection",iconRes = R.drawable.metamap_bg_no_connection,
		titleRes = R.string.metamap_label_no_internet_connection_title,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	// Entries the SDK's runtime and upload mappers name (timeouts, start and socket failures,
	// failed uploads); they show the generic error screen.
	TIMEOUT(
		code = "request.timeout", iconRes = R.drawable.metamap_ic_timeout_error,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	MISSING_INTEGRATION_ID(
		code = "integration.missing", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Copies NO_INTERNET_CONNECTION's icon and title, so a socket connection failure looks the
	 * same as having no internet.
	 */
	SOCKET_CONNECTION_ERROR(
		code = "socket.connectionError", iconRes = R.drawable.metamap_bg_no_connection,
		titleRes = R.string.metamap_label_no_internet_connection_title,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	SOCKET_CALLBACK_ERROR(
		code = "socket.callbackError", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Shares the connectionData prefix with the two entries above, but shows the generic screen.
	 */
	NO_VPN_DETECTED(
		code = "connectionData.noVpnDetected", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	MEDIA_UPLOAD_ERROR(
		code = "media.uploadError", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	EMAIL_VERIFICATION_FAILED(
		code = "email.verificationFailed", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	ESIGNATURE_ERROR(
		code = "electronicSignature.error", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * Keeps the voice-liveness no-face icon but pairs it with the generic title and description.
	 */
	VOICE_LIVENESS_ERROR(
		code = "voiceVideo.error", iconRes = R.drawable.metamap_ic_noface_vl_error,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	// An error the uploads' callers count as a success (written from its callers).
	NON_BLOCKING(
		code = "nonBlocking", iconRes = R.drawable.metamap_ic_error_other,
		titleRes = R.string.metamap_label_something_went_wrong,
		descriptionRes = R.string.metamap_label_check_your_internet,
		buttonTextRes = R.string.metamap_label_try_again),
	/**
	 * The only entry that overrides action. With CLOSE, onClick finishes the activity instead of
	 * recreating it, and the button reads close rather than try again. Named arguments let action
	 * sit before titleRes.
	 */
	SERVER_ERROR(
		code = "server.error",
		iconRes = R.drawable.metamap_bg_server_error,
		action = VerificationErrorAction.CLOSE,
		titleRes = R.string.metamap_label_server_error_title,
		descriptionRes =  R.string.metamap_label_server_error_description,
		buttonTextRes = R.string.metamap_label_close
		);

	/**
	 * One instance exists per constant, so a value set here stays on that constant for every later
	 * user until it is overwritten.
	 */
	var extraValue :Int? = null

	/** The HTTP status of the failed request this error stands for, if any. */
	var statusCode: Int? = null

	/**
	 * These getters re-read the constructor fields on each call. drawableResource equals iconRes,
	 * subtitleRes and messageRes both give descriptionRes, and primaryButtonRes and buttonRes both
	 * give buttonTextRes.
	 */
	val drawableResource: Int get() = iconRes
	val subtitleRes: Int get() = descriptionRes
	val messageRes: Int get() = descriptionRes
	val primaryButtonRes: Int get() = buttonTextRes
	val buttonRes: Int get() = buttonTextRes
	/**
	 * key and screenName both return code as it stands at call time, so they follow any
	 * reassignment of code.
	 */
	val key: String get() = code
	val screenName: String get() = code

	/** The error screen's button: closes the flow, or starts the screen again to retry. */
	fun onClick(fragment: androidx.fragment.app.Fragment) {
		// requireActivity throws IllegalStateException when the fragment is not attached. recreate
		// rebuilds the activity through its lifecycle, and that is how RETRY restarts the screen;
		// every entry except SERVER_ERROR takes this branch.
		if (action == VerificationErrorAction.CLOSE) fragment.requireActivity().finish()
		else fragment.requireActivity().recreate()
	}

	/**
	 * Each alias getter returns the existing constant itself, never a copy. A statusCode or
	 * extraValue set through an alias therefore lands on that shared constant.
	 */
	companion object{
		val serverError get() = SERVER_ERROR
		val genericError get() = OTHER
		val requestTimeout get() = TIMEOUT
		/**
		 * Socket timeouts and plain request timeouts both resolve to TIMEOUT, which shows the
		 * generic screen. Connect timeouts and unknown hosts resolve to NO_INTERNET_CONNECTION and
		 * show the no-connection screen.
		 */
		val requestSocketTimeout get() = TIMEOUT
		val requestConnectTimeout get() = NO_INTERNET_CONNECTION
		val unknownHostError get() = NO_INTERNET_CONNECTION
		val VPN_DETECTED get() = CONNECTION_DATA_VPM_DETECTED

		/**
		 * Delegates to fromCode, so type is compared against code, not against the constant name.
		 * For example, fromType("selfiePhoto.noFace") returns SELFIE_PHOTO_NO_FACE, while
		 * fromType("selfiePhoto.NoFace") and fromType(null) both return OTHER, because the
		 * comparison is exact.
		 */
		fun fromType(type: String?): MediaVerificationError = fromCode(type)

		/**
		 * Matches the Kotlin constant name exactly and case-sensitively. fromId("SERVER_ERROR")
		 * gives SERVER_ERROR, while fromId("server.error") or fromId("server_error") gives OTHER.
		 * values() builds a new array on each call, and the scan stops at the first match.
		 */
		fun fromId(id: String): MediaVerificationError = values().firstOrNull { it.name == id } ?: OTHER

		// A code that no entry matches gives OTHER, whose code stays "other".
		fun fromCode(code:String?):MediaVerificationError{
			// defaultError is always the single OTHER constant, not a fresh object, so it is
			// returned unchanged: its code is shared by every holder of OTHER.
			var defaultError = OTHER
			// A declared code finds its own entry; a null code gives OTHER.

			return code?.let { code ->
				values().firstOrNull{it.code==code}?: defaultError
			}?: defaultError
		}
	}
}
