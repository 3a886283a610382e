package com.bravazo.online.presentation.profile

import com.bravazo.online.presentation.register.RegisterActivity
import java.util.WeakHashMap

// Interim: the address parts that BottomSheetLocationFragment's "save" flow hands to
// RegisterActivity, which does not declare them (yet). Once RegisterActivity has these vars, its
// members take precedence and this file can go.
private val registerLocation = WeakHashMap<RegisterActivity, MutableMap<String, String?>>()

private fun RegisterActivity.location(key: String): String? = registerLocation[this]?.get(key)

private fun RegisterActivity.location(key: String, value: String?) {
    registerLocation.getOrPut(this) { mutableMapOf() }[key] = value
}

internal var RegisterActivity.countryName: String get() = location("countryName") ?: ""; set(v) = location("countryName", v)
internal var RegisterActivity.countryId: String get() = location("countryId") ?: ""; set(v) = location("countryId", v)
internal var RegisterActivity.countryCode: String get() = location("countryCode") ?: ""; set(v) = location("countryCode", v)
internal var RegisterActivity.provinceName: String get() = location("provinceName") ?: ""; set(v) = location("provinceName", v)
internal var RegisterActivity.provinceId: String get() = location("provinceId") ?: ""; set(v) = location("provinceId", v)
internal var RegisterActivity.cityName: String get() = location("cityName") ?: ""; set(v) = location("cityName", v)
internal var RegisterActivity.cityId: String get() = location("cityId") ?: ""; set(v) = location("cityId", v)
internal var RegisterActivity.districtName: String get() = location("districtName") ?: ""; set(v) = location("districtName", v)
internal var RegisterActivity.thoroughfareName: String? get() = location("thoroughfareName"); set(v) = location("thoroughfareName", v)
internal var RegisterActivity.subThoroughfareName: String? get() = location("subThoroughfareName"); set(v) = location("subThoroughfareName", v)
internal var RegisterActivity.postalCode: String get() = location("postalCode") ?: ""; set(v) = location("postalCode", v)
