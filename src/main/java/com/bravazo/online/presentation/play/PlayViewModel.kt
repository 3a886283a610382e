/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.bravazo.online.presentation.play

class PlayViewModel
