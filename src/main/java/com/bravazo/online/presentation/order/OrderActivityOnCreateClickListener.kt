/*
 * Top-level click listener with an empty body, so clicks do nothing.
 */
package com.bravazo.online.presentation.order

import android.view.View

 val OrderActivityOnCreateClickListener = View.OnClickListener {

}
