/*
 * Declares 625 named int constants in one final class, with no methods and no mutable state; the
 * only grouping is by name prefix. Going down the fields in the ASCII order of their names, each
 * value is one more than the last, from 2132018673 to 2132019298, except that no field holds
 * 2132019265. Other code reads a field by name to get its number; nothing here maps a number back
 * to a name. Because the fields are compile-time constants, a reading class copies each value when
 * it is compiled, so a changed value only reaches classes that are recompiled.
 */
package com.bravirex.metamap_sdk;

/**
 * Final, so no subclass can add to or hide these fields. No constructor is declared, so the
 * implicit public no-argument one exists, but an instance carries nothing because every member is
 * static. Each field has a literal initializer and so is a compile-time constant that can serve as
 * a switch case label. The 625 values are pairwise distinct (2132018673 to 2132019264, then
 * 2132019266 to 2132019298), so a switch over them cannot hit a duplicate-label compile error.
 */
public final class R$string {
    /**
     * Declared first, but its value follows name order. The character after metamap_ is 'L' (76),
     * between 'A' (65) and 'a' (97), so this name sorts after metamap_AllowMicrophoneMobile_title
     * (2132018680) and before metamap_action_camera_permission_denied (2132018682). Its value,
     * 2132018681, fills exactly that slot. Moving the declaration changes no number; only the
     * initializer does.
     */
    public static final int metamap_LivenessVoiceCapture_sayDigits = 2132018681;
    /**
     * Starts the lowest-valued run: the eight metamap_Allow... fields hold 2132018673 through
     * 2132018680. In ASCII, upper-case letters sort before lower-case ones, so these capitalised
     * names take the smallest values. A Block variant sorts before its plain sibling because 'B'
     * (66) comes before '_' (95). So AllowCameraMobileBlock_description is 2132018673 while
     * AllowCameraMobile_description is 2132018675.
     */
    public static final int metamap_AllowCameraMobileBlock_description = 2132018673;
    public static final int metamap_AllowCameraMobileBlock_title = 2132018674;
    public static final int metamap_AllowCameraMobile_description = 2132018675;
    public static final int metamap_AllowCameraMobile_title = 2132018676;
    public static final int metamap_AllowMicrophoneMobileBlock_description = 2132018677;
    public static final int metamap_AllowMicrophoneMobileBlock_title = 2132018678;
    public static final int metamap_AllowMicrophoneMobile_description = 2132018679;
    public static final int metamap_AllowMicrophoneMobile_title = 2132018680;
    /**
     * From here, values go up by exactly one per declaration until
     * metamap_start_recording_the_video_selfie. The field n places below this one holds 2132018682
     * + n; for example, metamap_country_ad, nineteen places down, is 2132018701.
     */
    public static final int metamap_action_camera_permission_denied = 2132018682;
    public static final int metamap_allow_locaiton_access = 2132018683;
    public static final int metamap_approved_title_label = 2132018684;
    public static final int metamap_back_button_title = 2132018685;
    public static final int metamap_bank_account_title = 2132018686;
    /**
     * Description and title differ only in their last segment, and 'd' sorts before 't', so the
     * description gets the lower value: 2132018687 here and 2132018688 for the title. A pair is
     * adjacent like this only when the two names share every earlier segment.
     */
    public static final int metamap_baseErrorScreen_fileMatchError_description = 2132018687;
    public static final int metamap_baseErrorScreen_fileMatchError_title = 2132018688;
    /**
     * metamap_btn_ (2132018689 to 2132018691) and metamap_button_ (2132018692 to 2132018695) are
     * separate runs, since "btn" sorts before "button" ('t' before 'u'). metamap_btn_close and
     * metamap_label_close (2132018998) are two distinct constants with unequal values.
     */
    public static final int metamap_btn_close = 2132018689;
    public static final int metamap_btn_resend_code = 2132018690;
    public static final int metamap_btn_title = 2132018691;
    public static final int metamap_button_lets_start = 2132018692;
    public static final int metamap_button_open_camera = 2132018693;
    public static final int metamap_button_retake = 2132018694;
    public static final int metamap_button_upload = 2132018695;
    /**
     * Shares its last two segments with metamap_lable_proceed_verification (2132019206), but the
     * two values are 510 apart and compare unequal.
     */
    public static final int metamap_can_proceed_verification = 2132018696;
    /**
     * Differs from metamap_label_check_your_internet only by the label_ segment. This one is
     * 2132018697 and that one is 2132018995, 298 apart, so a test against one never matches the
     * other.
     */
    public static final int metamap_check_your_internet = 2132018697;
    public static final int metamap_columbia_credit_check_text = 2132018698;
    public static final int metamap_confirm_video_upload = 2132018699;
    public static final int metamap_could_not_access_location = 2132018700;
    /**
     * First of 210 metamap_country_ fields, running without a gap from 2132018701 here to
     * 2132018910 at metamap_country_zw. The two-letter suffixes are in alphabetical order, so the
     * k-th suffix, counting from 0, holds 2132018701 + k. That arithmetic holds only for this
     * exact set of suffixes; reading a field by name does not depend on it.
     */
    public static final int metamap_country_ad = 2132018701;
    public static final int metamap_country_ae = 2132018702;
    public static final int metamap_country_af = 2132018703;
    public static final int metamap_country_ag = 2132018704;
    public static final int metamap_country_ai = 2132018705;
    public static final int metamap_country_al = 2132018706;
    public static final int metamap_country_am = 2132018707;
    public static final int metamap_country_ao = 2132018708;
    public static final int metamap_country_ar = 2132018709;
    public static final int metamap_country_as = 2132018710;
    public static final int metamap_country_at = 2132018711;
    public static final int metamap_country_au = 2132018712;
    public static final int metamap_country_aw = 2132018713;
    public static final int metamap_country_az = 2132018714;
    public static final int metamap_country_ba = 2132018715;
    public static final int metamap_country_bb = 2132018716;
    public static final int metamap_country_bd = 2132018717;
    public static final int metamap_country_be = 2132018718;
    public static final int metamap_country_bf = 2132018719;
    public static final int metamap_country_bg = 2132018720;
    public static final int metamap_country_bh = 2132018721;
    public static final int metamap_country_bi = 2132018722;
    public static final int metamap_country_bj = 2132018723;
    public static final int metamap_country_bm = 2132018724;
    public static final int metamap_country_bn = 2132018725;
    public static final int metamap_country_bo = 2132018726;
    public static final int metamap_country_br = 2132018727;
    public static final int metamap_country_bs = 2132018728;
    public static final int metamap_country_bt = 2132018729;
    public static final int metamap_country_bw = 2132018730;
    public static final int metamap_country_by = 2132018731;
    public static final int metamap_country_bz = 2132018732;
    public static final int metamap_country_ca = 2132018733;
    public static final int metamap_country_cd = 2132018734;
    public static final int metamap_country_cf = 2132018735;
    public static final int metamap_country_cg = 2132018736;
    public static final int metamap_country_ch = 2132018737;
    public static final int metamap_country_ci = 2132018738;
    public static final int metamap_country_cl = 2132018739;
    public static final int metamap_country_cm = 2132018740;
    public static final int metamap_country_cn = 2132018741;
    public static final int metamap_country_co = 2132018742;
    public static final int metamap_country_cr = 2132018743;
    public static final int metamap_country_cu = 2132018744;
    public static final int metamap_country_cv = 2132018745;
    public static final int metamap_country_cw = 2132018746;
    public static final int metamap_country_cy = 2132018747;
    public static final int metamap_country_cz = 2132018748;
    public static final int metamap_country_de = 2132018749;
    public static final int metamap_country_dj = 2132018750;
    public static final int metamap_country_dk = 2132018751;
    public static final int metamap_country_dm = 2132018752;
    /**
     * Here the suffix do is a Java keyword on its own. That is legal because only the whole
     * identifier must avoid keywords. Its value is 2132018701 + 52 = 2132018753.
     */
    public static final int metamap_country_do = 2132018753;
    public static final int metamap_country_dz = 2132018754;
    public static final int metamap_country_ec = 2132018755;
    public static final int metamap_country_ee = 2132018756;
    public static final int metamap_country_eg = 2132018757;
    public static final int metamap_country_er = 2132018758;
    public static final int metamap_country_es = 2132018759;
    public static final int metamap_country_et = 2132018760;
    public static final int metamap_country_fi = 2132018761;
    public static final int metamap_country_fj = 2132018762;
    public static final int metamap_country_fr = 2132018763;
    public static final int metamap_country_ga = 2132018764;
    /**
     * Worked check of the offset rule: this suffix is 64 places into the run, and 2132018701 + 64
     * = 2132018765.
     */
    public static final int metamap_country_gb = 2132018765;
    public static final int metamap_country_gd = 2132018766;
    public static final int metamap_country_ge = 2132018767;
    public static final int metamap_country_gh = 2132018768;
    public static final int metamap_country_gm = 2132018769;
    public static final int metamap_country_gn = 2132018770;
    public static final int metamap_country_gq = 2132018771;
    public static final int metamap_country_gr = 2132018772;
    public static final int metamap_country_gt = 2132018773;
    public static final int metamap_country_gu = 2132018774;
    public static final int metamap_country_gw = 2132018775;
    public static final int metamap_country_gy = 2132018776;
    public static final int metamap_country_hk = 2132018777;
    public static final int metamap_country_hn = 2132018778;
    public static final int metamap_country_hr = 2132018779;
    public static final int metamap_country_ht = 2132018780;
    public static final int metamap_country_hu = 2132018781;
    public static final int metamap_country_id = 2132018782;
    public static final int metamap_country_ie = 2132018783;
    public static final int metamap_country_il = 2132018784;
    public static final int metamap_country_in = 2132018785;
    public static final int metamap_country_iq = 2132018786;
    public static final int metamap_country_ir = 2132018787;
    public static final int metamap_country_is = 2132018788;
    public static final int metamap_country_it = 2132018789;
    public static final int metamap_country_jm = 2132018790;
    public static final int metamap_country_jo = 2132018791;
    public static final int metamap_country_jp = 2132018792;
    public static final int metamap_country_ke = 2132018793;
    public static final int metamap_country_kg = 2132018794;
    public static final int metamap_country_kh = 2132018795;
    public static final int metamap_country_ki = 2132018796;
    public static final int metamap_country_km = 2132018797;
    public static final int metamap_country_kn = 2132018798;
    public static final int metamap_country_kp = 2132018799;
    public static final int metamap_country_kr = 2132018800;
    public static final int metamap_country_kw = 2132018801;
    public static final int metamap_country_ky = 2132018802;
    public static final int metamap_country_kz = 2132018803;
    public static final int metamap_country_la = 2132018804;
    public static final int metamap_country_lb = 2132018805;
    public static final int metamap_country_lc = 2132018806;
    public static final int metamap_country_li = 2132018807;
    public static final int metamap_country_lk = 2132018808;
    public static final int metamap_country_lr = 2132018809;
    public static final int metamap_country_ls = 2132018810;
    public static final int metamap_country_lt = 2132018811;
    public static final int metamap_country_lu = 2132018812;
    public static final int metamap_country_lv = 2132018813;
    public static final int metamap_country_ly = 2132018814;
    public static final int metamap_country_ma = 2132018815;
    public static final int metamap_country_mc = 2132018816;
    public static final int metamap_country_md = 2132018817;
    public static final int metamap_country_me = 2132018818;
    public static final int metamap_country_mf = 2132018819;
    public static final int metamap_country_mg = 2132018820;
    public static final int metamap_country_mk = 2132018821;
    public static final int metamap_country_ml = 2132018822;
    public static final int metamap_country_mm = 2132018823;
    public static final int metamap_country_mn = 2132018824;
    public static final int metamap_country_mo = 2132018825;
    public static final int metamap_country_mp = 2132018826;
    public static final int metamap_country_mr = 2132018827;
    public static final int metamap_country_mt = 2132018828;
    public static final int metamap_country_mu = 2132018829;
    public static final int metamap_country_mv = 2132018830;
    public static final int metamap_country_mw = 2132018831;
    public static final int metamap_country_mx = 2132018832;
    public static final int metamap_country_my = 2132018833;
    public static final int metamap_country_mz = 2132018834;
    public static final int metamap_country_na = 2132018835;
    public static final int metamap_country_ne = 2132018836;
    public static final int metamap_country_ng = 2132018837;
    public static final int metamap_country_ni = 2132018838;
    public static final int metamap_country_nl = 2132018839;
    public static final int metamap_country_no = 2132018840;
    public static final int metamap_country_np = 2132018841;
    public static final int metamap_country_nr = 2132018842;
    public static final int metamap_country_nu = 2132018843;
    public static final int metamap_country_nz = 2132018844;
    public static final int metamap_country_om = 2132018845;
    public static final int metamap_country_pa = 2132018846;
    public static final int metamap_country_pe = 2132018847;
    public static final int metamap_country_pg = 2132018848;
    public static final int metamap_country_ph = 2132018849;
    public static final int metamap_country_pk = 2132018850;
    public static final int metamap_country_pl = 2132018851;
    public static final int metamap_country_pr = 2132018852;
    public static final int metamap_country_ps = 2132018853;
    public static final int metamap_country_pt = 2132018854;
    public static final int metamap_country_py = 2132018855;
    public static final int metamap_country_qa = 2132018856;
    public static final int metamap_country_ro = 2132018857;
    public static final int metamap_country_rs = 2132018858;
    public static final int metamap_country_ru = 2132018859;
    public static final int metamap_country_rw = 2132018860;
    public static final int metamap_country_sa = 2132018861;
    public static final int metamap_country_sb = 2132018862;
    public static final int metamap_country_sc = 2132018863;
    public static final int metamap_country_sd = 2132018864;
    public static final int metamap_country_se = 2132018865;
    public static final int metamap_country_sg = 2132018866;
    public static final int metamap_country_si = 2132018867;
    public static final int metamap_country_sk = 2132018868;
    public static final int metamap_country_sl = 2132018869;
    public static final int metamap_country_sm = 2132018870;
    public static final int metamap_country_sn = 2132018871;
    public static final int metamap_country_so = 2132018872;
    public static final int metamap_country_sr = 2132018873;
    public static final int metamap_country_ss = 2132018874;
    public static final int metamap_country_st = 2132018875;
    public static final int metamap_country_sv = 2132018876;
    public static final int metamap_country_sy = 2132018877;
    public static final int metamap_country_sz = 2132018878;
    public static final int metamap_country_tc = 2132018879;
    public static final int metamap_country_td = 2132018880;
    public static final int metamap_country_tg = 2132018881;
    public static final int metamap_country_th = 2132018882;
    public static final int metamap_country_tj = 2132018883;
    public static final int metamap_country_tl = 2132018884;
    public static final int metamap_country_tm = 2132018885;
    public static final int metamap_country_tn = 2132018886;
    public static final int metamap_country_to = 2132018887;
    public static final int metamap_country_tr = 2132018888;
    public static final int metamap_country_tt = 2132018889;
    public static final int metamap_country_tv = 2132018890;
    public static final int metamap_country_tw = 2132018891;
    public static final int metamap_country_tz = 2132018892;
    public static final int metamap_country_ua = 2132018893;
    public static final int metamap_country_ug = 2132018894;
    /**
     * 194 places after metamap_country_ad: 2132018701 + 194 = 2132018895.
     */
    public static final int metamap_country_us = 2132018895;
    public static final int metamap_country_uy = 2132018896;
    public static final int metamap_country_uz = 2132018897;
    public static final int metamap_country_va = 2132018898;
    public static final int metamap_country_vc = 2132018899;
    public static final int metamap_country_ve = 2132018900;
    public static final int metamap_country_vi = 2132018901;
    public static final int metamap_country_vn = 2132018902;
    public static final int metamap_country_vu = 2132018903;
    public static final int metamap_country_ws = 2132018904;
    public static final int metamap_country_xk = 2132018905;
    public static final int metamap_country_ye = 2132018906;
    public static final int metamap_country_yt = 2132018907;
    public static final int metamap_country_za = 2132018908;
    public static final int metamap_country_zm = 2132018909;
    /**
     * Last country field. 2132018701 + 209 = 2132018910 confirms the count of 210. The next field,
     * metamap_cpf_button_skip_submit, continues at 2132018911 with no gap.
     */
    public static final int metamap_country_zw = 2132018910;
    /**
     * Seven metamap_cpf_ fields, 2132018911 to 2132018917. The invalid-CPF constant sits
     * elsewhere, under metamap_customInput_taxpayerNumber_error_invalidCPF (2132018923), so
     * CPF-related lookups reach beyond this run.
     */
    public static final int metamap_cpf_button_skip_submit = 2132018911;
    public static final int metamap_cpf_button_submit = 2132018912;
    public static final int metamap_cpf_dialog_button = 2132018913;
    public static final int metamap_cpf_dialog_description = 2132018914;
    public static final int metamap_cpf_dialog_title = 2132018915;
    public static final int metamap_cpf_error_label_title = 2132018916;
    public static final int metamap_cpf_requirement_description = 2132018917;
    /**
     * Privacy_Notice sorts before Privacy_Policy ('N' before 'P'). Both capitalised names come
     * before text_label because 'P' sorts before 't', so the run is 2132018918 to 2132018922.
     * metamap_columbia_credit_check_text (2132018698) shares these words but not the prefix, so it
     * sits much earlier.
     */
    public static final int metamap_credit_check_Privacy_Notice = 2132018918;
    public static final int metamap_credit_check_Privacy_Policy = 2132018919;
    public static final int metamap_credit_check_text_label = 2132018920;
    public static final int metamap_credit_check_text_label_2 = 2132018921;
    public static final int metamap_credit_check_title_label = 2132018922;
    /**
     * 'I' (73) sorts before '_' (95), so this camel-case name, 2132018923, comes just before
     * metamap_custom_input_title at 2132018924. The matching placeholder constant has a doubled
     * metamap_metamap_ prefix and holds 2132019224, 301 higher.
     */
    public static final int metamap_customInput_taxpayerNumber_error_invalidCPF = 2132018923;
    public static final int metamap_custom_input_title = 2132018924;
    public static final int metamap_device_rooted = 2132018925;
    public static final int metamap_document_error_message_duplicate_input = 2132018926;
    public static final int metamap_document_photo_blurry_title = 2132018927;
    public static final int metamap_document_too_small_title = 2132018928;
    public static final int metamap_document_well_lit = 2132018929;
    public static final int metamap_does_photo_look_okay = 2132018930;
    public static final int metamap_does_the_video_look_okay = 2132018931;
    public static final int metamap_dynamicinput_patter_match_error = 2132018932;
    public static final int metamap_e_sign_attach_document = 2132018933;
    public static final int metamap_e_sign_uploadDocument_massage = 2132018934;
    /**
     * Six metamap_email_ fields, 2132018935 to 2132018940. The phone group, 2132019234 to
     * 2132019238, ends in the same four segments in the same order: label, placeholder, subtitle,
     * title. So in each group those four take consecutive values, with label lowest and title
     * highest.
     */
    public static final int metamap_email_error_resend_locked = 2132018935;
    public static final int metamap_email_otp_verification_title = 2132018936;
    public static final int metamap_email_verification_label = 2132018937;
    public static final int metamap_email_verification_placeholder = 2132018938;
    public static final int metamap_email_verification_subtitle = 2132018939;
    public static final int metamap_email_verification_title = 2132018940;
    public static final int metamap_enable_location_desc = 2132018941;
    /**
     * Twenty error fields, 2132018942 to 2132018961. They are ordered by the segment after
     * metamap_error_: desc, description, heading, invalid, message, pdf, title, too. As a result,
     * a description and its matching title are not neighbours.
     */
    public static final int metamap_error_attempts_to_enter_code_have_been_exhausted = 2132018942;
    public static final int metamap_error_desc_biometric_mask_detected = 2132018943;
    /**
     * For the five suffixes shared by the error_description_ and error_title_ blocks, the title
     * value is the description value plus 12; for example, 2132018944 here and 2132018956 for its
     * title. The gap covers the rest of the description block plus seven other error_ fields. It
     * is an effect of name order, not a declared link, so read each constant by name instead of
     * deriving one from the other.
     */
    public static final int metamap_error_description_email_confirmation_code_too_many_attempts = 2132018944;
    public static final int metamap_error_description_email_resend_locked = 2132018945;
    public static final int metamap_error_description_invalid_email = 2132018946;
    public static final int metamap_error_description_too_many_resends = 2132018947;
    public static final int metamap_error_description_wrong_email_confirmation_code = 2132018948;
    public static final int metamap_error_heading_document_obstructed = 2132018949;
    public static final int metamap_error_heading_duplicate_document_upload_detected = 2132018950;
    public static final int metamap_error_invalid_phone_number = 2132018951;
    public static final int metamap_error_message_document_obstructed = 2132018952;
    public static final int metamap_error_message_wrong_multi_custom_doc_file_format = 2132018953;
    /**
     * metamap_label_pdf_transformation_failed (2132019083) is a separate constant with a different
     * value; the two do not compare equal.
     */
    public static final int metamap_error_pdf_transformation = 2132018954;
    /**
     * The offset of 12 also holds across the desc/title naming:
     * metamap_error_desc_biometric_mask_detected is 2132018943 and this field is 2132018955.
     */
    public static final int metamap_error_title_biometric_mask_detected = 2132018955;
    public static final int metamap_error_title_email_confirmation_code_too_many_attempts = 2132018956;
    public static final int metamap_error_title_email_resend_locked = 2132018957;
    public static final int metamap_error_title_invalid_email = 2132018958;
    public static final int metamap_error_title_too_many_resends = 2132018959;
    public static final int metamap_error_title_wrong_email_confirmation_code = 2132018960;
    public static final int metamap_error_too_small_image_title = 2132018961;
    public static final int metamap_face_detection_title_label = 2132018962;
    public static final int metamap_face_not_detected_selfie_description = 2132018963;
    public static final int metamap_face_not_detected_selfie_error = 2132018964;
    public static final int metamap_grant_location_access = 2132018965;
    public static final int metamap_hardware_error_desc = 2132018966;
    public static final int metamap_hardware_error_heading = 2132018967;
    public static final int metamap_hint_email_submission_fragment = 2132018968;
    public static final int metamap_hint_type_here = 2132018969;
    public static final int metamap_how_to_record_the_video_selfie = 2132018970;
    public static final int metamap_invalid_email_error_message_email_submission_fragment = 2132018971;
    public static final int metamap_invalid_full_name_format = 2132018972;
    /**
     * Start of the largest run: 230 metamap_label_ fields, from 2132018973 here to 2132019202 at
     * metamap_label_you_will_lose_all_uploaded_information. Within it, the same rules set each
     * value: a name that is a prefix of another sorts first, and upper case and '_' sort before
     * lower-case letters.
     */
    public static final int metamap_label_accept = 2132018973;
    public static final int metamap_label_agreement = 2132018974;
    public static final int metamap_label_ai_now_analyzing_selfie = 2132018975;
    public static final int metamap_label_ai_now_analyzing_video = 2132018976;
    public static final int metamap_label_allCountries = 2132018977;
    public static final int metamap_label_allow_access = 2132018978;
    public static final int metamap_label_allow_access_your_camera = 2132018979;
    public static final int metamap_label_allow_camera_access = 2132018980;
    public static final int metamap_label_allow_microphone_access = 2132018981;
    public static final int metamap_label_and = 2132018982;
    /**
     * 'F' (70) sorts before '_' (95), so attachFile_title is 2132018983 and attach_file is
     * 2132018984. The names differ only in case and an underscore, and the compiler cannot tell
     * which of the two was meant.
     */
    public static final int metamap_label_attachFile_title = 2132018983;
    public static final int metamap_label_attach_file = 2132018984;
    public static final int metamap_label_attempt_left = 2132018985;
    public static final int metamap_label_back_side = 2132018986;
    public static final int metamap_label_bank_statement = 2132018987;
    /**
     * 'V' sorts before '_', so biometricVerification_title (2132018988) comes before the
     * biometric_ fields, which start at 2132018989.
     */
    public static final int metamap_label_biometricVerification_title = 2132018988;
    public static final int metamap_label_biometric_face_not_detected = 2132018989;
    public static final int metamap_label_biometric_found_issues = 2132018990;
    public static final int metamap_label_biometric_step = 2132018991;
    public static final int metamap_label_cancel = 2132018992;
    public static final int metamap_label_cancel_button = 2132018993;
    public static final int metamap_label_cannot_access_camera = 2132018994;
    public static final int metamap_label_check_your_internet = 2132018995;
    public static final int metamap_label_choose = 2132018996;
    public static final int metamap_label_choose_your_language = 2132018997;
    public static final int metamap_label_close = 2132018998;
    public static final int metamap_label_completed_verification_welcome_back = 2132018999;
    public static final int metamap_label_confirm_selection = 2132019000;
    public static final int metamap_label_congrats = 2132019001;
    public static final int metamap_label_connection_slow = 2132019002;
    public static final int metamap_label_continue = 2132019003;
    public static final int metamap_label_continue_verification = 2132019004;
    public static final int metamap_label_country = 2132019005;
    /**
     * This pair is 2132019006 and 2132019007. A second, differently named pair,
     * metamap_label_document_countryMismatch_error_description and _title, is 2132019019 and
     * 2132019020.
     */
    public static final int metamap_label_country_mismatch_error_description = 2132019006;
    public static final int metamap_label_country_mismatch_error_title = 2132019007;
    public static final int metamap_label_did_not_look_at_camera = 2132019008;
    public static final int metamap_label_did_not_make_circles = 2132019009;
    public static final int metamap_label_did_you_make_circles = 2132019010;
    public static final int metamap_label_doc_face_not_detected = 2132019011;
    public static final int metamap_label_doc_omit_continue = 2132019012;
    public static final int metamap_label_doc_text_not_detected = 2132019013;
    public static final int metamap_label_document = 2132019014;
    /**
     * From here through typeMismatch_error_title (2132019015 to 2132019030), each
     * error_description is followed directly by its error_title. So title = description + 1 for
     * badText, blurryText, countryMismatch, image_cropped, noFace and typeMismatch.
     * cropped_description (2132019021) and mrz_error_description (2132019024) stand alone between
     * the pairs.
     */
    public static final int metamap_label_document_badText_error_description = 2132019015;
    public static final int metamap_label_document_badText_error_title = 2132019016;
    public static final int metamap_label_document_blurryText_error_description = 2132019017;
    public static final int metamap_label_document_blurryText_error_title = 2132019018;
    public static final int metamap_label_document_countryMismatch_error_description = 2132019019;
    public static final int metamap_label_document_countryMismatch_error_title = 2132019020;
    public static final int metamap_label_document_cropped_description = 2132019021;
    public static final int metamap_label_document_image_cropped_error_description = 2132019022;
    public static final int metamap_label_document_image_cropped_error_title = 2132019023;
    public static final int metamap_label_document_mrz_error_description = 2132019024;
    public static final int metamap_label_document_noFace_error_description = 2132019025;
    public static final int metamap_label_document_noFace_error_title = 2132019026;
    public static final int metamap_label_document_out_of_frame = 2132019027;
    public static final int metamap_label_document_step = 2132019028;
    public static final int metamap_label_document_typeMismatch_error_description = 2132019029;
    public static final int metamap_label_document_typeMismatch_error_title = 2132019030;
    public static final int metamap_label_done = 2132019031;
    public static final int metamap_label_drivers_license = 2132019032;
    public static final int metamap_label_email_submission_fragment = 2132019033;
    public static final int metamap_label_email_validation_action = 2132019034;
    public static final int metamap_label_enter_code = 2132019035;
    public static final int metamap_label_error_creds_title = 2132019036;
    /**
     * Here the bare name is the lower of the pair (2132019037) and noface_description follows at
     * 2132019038, because a name that is a prefix of another sorts first. timeout follows at
     * 2132019039.
     */
    public static final int metamap_label_error_vl_noface = 2132019037;
    public static final int metamap_label_error_vl_noface_description = 2132019038;
    public static final int metamap_label_error_vl_timeout = 2132019039;
    public static final int metamap_label_exit = 2132019040;
    public static final int metamap_label_fetching_location = 2132019041;
    public static final int metamap_label_file_button = 2132019042;
    public static final int metamap_label_finish = 2132019043;
    public static final int metamap_label_front_side = 2132019044;
    public static final int metamap_label_full_name_placeholder = 2132019045;
    public static final int metamap_label_gallery = 2132019046;
    public static final int metamap_label_go_to_settings = 2132019047;
    public static final int metamap_label_how_does_video_look = 2132019048;
    public static final int metamap_label_i_confirm = 2132019049;
    public static final int metamap_label_ip_description = 2132019050;
    public static final int metamap_label_ip_description_optional = 2132019051;
    public static final int metamap_label_ip_title = 2132019052;
    public static final int metamap_label_is_photo_clear = 2132019053;
    public static final int metamap_label_is_selfie_clear_and_not_blurry = 2132019054;
    public static final int metamap_label_large_image_error = 2132019055;
    public static final int metamap_label_loading_liveness_title = 2132019056;
    public static final int metamap_label_loading_your_verification = 2132019057;
    public static final int metamap_label_location_validation_action = 2132019058;
    public static final int metamap_label_make_circles_with_nose = 2132019059;
    public static final int metamap_label_make_sure_face_is_visible = 2132019060;
    public static final int metamap_label_make_sure_picture_is_clear = 2132019061;
    public static final int metamap_label_make_sure_you_own_id = 2132019062;
    public static final int metamap_label_national_id = 2132019063;
    public static final int metamap_label_next = 2132019064;
    public static final int metamap_label_no_internet_connection_title = 2132019065;
    public static final int metamap_label_no_retake = 2132019066;
    /**
     * The nodocument pair keeps description before title (2132019067, 2132019068). In the noface
     * and notext pairs below, descr_document_error comes before document_error because 'e' (101)
     * sorts before 'o' (111). That gives 2132019069, 2132019070 and 2132019071, 2132019072.
     */
    public static final int metamap_label_nodocument_error_description = 2132019067;
    public static final int metamap_label_nodocument_error_title = 2132019068;
    public static final int metamap_label_noface_descr_document_error = 2132019069;
    public static final int metamap_label_noface_document_error = 2132019070;
    public static final int metamap_label_notext_descr_document_error = 2132019071;
    public static final int metamap_label_notext_document_error = 2132019072;
    public static final int metamap_label_of = 2132019073;
    public static final int metamap_label_old_agreement = 2132019074;
    public static final int metamap_label_openPDF = 2132019075;
    public static final int metamap_label_or = 2132019076;
    public static final int metamap_label_otp_success = 2132019077;
    /**
     * description 2132019078, then title 2132019079. The same description-then-title step of one
     * holds for physical_error (2132019085, 2132019086) and server_error (2132019122, 2132019123).
     */
    public static final int metamap_label_out_of_space_error_description = 2132019078;
    public static final int metamap_label_out_of_space_error_title = 2132019079;
    public static final int metamap_label_page = 2132019080;
    public static final int metamap_label_part_of_esign_liveness = 2132019081;
    public static final int metamap_label_passport = 2132019082;
    public static final int metamap_label_pdf_transformation_failed = 2132019083;
    public static final int metamap_label_photolibrary_button = 2132019084;
    public static final int metamap_label_physical_error_description = 2132019085;
    public static final int metamap_label_physical_error_title = 2132019086;
    public static final int metamap_label_please_confirm_documents_available = 2132019087;
    public static final int metamap_label_please_move_to_reachable_area = 2132019088;
    public static final int metamap_label_por_document_bills_descr = 2132019089;
    public static final int metamap_label_por_document_bills_title = 2132019090;
    public static final int metamap_label_por_document_contains_descr = 2132019091;
    public static final int metamap_label_por_document_contains_title = 2132019092;
    public static final int metamap_label_por_document_validity = 2132019093;
    public static final int metamap_label_por_type_hint_title = 2132019094;
    public static final int metamap_label_position_your_face_in_center = 2132019095;
    public static final int metamap_label_poweredby = 2132019096;
    public static final int metamap_label_privacy_notice = 2132019097;
    public static final int metamap_label_proof_of_address = 2132019098;
    public static final int metamap_label_provide_following_documents = 2132019099;
    public static final int metamap_label_provide_one_of_these_documents = 2132019100;
    public static final int metamap_label_read_text_while_recording = 2132019101;
    public static final int metamap_label_record_a_short_selfie_video = 2132019102;
    public static final int metamap_label_record_video = 2132019103;
    public static final int metamap_label_repeat_biometric_test = 2132019104;
    public static final int metamap_label_resend = 2132019105;
    public static final int metamap_label_retry = 2132019106;
    public static final int metamap_label_search = 2132019107;
    public static final int metamap_label_select_country = 2132019108;
    public static final int metamap_label_select_country_of_document = 2132019109;
    public static final int metamap_label_select_document = 2132019110;
    /**
     * larger_then is 2132019111 and smaller_then is 2132019112, because 'l' sorts before 's'.
     */
    public static final int metamap_label_select_image_larger_then = 2132019111;
    public static final int metamap_label_select_image_smaller_then = 2132019112;
    public static final int metamap_label_select_language = 2132019113;
    public static final int metamap_label_select_province = 2132019114;
    public static final int metamap_label_select_region = 2132019115;
    public static final int metamap_label_select_state_of_document = 2132019116;
    public static final int metamap_label_selected_country = 2132019117;
    public static final int metamap_label_selected_image_decoding_error = 2132019118;
    public static final int metamap_label_selfie = 2132019119;
    public static final int metamap_label_selfie_step_description = 2132019120;
    public static final int metamap_label_selfie_video_step = 2132019121;
    public static final int metamap_label_server_error_description = 2132019122;
    public static final int metamap_label_server_error_title = 2132019123;
    public static final int metamap_label_sign = 2132019124;
    /**
     * Six signature fields, 2132019125 to 2132019130. centerTitle is lowest because 'c' sorts
     * before 'd' in description. The touch_signature_ run (clear, message, sign, title) is
     * separate, at 2132019156 to 2132019159.
     */
    public static final int metamap_label_signature_centerTitle = 2132019125;
    public static final int metamap_label_signature_description = 2132019126;
    public static final int metamap_label_signature_first_description = 2132019127;
    public static final int metamap_label_signature_name = 2132019128;
    public static final int metamap_label_signature_subtitle = 2132019129;
    public static final int metamap_label_signature_title = 2132019130;
    public static final int metamap_label_skip = 2132019131;
    public static final int metamap_label_skip_cutomDocument = 2132019132;
    public static final int metamap_label_small_image_error = 2132019133;
    /**
     * Nine sms_check fields, 2132019134 to 2132019142. resend_android (2132019139) comes before
     * resend_button (2132019140) because 'a' sorts before 'b', and noattemps comes before
     * noattemps_subtitle because it is a prefix of it.
     */
    public static final int metamap_label_sms_check_action = 2132019134;
    public static final int metamap_label_sms_check_button = 2132019135;
    public static final int metamap_label_sms_check_code_incorrect = 2132019136;
    public static final int metamap_label_sms_check_noattemps = 2132019137;
    public static final int metamap_label_sms_check_noattemps_subtitle = 2132019138;
    public static final int metamap_label_sms_check_resend_android = 2132019139;
    public static final int metamap_label_sms_check_resend_button = 2132019140;
    public static final int metamap_label_sms_check_sent = 2132019141;
    public static final int metamap_label_sms_check_title = 2132019142;
    public static final int metamap_label_something_went_wrong = 2132019143;
    public static final int metamap_label_start = 2132019144;
    public static final int metamap_label_stay_in_screen = 2132019145;
    public static final int metamap_label_step_can_take_little_longer = 2132019146;
    public static final int metamap_label_stop = 2132019147;
    public static final int metamap_label_suggested_countries = 2132019148;
    public static final int metamap_label_take_a_selfie = 2132019149;
    public static final int metamap_label_take_photo = 2132019150;
    public static final int metamap_label_tap_start_recording = 2132019151;
    public static final int metamap_label_thanks_for_verify = 2132019152;
    public static final int metamap_label_this_happened_because = 2132019153;
    public static final int metamap_label_timeout = 2132019154;
    public static final int metamap_label_to_get_verified_you_will_need_to = 2132019155;
    public static final int metamap_label_touch_signature_clear = 2132019156;
    public static final int metamap_label_touch_signature_message = 2132019157;
    public static final int metamap_label_touch_signature_sign = 2132019158;
    public static final int metamap_label_touch_signature_title = 2132019159;
    public static final int metamap_label_try_again = 2132019160;
    public static final int metamap_label_unexpected_error = 2132019161;
    public static final int metamap_label_unsaved_changes = 2132019162;
    public static final int metamap_label_unsupported_api = 2132019163;
    public static final int metamap_label_upload_photos_proving_your_identity = 2132019164;
    public static final int metamap_label_upload_successful = 2132019165;
    public static final int metamap_label_uploading = 2132019166;
    public static final int metamap_label_uploading_selfie = 2132019167;
    public static final int metamap_label_uploading_video = 2132019168;
    public static final int metamap_label_uploading_your = 2132019169;
    public static final int metamap_label_user_terms = 2132019170;
    public static final int metamap_label_user_terms_and_cond = 2132019171;
    public static final int metamap_label_user_terms_and_privacy_notice = 2132019172;
    public static final int metamap_label_utility_bill = 2132019173;
    public static final int metamap_label_verify_me = 2132019174;
    public static final int metamap_label_verify_your_identity = 2132019175;
    public static final int metamap_label_version_not_supported = 2132019176;
    public static final int metamap_label_video = 2132019177;
    public static final int metamap_label_video_agreement = 2132019178;
    public static final int metamap_label_video_is_clear = 2132019179;
    /**
     * Numbered siblings are not kept together when their prefix differs. _1 is 2132019180 and _2
     * is 2132019181, but instruction 3 is declared as metamap_lable_video_kyc_instruction_3 and
     * holds 2132019212. Adding 1 to _2 gives metamap_label_video_step_another (2132019182), not
     * instruction 3.
     */
    public static final int metamap_label_video_kyc_instruction_1 = 2132019180;
    public static final int metamap_label_video_kyc_instruction_2 = 2132019181;
    public static final int metamap_label_video_step_another = 2132019182;
    public static final int metamap_label_video_step_description = 2132019183;
    public static final int metamap_label_voiceliveness_title = 2132019184;
    public static final int metamap_label_vpn_description = 2132019185;
    public static final int metamap_label_vpn_description_optional = 2132019186;
    public static final int metamap_label_vpn_title = 2132019187;
    /**
     * The five want_to_exit fields hold 2132019188 to 2132019192, with the bare name first.
     * want_to_leave_verification follows at 2132019193.
     */
    public static final int metamap_label_want_to_exit = 2132019188;
    public static final int metamap_label_want_to_exit_newmay = 2132019189;
    public static final int metamap_label_want_to_exit_no_document = 2132019190;
    public static final int metamap_label_want_to_exit_smth_else = 2132019191;
    public static final int metamap_label_want_to_exit_wont_upload = 2132019192;
    public static final int metamap_label_want_to_leave_verification = 2132019193;
    public static final int metamap_label_we_supported_these_languages = 2132019194;
    public static final int metamap_label_welcome_back = 2132019195;
    public static final int metamap_label_went_to_fast = 2132019196;
    public static final int metamap_label_yes_i_did_two_circles = 2132019197;
    public static final int metamap_label_yes_picture_is_clear = 2132019198;
    public static final int metamap_label_yes_selfie_is_clear = 2132019199;
    public static final int metamap_label_you_are_aggreed = 2132019200;
    public static final int metamap_label_you_are_done = 2132019201;
    public static final int metamap_label_you_will_lose_all_uploaded_information = 2132019202;
    /**
     * Eleven metamap_lable_ fields, 2132019203 to 2132019213. "lable" sorts after "label" ('l'
     * after 'e' at the fourth letter), so the run follows every metamap_label_ field.
     * metamap_lebal_completed_reusage comes next at 2132019214.
     */
    public static final int metamap_lable_no_attempt_left = 2132019203;
    public static final int metamap_lable_ok = 2132019204;
    public static final int metamap_lable_open_setings_app = 2132019205;
    public static final int metamap_lable_proceed_verification = 2132019206;
    public static final int metamap_lable_select_locaiton_services = 2132019207;
    public static final int metamap_lable_select_privacy = 2132019208;
    public static final int metamap_lable_stable_GP_signal = 2132019209;
    public static final int metamap_lable_start_recording = 2132019210;
    public static final int metamap_lable_trun_on_location_services = 2132019211;
    public static final int metamap_lable_video_kyc_instruction_3 = 2132019212;
    public static final int metamap_lable_wrong_code = 2132019213;
    public static final int metamap_lebal_completed_reusage = 2132019214;
    /**
     * Eight location fields, 2132019215 to 2132019222. Within a shared stem, the shorter name
     * comes first: disabled_desc (2132019215) before disabled_desc_never_ask_again (2132019216),
     * and popup_title (2132019221) before popup_title_for_iPad (2132019222).
     */
    public static final int metamap_location_disabled_desc = 2132019215;
    public static final int metamap_location_disabled_desc_never_ask_again = 2132019216;
    public static final int metamap_location_fetch_timeout_error_screen_heading = 2132019217;
    public static final int metamap_location_fetch_timeout_error_screen_message = 2132019218;
    public static final int metamap_location_intelligence_gps_dialog_message = 2132019219;
    public static final int metamap_location_not_enabled = 2132019220;
    public static final int metamap_location_service_off_popup_title = 2132019221;
    public static final int metamap_location_service_off_popup_title_for_iPad = 2132019222;
    public static final int metamap_message_back_button_disabled = 2132019223;
    /**
     * The doubled prefix sorts between metamap_message_ and metamap_multiple_ ('s' before 't',
     * then 'e' before 'u'). That is why it holds 2132019224 and does not sit beside
     * metamap_customInput_taxpayerNumber_error_invalidCPF (2132018923).
     */
    public static final int metamap_metamap_customInput_taxpayerNumber_placeholder = 2132019224;
    public static final int metamap_multiple_face_description = 2132019225;
    public static final int metamap_multiple_faces_detected = 2132019226;
    public static final int metamap_no_face_detection_document_title = 2132019227;
    /**
     * subtitle 2132019228 comes before title 2132019229 because 's' sorts before 't'.
     */
    public static final int metamap_no_more_attempt_left_subtitle = 2132019228;
    public static final int metamap_no_more_attempt_left_title = 2132019229;
    public static final int metamap_no_retake = 2132019230;
    public static final int metamap_open_location_settings = 2132019231;
    public static final int metamap_otp_verification_subtitle = 2132019232;
    public static final int metamap_payroll_account_title = 2132019233;
    public static final int metamap_phone_otp_verification_title = 2132019234;
    public static final int metamap_phone_verification_label = 2132019235;
    public static final int metamap_phone_verification_placeholder = 2132019236;
    public static final int metamap_phone_verification_subtitle = 2132019237;
    public static final int metamap_phone_verification_title = 2132019238;
    public static final int metamap_please_allow_location_access = 2132019239;
    public static final int metamap_please_pronounce_the_following_numbers = 2132019240;
    public static final int metamap_please_try_again = 2132019241;
    public static final int metamap_por_options_selector_hint = 2132019242;
    public static final int metamap_por_warning_label = 2132019243;
    public static final int metamap_position_your_face_video = 2132019244;
    public static final int metamap_primary_action_title_email_submission_fragment = 2132019245;
    public static final int metamap_proceed_without_location = 2132019246;
    public static final int metamap_reuse_document_incorrect_country_error_message = 2132019247;
    public static final int metamap_reuse_document_sidemismatch_error_heading = 2132019248;
    public static final int metamap_reuse_document_sidemismatch_error_message = 2132019249;
    public static final int metamap_say_these_numbers_out_loud = 2132019250;
    /**
     * These hints sort by their spelled-out word, not by number: first 2132019251, fourth
     * 2132019252, second_hint_bank_statement 2132019253, second_hint_utility_bill 2132019254,
     * third 2132019255. Stepping through them in reading order means naming each field, not adding
     * 1.
     */
    public static final int metamap_select_por_first_hint = 2132019251;
    public static final int metamap_select_por_fourth_hint = 2132019252;
    public static final int metamap_select_por_second_hint_bank_statement = 2132019253;
    public static final int metamap_select_por_second_hint_utility_bill = 2132019254;
    public static final int metamap_select_por_third_hint = 2132019255;
    public static final int metamap_selfieVideoSteps_mobileStart_button = 2132019256;
    public static final int metamap_selfieVideoSteps_record_description = 2132019257;
    /**
     * button_text 2132019258 comes before description 2132019259 because 'b' sorts before 'd'.
     */
    public static final int metamap_skip_back_alert_button_text = 2132019258;
    public static final int metamap_skip_back_alert_description = 2132019259;
    public static final int metamap_skip_step = 2132019260;
    public static final int metamap_slowly_make_two_circles_with_your_nose = 2132019261;
    /**
     * message 2132019262 comes before title 2132019263; the next field ends the first run.
     */
    public static final int metamap_something_wrong_socket_message = 2132019262;
    public static final int metamap_something_wrong_socket_title = 2132019263;
    /**
     * Last value of the first run, 2132019264. No field in the class holds 2132019265. From the
     * next declaration on, a field n places below metamap_subtitle_camera_permission_denied holds
     * 2132019266 + n.
     */
    public static final int metamap_start_recording_the_video_selfie = 2132019264;
    /**
     * The camera-permission family is spread out by name: metamap_action_camera_permission_denied
     * is 2132018682, this subtitle is 2132019266 and metamap_title_camera_permission_denied is
     * 2132019275. The microphone pair splits the same way: subtitle 2132019272, title 2132019285.
     */
    public static final int metamap_subtitle_camera_permission_denied = 2132019266;
    /**
     * In both the subtitle run (preview 2132019267, back 2132019268, front 2132019269) and the
     * title run (back 2132019276, front 2132019277), back comes before front because 'b' sorts
     * before 'f'.
     */
    public static final int metamap_subtitle_custominput_preview = 2132019267;
    public static final int metamap_subtitle_custominput_preview_back = 2132019268;
    public static final int metamap_subtitle_custominput_preview_front = 2132019269;
    public static final int metamap_subtitle_custominput_rational = 2132019270;
    public static final int metamap_subtitle_email_submission_fragment = 2132019271;
    public static final int metamap_subtitle_microphone_permission_denied = 2132019272;
    public static final int metamap_subtitle_prefix_email_verification = 2132019273;
    public static final int metamap_thankyou_providing_location = 2132019274;
    public static final int metamap_title_camera_permission_denied = 2132019275;
    public static final int metamap_title_custominput_back = 2132019276;
    public static final int metamap_title_custominput_front = 2132019277;
    public static final int metamap_title_custominput_preview_fullImage = 2132019278;
    public static final int metamap_title_email_submission_fragment = 2132019279;
    public static final int metamap_title_email_verification_fragment = 2132019280;
    /**
     * Ten language titles take eleven consecutive values, 2132019281 to 2132019291, in
     * alphabetical order of the English word. By the same ordering,
     * metamap_title_microphone_permission_denied (2132019285) falls between italian and polish. So
     * english to italian is 2132019281 to 2132019284 and polish to turkish is 2132019286 to
     * 2132019291.
     */
    public static final int metamap_title_english = 2132019281;
    public static final int metamap_title_french = 2132019282;
    public static final int metamap_title_german = 2132019283;
    public static final int metamap_title_italian = 2132019284;
    public static final int metamap_title_microphone_permission_denied = 2132019285;
    public static final int metamap_title_polish = 2132019286;
    public static final int metamap_title_portuguese = 2132019287;
    public static final int metamap_title_russian = 2132019288;
    public static final int metamap_title_spanish = 2132019289;
    public static final int metamap_title_thai = 2132019290;
    public static final int metamap_title_turkish = 2132019291;
    /**
     * Distinct from metamap_label_unexpected_error (2132019161); the two values are 131 apart.
     */
    public static final int metamap_unexpected_error_document_title = 2132019292;
    public static final int metamap_uploading_your_video = 2132019293;
    public static final int metamap_when_done_press_the_stop_button = 2132019294;
    public static final int metamap_work_account_title = 2132019295;
    public static final int metamap_yes_upload = 2132019296;
    public static final int metamap_your_photo_is_being_uploaded = 2132019297;
    /**
     * Highest value in the class: 2132019298, which is 2132019266 + 32. That leaves 2147483647 −
     * 2132019298 = 15464349 below Integer.MAX_VALUE, so every constant here is a positive int. The
     * largest difference between any two of them is 625, so subtracting two of them as ints cannot
     * overflow.
     */
    public static final int metamap_your_video_is_being_uploaded = 2132019298;
}
