/*
 * Holds app-wide string keys in one object: name-category type keys, the database name, the JSON
 * file name for each name list, and ad unit IDs for each screen. API_KEY is its only mutable
 * member, and every other member is a compile-time constant.
 */
package com.dorvivex.muslimnames.utils

object AppConstant {
    var API_KEY: String = ""

    const val typeKhalifaName = "typeKhalifaName"

    const val typeAllahNames = "typeAllahNames"

    const val typeProphetsNames = "typeProphetsNames"
    const val typeProphetAllNames = "typeProphetAllNames"

    const val typeSahabaName = "typeSahabaName"

    const val typeSahabiyatName = "typeSahabiyatName"

    const val typeProphetDaughterName = "typeProphetDaughterName"
    const val typeProphetSonName = "typeProphetSonName"

    const val typeProphetWifeName = "typeProphetWifeName"


    /**
     * The boy and girl keys hold shorter values than their constant names, so anything stored or
     * compared must use "typeBoy" and "typeGirl".
     */
    const val typeBoyNames = "typeBoy"
    const val typeGirlNames = "typeGirl"


    //Database Name
    const val DATABASE_NAME = "MuslimNamesDb"

    //List Names File Name
    const val allahFileNames = "names_of_allah.json"
    const val arabicBabyFileNames = "arabic_names.json"
    const val prophetFileNames = "prophet_names.json"
    const val ProphetAllFileNames = "prophet_swa_99_names.json"

    const val KhalifaFileName = "khalifa_names.json"
    const val SahabaFileName = "sahaba_names.json"
    const val SahabiyatFileName = "sahabiyat_names.json"


    const val ProphetDaughterFileName = "prophet_daughter_names.json"
    const val ProphetSonFileName = "prophet_son_names.json"
    const val ProphetWifeFileName = "prophet_wife_names.json"


    /**
     * Ad unit IDs, one per screen and ad format. Each is a fixed string, so changing an ad
     * placement means editing these values.
     */
    const val BANNER_AD_LIST_SCREEN_ID = "ca-app-pub-0000000000000000/0000000001"
    const val BANNER_AD_CUSTOM_NAME_SCREEN_ID = "ca-app-pub-0000000000000000/0000000002"
    const val BANNER_AD_FILTER_SCREEN_ID = "ca-app-pub-0000000000000000/0000000003"
    const val NATIVE_AD_CUSTOM_NAME_SCREEN_ID = "ca-app-pub-0000000000000000/0000000004";
    const val REWARDED_INTERSTITIAL_AD_CUSTOM_NAME_SCREEN_ID = "ca-app-pub-0000000000000000/0000000005";
}
