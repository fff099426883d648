package com.bravirex.sdk_components.feature_data.document.domain.model

/**
 * Missing from the tree; written from its caller (StateProvincePickFragment): the US states a US
 * document can be issued in, by their postal codes.
 */
enum class State(val code: String) {
    AL("AL"), AK("AK"), AZ("AZ"), AR("AR"), CA("CA"), CO("CO"), CT("CT"), DE("DE"), DC("DC"), FL("FL"),
    GA("GA"), HI("HI"), ID("ID"), IL("IL"), IN("IN"), IA("IA"), KS("KS"), KY("KY"), LA("LA"), ME("ME"),
    MD("MD"), MA("MA"), MI("MI"), MN("MN"), MS("MS"), MO("MO"), MT("MT"), NE("NE"), NV("NV"), NH("NH"),
    NJ("NJ"), NM("NM"), NY("NY"), NC("NC"), ND("ND"), OH("OH"), OK("OK"), OR("OR"), PA("PA"), RI("RI"),
    SC("SC"), SD("SD"), TN("TN"), TX("TX"), UT("UT"), VT("VT"), VA("VA"), WA("WA"), WV("WV"), WI("WI"),
    WY("WY"),
}

/**
 * Missing from the tree; written from its caller (StateProvincePickFragment): the Canadian
 * provinces and territories, by their postal codes.
 */
enum class Province(val code: String) {
    AB("AB"), BC("BC"), MB("MB"), NB("NB"), NL("NL"), NS("NS"), NT("NT"), NU("NU"), ON("ON"), PE("PE"),
    QC("QC"), SK("SK"), YT("YT"),
}
