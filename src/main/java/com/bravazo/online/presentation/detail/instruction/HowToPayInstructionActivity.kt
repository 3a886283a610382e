/*
 * Shows a fixed guide of payment steps. onCreate builds five payment-method entries, each with its
 * own list of image-and-text steps taken from resources, and hands them to HowToPayListAdapter,
 * which nests a HowToPayItemAdapter inside each entry. The hash id and title read from the
 * launching intent are used only to call changePaymentMethodEventLog when the confirm button is
 * pressed. That button returns RESULT_OK, while the back image just finishes.
 */
package com.bravazo.online.presentation.detail.instruction

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.order.model.HowToPayData
import com.bravazo.online.data.order.model.PayMethodData
import com.bravazo.online.utils.changePaymentMethodEventLog

class HowToPayInstructionActivity : AppCompatActivity() {

    /**
     * Assigned only inside initiateAdapter, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HowToPayListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_pay_instruction)

        // Must follow setContentView, because initiateAdapter looks up rvListPay in the inflated
        // layout.
        initiateAdapter()

        // Missing extras fall back to empty strings, so the log call below always receives
        // non-null arguments.
        val hashId = intent.getStringExtra("hashid") ?: ""
        val titlemovie = intent.getStringExtra("getTitleMovie") ?: ""

        findViewById<Button>(R.id.btnUnderstand).setOnClickListener{
            // The result has to be set before finish for the caller to see RESULT_OK.
            setResult(RESULT_OK)
            changePaymentMethodEventLog(hashId, titlemovie, "Web")
            Log.d("Clevertap","changePayment btnUnderstand")
            finish()
        }

        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        findViewById<ImageView>(R.id.backImg).setOnClickListener {
            finish()
        }

    }

    /**
     * Each step pairs a drawable with its description string, and the order of the adds is the
     * display order, so the fourth add in a list is shown as step 4.
     */
    private fun initiateAdapter() {
        val dataList = ArrayList<PayMethodData>()

        val higfPayGopay = ArrayList<HowToPayData>()
        val howPayDana = ArrayList<HowToPayData>()
        val higfPayShopeeList = ArrayList<HowToPayData>()
        val higfPayCcList = ArrayList<HowToPayData>()
        val higfPayPulsaList = ArrayList<HowToPayData>()


        higfPayGopay.add(HowToPayData(R.drawable.howtopay_gopay_1, getString(R.string.howtopay_gopay_1_description) ))
        higfPayGopay.add(HowToPayData(R.drawable.howtopay_gopay_2, getString(R.string.howtopay_gopay_2_description)))
        higfPayGopay.add(HowToPayData(R.drawable.howtopay_gopay_3, getString(R.string.howtopay_gopay_3_description)))
        higfPayGopay.add(HowToPayData(R.drawable.howtopay_gopay_4, getString(R.string.howtopay_gopay_4_description)))

        howPayDana.add(HowToPayData(R.drawable.howtopay_dana_1, getString(R.string.howtopay_dana_1_description)))
        howPayDana.add(HowToPayData(R.drawable.howtopay_dana_2, getString(R.string.howtopay_dana_2_description)))

        higfPayShopeeList.add(HowToPayData(R.drawable.howtopay_shoopepay_1, getString(R.string.howtopay_shopeepay_1_description)))
        higfPayShopeeList.add(HowToPayData(R.drawable.howtopay_shoopepay_2, getString(R.string.howtopay_shopeepay_2_description)))
        higfPayShopeeList.add(HowToPayData(R.drawable.howtopay_shoopepay_3, getString(R.string.howtopay_shopeepay_3_description)))
        higfPayShopeeList.add(HowToPayData(R.drawable.howtopay_shoopepay_4, getString(R.string.howtopay_shopeepay_4_description)))

        higfPayCcList.add(HowToPayData(R.drawable.howtopay_cc_1, getString(R.string.howtopay_cc_1_description)))
        higfPayCcList.add(HowToPayData(R.drawable.howtopay_cc_2, getString(R.string.howtopay_cc_2_description)))
        higfPayCcList.add(HowToPayData(R.drawable.howtopay_cc_3, getString(R.string.howtopay_cc_3_description)))
        higfPayCcList.add(HowToPayData(R.drawable.howtopay_cc_4, getString(R.string.howtopay_cc_4_description)))


        higfPayPulsaList.add(HowToPayData(R.drawable.howtopay_pulsa_1, getString(R.string.howtopay_pulsa_1_description)))
        higfPayPulsaList.add(HowToPayData(R.drawable.howtopay_pulsa_2, getString(R.string.howtopay_pulsa_2_description)))

        // Only the name, icon and step list differ between the five entries; the other constructor
        // arguments are identical for all of them.
        dataList.add(PayMethodData("",getString(R.string.gopay), "",0.0,"","",R.drawable.gopay_icon, higfPayGopay))
        dataList.add(PayMethodData("",getString(R.string.dana), "",0.0,"","",R.drawable.dana_icon, howPayDana))
        dataList.add(PayMethodData("",getString(R.string.shopee_pay), "",0.0,"","",R.drawable.ic_shopee_pay, higfPayShopeeList))
        dataList.add(PayMethodData("",getString(R.string.credit_card), "",0.0,"","",R.drawable.ic_credit_card, higfPayCcList))
        dataList.add(PayMethodData("",getString(R.string.pulsa), "",0.0,"","",R.drawable.ic_pulsa, higfPayPulsaList))

        // Nothing is added to dataList after this point, so the methods shown stay fixed for the
        // life of the screen.
        adapter = HowToPayListAdapter(dataList)

        findViewById<RecyclerView>(R.id.rvListPay).adapter = adapter
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // the methods vertically.
        findViewById<RecyclerView>(R.id.rvListPay).layoutManager = LinearLayoutManager(this)
    }
}
