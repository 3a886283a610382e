/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.bravazo.online.presentation.history

class HistoryViewModel
