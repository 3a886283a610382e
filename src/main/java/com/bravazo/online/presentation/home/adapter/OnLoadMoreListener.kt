/*
 * Callback the adapters call when the last row binds and loading is idle.
 */
package com.bravazo.online.presentation.home.adapter

interface OnLoadMoreListener {
    fun onLoadMore()
}
