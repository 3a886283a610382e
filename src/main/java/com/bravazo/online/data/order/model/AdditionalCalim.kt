/*
 * Data class with one nullable field that defaults to null, so AdditionalCalim() is valid.
 */
package com.bravazo.online.data.order.model

data class AdditionalCalim(
    var id_title  : String? = null,
)
