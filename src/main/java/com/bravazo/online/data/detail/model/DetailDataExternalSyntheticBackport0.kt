package com.bravazo.online.data.detail.model
