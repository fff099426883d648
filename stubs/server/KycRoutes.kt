// Stand-in for the back-end side of KYCApi (shared/data/source/network/kyc): the option lists
// (occupations, income bands, freelance platforms, use cases), the personal details (the
// stand-in reviews complete details at once and approves them), the account-details
// requirements, the selfie on file (from the verification provider's webhook) and the one-time
// verification result.
package stubs.server

import kotlinx.serialization.json.JsonObject

fun Router.kycRoutes() {
    get("/v3/kyc/occupations") {
        rec("occupations" to Tables.occupations, "meta" to rec("count" to Tables.occupations.size, "limit" to Tables.occupations.size, "page" to 1))
    }
    get("/v3/kyc/extras/income-bands") { rec("income-bands" to Tables.incomeBands) }
    get("/v3/kyc/extras/freelance-platforms") { rec("freelance-platforms" to Tables.freelancePlatforms) }
    get("/v3/kyc/extras/use-cases") { rec("use-cases" to Tables.useCases) }

    put("/v3/kyc") {
        // The account-purpose step (GreyNeedFragment) sends the purpose alone.
        if (str("address") == null && str("purpose") != null) {
            me.kyc["purpose"] = str("purpose")
            return@put rec("status_code" to 200, "status" to me.kycStatus, "message" to "Purpose saved")
        }
        // The politically-exposed-person step sends its answer alone, after the address step.
        if (str("address") == null && body.bool("is_pep") != null) return@put review(body.bool("is_pep")!!)
        val (address, city, state, country, dob) = need("address", "city", "state", "address_country", "date_of_birth")
        val born = runCatching { java.time.LocalDate.parse(dob.take(10)) }.getOrNull() ?: invalid("date_of_birth" to "Use the form yyyy-MM-dd")
        if (born.plusYears(18).isAfter(java.time.LocalDate.now())) invalid("date_of_birth" to "You must be 18 or older")
        if (Tables.country(country) == null) invalid("address_country" to "Unsupported country $country")
        me.kyc.putAll(rec("id" to (me.kyc["id"] ?: store.id()), "address" to address, "city" to city, "state" to state,
            "address_country" to country.uppercase(), "date_of_birth" to dob.take(10), "zip_code" to str("zip_code"),
            "purpose" to str("purpose"), "utility_bill" to str("utility_bill"), "submission_stage" to "manual-details-submitted"))
        str("gender")?.let { me.gender = it }
        body.bool("is_pep")?.let { return@put review(it) }
        rec("status_code" to 200, "status" to me.kycStatus, "message" to "Address saved")
    }

    put("/v3/kyc/va-requirements") {
        val useCase = need("use_case")[0]
        // money from friends and family ("remittance") asks for no job details
        if (useCase != "remittance") {
            // the job form (FreelancerOrEmployeeFragment) sends "fte" for an employee and "freelancer"
            if (useCase !in Tables.useCases && useCase !in listOf("fte", "freelancer")) invalid("use_case" to "Unknown use case")
            val (occupation, incomeBand) = need("occupation", "income_band")
            if (Tables.occupations.none { it["name"] == occupation }) invalid("occupation" to "Unknown occupation")
            if (incomeBand !in Tables.incomeBands) invalid("income_band" to "Unknown income band")
            if (useCase == "fte") need("employer")
            // a platform not on the list is the freelancer's own ("Other")
            if (useCase == "freelancer") need("freelance_platform")
        }
        listOf("use_case", "industry", "occupation", "freelance_platform", "linkedin_url", "income_band", "employer", "contract_letter")
            .forEach { k -> str(k)?.let { me.kyc[k] = it } }
        rec("status_code" to 200, "message" to "Requirements saved")
    }

    // none for a user with no selfie on file
    get("/v2/kyc/photo-link") {
        val link = me.selfie
        rec("link" to link, "link_hash" to link?.let(store::hash))
    }

    // The verification provider's webhook (its dashboard points here). A completed verification with
    // a passed selfie keeps that selfie on file and moves details sent by hand on to the provider's
    // review; one made against the selfie on file (a re-verification) opens the user's ACH accounts waiting for it.
    post("/v2/kyc/webhook", Auth.NONE) {
        val meta = body.obj("metadata")
        val user = store.userById(meta?.str("userId")) ?: notFound("User")
        val selfie = body.list("steps").mapNotNull { it as? JsonObject }.any { it.str("id") == "selfie-photo" && it.num("status") == 200.0 }
        if (str("eventName") == "verification_completed" && str("identityStatus") == "verified" && selfie) {
            if (user.selfie != null && meta!!.str("userPhotoLink") == user.selfie)
                store.walletsOf(user).flatMap { it.accounts }.filter { it["_rail"] == "ach" && it["status"] == "pending" }
                    .forEach { it["status"] = "approved"; it["dateOpened"] = isoNow() }
            user.selfie = store.img("selfie-${str("verification")}")
            if (user.kyc["submission_stage"] == "manual-details-submitted") user.kyc["submission_stage"] = "provider-details-submitted"
        }
        rec("received" to true)
    }

    // The verification result, once: later calls get no status.
    get("/v3/kyc/oti") {
        val status = me.kyc.remove("_oti")
        rec("status" to status)
    }
}

/** With the PEP answer the details are complete: a politically exposed person is left for a manual review, others are approved. */
private fun Call.review(pep: Boolean): Map<String, Any?> {
    me.kyc["is_pep"] = pep
    me.kycStatus = if (pep) "submitted" else "verified"
    me.kyc["_oti"] = if (pep) null else "approved"
    return rec("status_code" to 200, "status" to me.kycStatus, "message" to if (pep) "Your details are under review" else "Your identity is verified")
}
