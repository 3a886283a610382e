/*
 * Predicate over onboarding showcase details that accepts only entries whose target number equals
 * 12001.
 */
package com.bravazo.online.presentation.register

import com.bravazo.online.data.remote.response.onboarding.OnBoardingResponse

internal object Showcase12001Matcher : Function1<OnBoardingResponse.ScopesDetail.ShowcasesDetail, Boolean> {
    override fun invoke(it: OnBoardingResponse.ScopesDetail.ShowcasesDetail): Boolean = it.targetNumber == 12001
}
