/*
 * Watches the view model's wishlist check for hashedMovie. When it reports true, it shows the
 * remove button and hides the add button; a false result changes neither button.
 */
package com.bravazo.online.presentation.detail

import android.view.View
import android.widget.LinearLayout
import com.bravazo.online.R
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers

fun DetailActivity.observeWhistList(){
  launch(Dispatchers.Main) {
      detailViewModel.checkWhistList(hashedMovie).observe(this@observeWhistList) {
          if (it.data) {
              findViewById<LinearLayout>(R.id.btnHapus).visibility = View.VISIBLE
              findViewById<LinearLayout>(R.id.btnDaftarku).visibility = View.GONE
          }
      }
  }
}
