package com.bravazo.online.data.remote.response.ffi

/**
 * One viewer's watch record of a festival film; no field of it is read.
 */
class WatchFfiResponse
