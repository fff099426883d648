/*
 * Holds integer layout resource ids as public constants, one per layout, with values rising by one
 * from the first constant to the last. The binding classes in this package inflate layouts by some
 * of the same names through R.layout, and their bind methods then look child views up inside the
 * view that inflation produces.
 */
package com.bravirex.metamap_sdk;

/**
 * Declares only static final int fields with constant values, so each is a compile-time constant:
 * code referring to one gets the number copied in when it is compiled and must be recompiled if a
 * value here changes.
 */
public final class R$layout {
    /**
     * First of 69 consecutive ids: 2131558726 here, and each following constant adds one, ending
     * at 2131558794 on metamap_widget_metamap_toolbar.
     */
    public static final int metamap_activity_verification = 2131558726;
    public static final int metamap_alert_dialog = 2131558727;
    public static final int metamap_cpf_edit_text = 2131558728;
    public static final int metamap_error_layout = 2131558729;
    /**
     * Inflated by MetamapFragmentAttemptsExhaustedBinding.inflate, whose bind then requires a
     * child with id errorComponent.
     */
    public static final int metamap_fragment_attempts_exhausted = 2131558730;
    /**
     * Inflated by MetamapFragmentBaseErrorBinding.inflate; like the attempts-exhausted layout, its
     * binding requires only the errorComponent child.
     */
    public static final int metamap_fragment_base_error = 2131558731;
    public static final int metamap_fragment_country_pick = 2131558732;
    public static final int metamap_fragment_cpf_entry = 2131558733;
    /**
     * Inflated by MetamapFragmentDataPrefetchBinding.inflate, which needs eight child ids in it,
     * five of them ShimmerLayout views.
     */
    public static final int metamap_fragment_data_prefetch = 2131558734;
    public static final int metamap_fragment_document_camera = 2131558735;
    public static final int metamap_fragment_document_consent = 2131558736;
    /**
     * Inflated by MetamapFragmentDocumentHintBinding.inflate, the one binding here that also
     * accepts the inflated root itself as a match for a looked-up id.
     */
    public static final int metamap_fragment_document_hint = 2131558737;
    public static final int metamap_fragment_document_preview = 2131558738;
    public static final int metamap_fragment_document_upload = 2131558739;
    /**
     * Inflated by MetamapFragmentESignBinding.inflate, which requires eleven child ids, among them
     * the rvPdf list and the btnSign and btnNext buttons.
     */
    public static final int metamap_fragment_e_sign = 2131558740;
    public static final int metamap_fragment_e_sign_host = 2131558741;
    public static final int metamap_fragment_email_submission = 2131558742;
    public static final int metamap_fragment_email_verification = 2131558743;
    /**
     * Inflated by MetamapFragmentExitBinding.inflate, which requires only the btnActionPrimary and
     * btnActionContinueToVerification buttons.
     */
    public static final int metamap_fragment_exit = 2131558744;
    public static final int metamap_fragment_ip_country_restricted = 2131558745;
    public static final int metamap_fragment_liveness = 2131558746;
    public static final int metamap_fragment_liveness_preview = 2131558747;
    public static final int metamap_fragment_location_fetch_timeout_error = 2131558748;
    public static final int metamap_fragment_login_button = 2131558749;
    public static final int metamap_fragment_permission_denial_info = 2131558750;
    public static final int metamap_fragment_phone_input = 2131558751;
    public static final int metamap_fragment_por_hint = 2131558752;
    public static final int metamap_fragment_rationale = 2131558753;
    public static final int metamap_fragment_required_document = 2131558754;
    public static final int metamap_fragment_select_country = 2131558755;
    public static final int metamap_fragment_select_dialing_code = 2131558756;
    public static final int metamap_fragment_select_document = 2131558757;
    public static final int metamap_fragment_select_language = 2131558758;
    public static final int metamap_fragment_select_por_type = 2131558759;
    public static final int metamap_fragment_selfie_hint = 2131558760;
    public static final int metamap_fragment_selfie_preview = 2131558761;
    public static final int metamap_fragment_selfie_upload = 2131558762;
    public static final int metamap_fragment_sign_notepad = 2131558763;
    public static final int metamap_fragment_sms_input = 2131558764;
    public static final int metamap_fragment_start_verification = 2131558765;
    public static final int metamap_fragment_take_selfie = 2131558766;
    public static final int metamap_fragment_verified = 2131558767;
    public static final int metamap_fragment_verify_location = 2131558768;
    public static final int metamap_fragment_video_kyc_rationale = 2131558769;
    public static final int metamap_fragment_video_kyc_upload = 2131558770;
    public static final int metamap_fragment_video_liveness_hint = 2131558771;
    public static final int metamap_fragment_video_upload = 2131558772;
    public static final int metamap_fragment_tordarex_camera = 2131558773;
    public static final int metamap_fragment_tordarex_preview = 2131558774;
    public static final int metamap_fragment_voice_liveness = 2131558775;
    public static final int metamap_fragment_voice_liveness_hint = 2131558776;
    public static final int metamap_fragment_vpn_detected = 2131558777;
    public static final int metamap_fragment_web_verification = 2131558778;
    public static final int metamap_item_country_pick = 2131558779;
    public static final int metamap_item_document = 2131558780;
    public static final int metamap_item_language = 2131558781;
    public static final int metamap_item_pdf_document = 2131558782;
    public static final int metamap_item_phone_code = 2131558783;
    public static final int metamap_item_por_type = 2131558784;
    public static final int metamap_item_required_documents = 2131558785;
    public static final int metamap_item_verification_preview_big = 2131558786;
    public static final int metamap_item_verification_preview_mid = 2131558787;
    public static final int metamap_item_verification_preview_small = 2131558788;
    public static final int metamap_item_verification_preview_small_horizontal = 2131558789;
    public static final int metamap_liveness_hint_item = 2131558790;
    public static final int metamap_location_fetching_dialog = 2131558791;
    public static final int metamap_spinner_por_type = 2131558792;
    public static final int metamap_video_progress_with_timer = 2131558793;
    /**
     * Highest value in the run; every name keeps a distinct value, since two equal ids could not
     * be told apart wherever an id is passed to an inflater.
     */
    public static final int metamap_widget_metamap_toolbar = 2131558794;
}
