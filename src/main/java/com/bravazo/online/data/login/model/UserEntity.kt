/*
 * Holds a mutable pair of user id and user name.
 */
package com.bravazo.online.data.login.model

data class UserEntity (
    var id: Int,
    var userName: String
)
