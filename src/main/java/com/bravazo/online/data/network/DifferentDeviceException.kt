/*
 * Defines one shared exception object with a fixed, user-facing message.
 */
package com.bravazo.online.data.network

object DifferentDeviceException : Exception("Kamu masuk dari perangkat lain, silakan masuk kembali")
