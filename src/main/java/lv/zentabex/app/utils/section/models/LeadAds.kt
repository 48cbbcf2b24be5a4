/*
 * Immutable value holder grouping two advert ids, a string-to-string input map, four text fields
 * and a stats URL.
 */
package lv.zentabex.app.utils.section.models

data class LeadAds(
        val advertId: Int,
        val hiddenAdvertId: Int,
        val inputData: Map<String, String>,
        val consentText: String,
        val buttonLabel: String,
        val thanksText: String,
        val statsUrl: String
)
