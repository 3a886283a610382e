/*
 * Describes an onboarding payload as nested Kotlin data classes whose JSON keys Gson binds through
 * @SerializedName. A top-level version sits beside a list of controls, each with its settings, and
 * a list of scopes, each holding showcases. A showcase can carry its own trigger and its own
 * override controls, which reuse the ControlsDetail shape from the top level.
 */
package com.bravazo.online.data.remote.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnBoardingResponse(
    @SerializedName("version") var version: String,
    @SerializedName("controls") var controls: List<ControlsDetail>,
    @SerializedName("scopes") var scopes: List<ScopesDetail>
) {
    data class ControlsDetail(
        @SerializedName("target") var target: String?,
        @SerializedName("target_string") var targetString: String?,
        @SerializedName("target_number") var targetSumber: Int?,
        @SerializedName("settings") var settings: List<SettingsDetail>
    ) {
        data class SettingsDetail(
            @SerializedName("style") var style: String?,
            @SerializedName("content") var content: String?,
            @SerializedName("content_type") var contentType: String?,
        )
    }

    data class ScopesDetail(
        @SerializedName("target") var target: String?,
        @SerializedName("target_string") var targetString: String?,
        @SerializedName("target_number") var targetNumber: Int?,
        @SerializedName("showcases") var showcases: List<ShowcasesDetail>
    ) {
        data class ShowcasesDetail(
            @SerializedName("sequence_id") var sequenceId: String?,
            @SerializedName("target") var target: String?,
            @SerializedName("target_string") var targetString: String?,
            @SerializedName("target_number") var targetNumber: Int?,
            @SerializedName("content") var content: String?,
            @SerializedName("content_type") var contentType: String?,
            @SerializedName("condition") var condition: String?,
            @SerializedName("trigger") var trigger: TriggerDetail?,
            @SerializedName("skippable") var skippable: Boolean?,
            @SerializedName("override_controls") var overrideControls: List<ControlsDetail>
        ) {
            /**
             * Holds a trigger's key, operation and value, all as strings; nothing here parses or
             * checks them.
             */
            data class TriggerDetail(
                @SerializedName("key") var key: String?,
                @SerializedName("operation") var operation: String?,
                @SerializedName("value") var value: String?,
            )
        }
    }
}
