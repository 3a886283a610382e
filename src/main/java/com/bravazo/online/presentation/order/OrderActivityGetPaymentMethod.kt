/*
 * Extension on OrderActivity that first routes the view model's error messages to toasts, then
 * observes the payment-method list and binds it to a vertical RecyclerView through
 * PaymenMethodAdapter. Being suspend, it can only be called from a coroutine or another suspend
 * function.
 */
package com.bravazo.online.presentation.order

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.utils.showToast

suspend fun OrderActivity.loadPaymentMethod(){
    orderViewModel.errorMessage.observe(this) { showToast(it, this) }
    orderViewModel.getPaymentMethod().observe(this, Observer {
        // The unchecked cast requires data to be an ArrayList of PayMethodData, otherwise a
        // ClassCastException is thrown inside the observer.
        val listPayment = it.data as ArrayList<PayMethodData>
        paymenMethodAdapter =
            PaymenMethodAdapter(listPayment, this)
        findViewById<RecyclerView>(R.id.recPayment).adapter = paymenMethodAdapter
        findViewById<RecyclerView>(R.id.recPayment).layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
    })
    // The progress bar is hidden as soon as the observers are registered, independent of when the
    // list arrives.
    findViewById<ProgressBar>(R.id.proGressOrder).visibility = View.GONE
}
