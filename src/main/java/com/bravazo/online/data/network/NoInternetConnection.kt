/*
 * A singleton exception carrying a fixed no-internet message for users.
 */
package com.bravazo.online.data.network

object NoInternetConnection : Exception("Tidak ada koneksi internet, silahkan periksa koneksi internet terlebih dahulu")
