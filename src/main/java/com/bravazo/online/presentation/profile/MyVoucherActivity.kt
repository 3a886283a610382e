package com.bravazo.online.presentation.profile

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravazo.online.data.detail.model.payment.VoucherData
import com.bravazo.online.databinding.ActivityMyVoucherBinding
import com.bravazo.online.presentation.detail.DetailViewModel
import com.bravazo.online.utils.Constant
import com.bravazo.online.utils.PrefManager
import com.bravazo.online.utils.toVisibilityOrGone
import com.bravazo.online.utils.visitMyVoucherEventLog

import org.koin.android.ext.android.inject

class MyVoucherActivity : AppCompatActivity() {
    lateinit var binding: ActivityMyVoucherBinding
    lateinit var adapter: MyVoucherAdapter
    private val viewModel: MyVoucherViewModel by inject()
    private val prefManager: PrefManager by inject()
    private val detailViewModel: DetailViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVoucherBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        adapter = MyVoucherAdapter(viewModel.listMyVoucher, object : MyVoucherAdapter.MyVoucherListener {
            override fun onUsingVoucher(data: VoucherData) {
                showConfirmDialogUsingVoucher(prefManager, data)
            }
        }, detailViewModel, this)

        binding.run {
            // Goes through onBackPressed so closing also clears the tracking hash.
            closeVoucher.setOnClickListener {
                onBackPressed()
            }

            rvVoucher.adapter = adapter
            rvVoucher.layoutManager = LinearLayoutManager(this@MyVoucherActivity)
        }

        // Only a true result refreshes the list; a false one leaves it as it was.
        viewModel.isSuccess.observe(this){
            if (it){
                binding.run {
                    // The list is hidden entirely when there are no vouchers.
                    rvVoucher.visibility = viewModel.listMyVoucher.isNotEmpty().toVisibilityOrGone()
                    adapter.notifyDataChanged()
                }
            }
        }
        viewModel.getMyVoucher()
    }

    override fun onResume() {
        super.onResume()
        visitMyVoucherEventLog()
        Log.d("CekSound","visitMyVoucherEventLog")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs for both the close button and the system back action.
        Constant.HASHIDAPPSFLYER = ""
    }
}
