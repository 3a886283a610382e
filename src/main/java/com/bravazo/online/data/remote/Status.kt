/*
 * Three states for a remote call: succeeded, failed, or still running.
 */
package com.bravazo.online.data.remote

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
