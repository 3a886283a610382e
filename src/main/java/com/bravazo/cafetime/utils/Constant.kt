/*
 * Empty singleton object in the utils package that declares no members.
 */
package com.bravazo.cafetime.utils

object Constant
