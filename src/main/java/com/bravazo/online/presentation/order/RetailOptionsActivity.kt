/*
 * Shows the retail outlets offered for one hashed id and opens the chosen outlet's page in the
 * browser. The "hashId" extra is passed to the view model, which fills listRetail. The adapter is
 * then built over that same list. A tap maps the item's id to a URL made from the view model's
 * path and link fields.
 */
package com.bravazo.online.presentation.order

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.data.order.model.RetailModel
import com.bravazo.online.utils.openLinkForceInBrowser
import org.koin.android.ext.android.inject

class RetailOptionsActivity : AppCompatActivity() {
    private var hashId: String? = null
    private val viewModel: RetailOptionsViewModel by inject()
    lateinit var adapter: RetailOptionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retail_options)

        intent?.getStringExtra("hashId")?.let {
            hashId = it
        }

        findViewById<ImageView>(R.id.arrowBackDetail).setOnClickListener {
            finish()
        }


        // This must run before the adapter is built so the adapter sees the filled list; without a
        // hashId extra this screen adds no rows.
        hashId?.let {
            viewModel.setDataFromHashedId(it)
        }


        adapter = RetailOptionsAdapter(viewModel.listRetail, object : RetailOptionsAdapter.OnClickListener {
            override fun onItemClicked(retail: RetailModel) {
                // These ids must match the ones assigned in RetailOptionsViewModel. Ids 3 and 4
                // use full links held by the view model, while the others add a path or id to a
                // fixed base URL. An unknown id gives null, so the tap does nothing.
                val url = when (retail.id) {
                    0 -> "https://www.tokopedia.com/events/detail/" + viewModel.tokopediaPath + "/"
                    1 -> "https://www.blibli.com/" + viewModel.blibliPath
                    2 -> "https://shopee.co.id/produk-digital/m/events/events/" + viewModel.shoppeId
                    3 -> viewModel.gotixLink
                    4 -> viewModel.loketLink
                    5 -> "https://tixidmobile.page.link/" + viewModel.tixidId
                    6 -> "https://www.jd.id/product/" + viewModel.jdIdPath
                    else -> null
                }
                url?.let { openLinkForceInBrowser(it) }
            }
        })
        findViewById<RecyclerView>(R.id.rvListRetail).adapter = adapter
        findViewById<RecyclerView>(R.id.rvListRetail).layoutManager = LinearLayoutManager(this)
    }
}
