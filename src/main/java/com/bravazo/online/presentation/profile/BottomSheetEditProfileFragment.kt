/*
 * Declares two private argument key strings that are visible only within this file.
 */
package com.bravazo.online.presentation.profile

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
