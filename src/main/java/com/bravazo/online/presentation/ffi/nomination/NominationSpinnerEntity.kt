/*
 * Spinner entry wrapping one display string, tagged with its row Type.
 */
package com.bravazo.online.presentation.ffi.nomination

sealed class NominationSpinnerEntity(val type: Type) {

    enum class Type {
        ITEM
    }

    class Item(val value: String) : NominationSpinnerEntity(Type.ITEM)
}
