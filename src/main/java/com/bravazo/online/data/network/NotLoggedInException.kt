/*
 * A singleton exception whose message is the shared session-expired text.
 */
package com.bravazo.online.data.network

object NotLoggedInException : Exception(SESSION_EXPIRED_MSG)
