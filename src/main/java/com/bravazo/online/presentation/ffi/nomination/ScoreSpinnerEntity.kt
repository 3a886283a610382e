/*
 * Score spinner entry wrapping one display string, tagged with its row Type.
 */
package com.bravazo.online.presentation.ffi.nomination

sealed class ScoreSpinnerEntity(val type: Type) {

    enum class Type {
        ITEM
    }

    class Item(val value: String) : ScoreSpinnerEntity(Type.ITEM)
}
