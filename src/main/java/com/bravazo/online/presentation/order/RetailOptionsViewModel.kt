/*
 * Holds the retail options list and the path and link fields that the activity turns into outlet
 * URLs. The defaults below apply unless setDataFromHashedId sees one specific hash id. That id
 * swaps in every field except gotixLink and lists JD.ID instead of Gotix.
 */
package com.bravazo.online.presentation.order

import androidx.lifecycle.ViewModel
import com.bravazo.online.R
import com.bravazo.online.data.order.model.RetailModel

class RetailOptionsViewModel : ViewModel() {
    val listRetail: MutableList<RetailModel> = mutableListOf()

    var tokopediaPath = "story-of-dinda"
    var blibliPath = "merchant/bioskop-online-official-store/BIO-60064"
    var shoppeId = "2759"
    var gotixLink = "https://bit.ly/storyofdindagotix"
    var loketLink = "https://www.loket.com/event/story-of-dinda_93mY"
    var tixidId = "APAf"
    /**
     * This is only given a value in the matching-hash branch, which is also the only branch that
     * lists id 6.
     */
    var jdIdPath = ""

    /**
     * Each call appends to listRetail without clearing it, so a second call would duplicate rows.
     * For example, the resulting order is ids 0, 1, 2, then 6 or 3, then 4 and 5.
     */
    fun setDataFromHashedId(hashId: String) {

        listRetail.add(RetailModel(0, "Tokopedia", R.drawable.ic_tokped))
        listRetail.add(RetailModel(1, "Blibli", R.drawable.ic_blibli_logo))
        listRetail.add(RetailModel(2, "Shopee", R.drawable.ic_shopee_logo))

        if (hashId == "AXDyPQzxkvZgVJK") {
            tokopediaPath = "nussa-bioskop-online"
            blibliPath = "p/voucher-bioskop-film-nussa/ps--BIO-60064-00008"
            shoppeId = "2958"
            loketLink = "https://widget.loket.com/widget/3lyhnykztpskegi2"
            tixidId = "z4Qa"
            jdIdPath = "bioskop-online-nussa_655901166/655900507.html"

            listRetail.add(RetailModel(6, "JD.ID", R.drawable.ic_jdid_logo))
        } else {
            listRetail.add(RetailModel(3, "Gotix", R.drawable.ic_gotix))
        }

        listRetail.add(RetailModel(4, "Loket", R.mipmap.ic_loket_logo))
        listRetail.add(RetailModel(5, "Tixid", R.drawable.ic_tixid))
    }
}
