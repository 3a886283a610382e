/*
 * Carousel item that carries only a single text string.
 */
package com.bravazo.online.presentation.home.model

import alirezat775.lib.carouselview.CarouselModel

class EmptySampleModel (val text: String): CarouselModel()
