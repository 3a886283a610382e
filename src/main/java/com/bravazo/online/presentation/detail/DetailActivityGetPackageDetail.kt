package com.bravazo.online.presentation.detail

suspend fun DetailActivity.loadPackageDetail() {
    // Stores the fetched package data, clears the loading state, then renders it.
    detailViewModel.getPackageDetail(hashId).observe(this) { response ->
        tagDetailDataPackage = response.data
        isLoadingContent(false)
        setPackageDetail()
    }
}
