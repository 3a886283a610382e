/*
 * Wraps the SharedPreferences held by BioskopApp.instance in typed getters and setters keyed by
 * string. Each write uses apply, so it reaches memory at once and reaches disk in the background.
 */
package com.bravazo.online.db

import com.bravazo.online.app.BioskopApp

object SharedPreferenceDb {

    fun setDataString(keyword: String?, value: String?){
        BioskopApp.instance.sharedPreference
            .edit().putString(keyword, value).apply()
    }

    /**
     * Returns the literal "undefined" when the key is absent, never null.
     */
    fun getDataString(keyword: String): String {
        return BioskopApp.instance.sharedPreference
            .getString(keyword, "undefined")!!
    }

    fun setDataInt(keyword: String?, value: Int = 0){
        BioskopApp.instance.sharedPreference
            .edit().putInt(keyword, value).apply()
    }

    fun getDataInt(keyword: String): Int {
        return BioskopApp.instance.sharedPreference.getInt(keyword,0)
    }

    /**
     * Stored as a set, so duplicates collapse and order is not kept.
     */
    fun setDataStringSet(keyword: String?, value: MutableList<String> = mutableListOf()){
        BioskopApp.instance.sharedPreference
            .edit().putStringSet(keyword, value.toSet()).apply()
    }

    /**
     * An absent key yields an empty mutable list.
     */
    fun getDataStringSet(keyword: String): MutableList<String> {
        return BioskopApp.instance.sharedPreference.getStringSet(keyword, setOf()
        )!!.toMutableList()
    }

    fun removeData(keyword: String?){
        BioskopApp.instance.sharedPreference.edit().remove(keyword).apply()
    }

}
