/*
 * Carousel item pairing an integer id with banner data, which stays replaceable; getData returns
 * whichever bannerData is current.
 */
package com.bravazo.online.presentation.home.model

import alirezat775.lib.carouselview.CarouselModel
import com.bravazo.online.data.home.model.BannerData

class SampleModel (val id: Int, var bannerData: BannerData): CarouselModel() {
    fun getData() : BannerData {
        return bannerData
    }
}
