/*
 * Mutable entry with a name, an Int image, an id that defaults to 0 and an optional disscount.
 */
package com.bravazo.online.data.order.model

class RetailModel(
    var id:Int = 0,
    var name:String,
    var image:Int,
    var disscount:String? = null
)
