package com.bravazo.online.presentation.profile

/** The gender codes in the order of R.array.gender_list, after its prompt (position 0). */
private val genderCodes = listOf("M", "F", "O")

/** The gender_list position of a stored gender code: 1 M, 2 F, 3 O; anything else the prompt, 0. */
fun genderPosition(code: String?): Int = genderCodes.indexOf(code) + 1

/** The gender code at a gender_list position; the prompt has none. */
fun genderAt(position: Int): String? = genderCodes.getOrNull(position - 1)
