/*
 * Shows the home screen's tag sections as a vertical list, each row holding a title, an arrow and
 * a horizontal list built from a nested TagDetailAdapter. Each TagData row becomes one of two view
 * types, both using the item_tag layout. For rows with a hashed_id, the nested adapter gets the
 * row's tagData items and a load-more listener. For rows without one, it gets the row's
 * tagDetailData package entries. Tapping a row's title or arrow logs a tag visit and opens
 * CategoryActivity, with a "type" extra that depends on the row's view type.
 */
package com.bravazo.online.presentation.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravazo.online.R
import com.bravazo.online.base.BaseAdapter
import com.bravazo.online.data.home.model.ItemTag
import com.bravazo.online.data.home.model.TagData
import com.bravazo.online.data.home.model.TagDetailData
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.utils.visitTagDetailEventLog

/**
 * datalis is kept by reference and read again by position inside the click and load-more
 * callbacks, not only while binding.
 */
class TagAdapter(private var datalis: ArrayList<TagData>,var mainActivity: Activity) : BaseAdapter() {

    override fun getItemCount(): Int {
        return datalis.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
            ViewHolderPackage(view)
        }else{
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * A row whose hashed_id is empty becomes type 1 (ViewHolderPackage) and every other row
     * becomes type 0. Since both types inflate item_tag, the type only chooses which binding
     * branch runs.
     */
    override fun getItemViewType(position: Int): Int {
        return if (datalis[position].hashed_id == ""){
            1
        }else{
            0
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.titleItem).text = datalis[position].name
            // listData is created for this bind and shared by the nested adapter and the load-more
            // callback, so adding to it changes what the horizontal list shows.
            var listData = ArrayList<ItemTag>()
            datalis[position].tagData?.let { listData.addAll(it) }
            var adapter = TagDetailAdapter(listData,null,mainActivity,datalis[position].type)
            adapter.loadMoreListener = object :OnLoadMoreListener{
                override fun onLoadMore() {
                    // The nested adapter calls onLoadMore from inside its own onBindViewHolder, so
                    // the change is posted to run after the current layout pass instead of during
                    // it.
                    holder.itemView.findViewById<RecyclerView>(R.id.recTag).post(Runnable {
                        // Only rows with more than three tag items grow. With 4 items, one
                        // load-more appends the same 4 again, giving 8, and notifyDataChanged also
                        // clears the nested adapter's isLoading.
                        if (
                            (datalis[position].tagData?.size
                                ?: 0) > 3
                        ) {
                            datalis[position].tagData?.let { listData.addAll(it) }
                            adapter.notifyDataChanged()
                        }
                    })
                }
            }
            holder.itemView.findViewById<RecyclerView>(R.id.recTag).adapter = adapter
            holder.itemView.findViewById<RecyclerView>(R.id.recTag).layoutManager =
                LinearLayoutManager(
                    mainActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                holder.itemView.findViewById<ImageView>(R.id.arrowTerbaru).visibility = View.VISIBLE
            // The title bar and the arrow share this listener. For type 0 rows hashed_id is never
            // empty, so the check passes and CategoryActivity opens with type 2.
            var click = View.OnClickListener {
                if(datalis[position].hashed_id.length > 0) {
                    mainActivity.visitTagDetailEventLog(datalis[position].hashed_id,datalis[position].name)

                    val intent = Intent(mainActivity, CategoryActivity::class.java)
                    intent.putExtra("title", datalis[position].name)
                    intent.putExtra("hashid", datalis[position].hashed_id)
                    intent.putExtra("type", 2)
                    mainActivity.startActivity(intent)
                }
            }
            holder.itemView.findViewById<LinearLayout>(R.id.llTitleTag).setOnClickListener(
                click
            )

            holder.itemView.findViewById<ImageView>(R.id.arrowTerbaru).setOnClickListener(
                click
            )
        }else if(holder is ViewHolderPackage){
            holder.itemView.findViewById<TextView>(R.id.titleItem).text = datalis[position].name
            holder.itemView.findViewById<ImageView>(R.id.arrowTerbaru).visibility = View.VISIBLE
            // Package rows open CategoryActivity with type 5, and the "hashid" extra is the row's
            // hashed_id, which is empty for this view type.
            var click = View.OnClickListener {
                mainActivity.visitTagDetailEventLog(datalis[position].hashed_id,datalis[position].name)
                val intent = Intent(mainActivity, CategoryActivity::class.java)
                intent.putExtra("title", datalis[position].name)
                intent.putExtra("hashid", datalis[position].hashed_id)
                intent.putExtra("type", 5)
                mainActivity.startActivity(intent)
            }

            holder.itemView.findViewById<LinearLayout>(R.id.llTitleTag).setOnClickListener(
                click
            )
            holder.itemView.findViewById<ImageView>(R.id.arrowTerbaru).setOnClickListener(
                click
            )
            // Package entries go in as the nested adapter's second list, with the first list null.
            // No load-more listener is set, so this list does not grow after binding.
            var listData = ArrayList<TagDetailData>()
            datalis[position].tagDetailData?.let { listData.addAll(it) }
            var adapter = TagDetailAdapter(null,listData,mainActivity,datalis[position].type)
            holder.itemView.findViewById<RecyclerView>(R.id.recTag).adapter = adapter
            holder.itemView.findViewById<RecyclerView>(R.id.recTag).layoutManager =
                LinearLayoutManager(
                    mainActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ViewHolderPackage(view: View) : RecyclerView.ViewHolder(view)
}
