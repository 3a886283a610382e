/*
 * Feeds a carousel of home banners, where each item is either an EmptySampleModel shown as a
 * text-only placeholder or a SampleModel whose data picks both the image to load and what a tap
 * opens. getItemViewType sorts items into two view types, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it and attaches the banner click routing. Image taps start
 * PlayActivity, DetailActivity, CategoryActivity or a browser view, mostly logging through
 * bannerClickEventLog first. Title taps go instead to the OnClick listener set through
 * setOnClickListener.
 */
package com.bravazo.online.presentation.home.adapter

import alirezat775.lib.carouselview.CarouselAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravazo.online.R
import com.bravazo.online.presentation.category.CategoryActivity
import com.bravazo.online.presentation.detail.DetailActivity
import com.bravazo.online.presentation.home.HomeFragment
import com.bravazo.online.presentation.home.model.EmptySampleModel
import com.bravazo.online.presentation.home.model.SampleModel
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.bannerClickEventLog
import com.squareup.picasso.Picasso

class SampleAdapter(mainActivity: Activity) : CarouselAdapter() {

    /**
     * Holds the holder last created or bound; each method that sets it reads it back straight
     * away, so it carries no state from one call to the next.
     */
    private var vh: CarouselViewHolder? = null
    /**
     * Serves as the context for the bundled drawable and as the starting point of every intent a
     * banner tap launches.
     */
    var mainActivity: Activity = mainActivity

    /**
     * Receives title taps only; while it is null those taps do nothing.
     */
    var onClick: OnClick? = null

    fun setOnClickListener(onClick: OnClick?) {
        this.onClick = onClick
    }

    private val NORMAL_ITEM = 1
    private var EMPTY_ITEM = 0
    private val BANNER_HARDCODE_ITEM = 2


    /**
     * Any item that isn't an EmptySampleModel gets NORMAL_ITEM, which is why onBindViewHolder can
     * cast such items to SampleModel.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is EmptySampleModel) {
            EMPTY_ITEM
        } else {
            NORMAL_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View
        // Every view type other than NORMAL_ITEM falls through to the empty layout.
        return if (viewType == NORMAL_ITEM) {
            view = layoutInflater.inflate(R.layout.item_carousel, parent, false)
            vh = MyViewHolder(view)
            vh as MyViewHolder
        } else {
            view = layoutInflater.inflate(R.layout.item_empty_carousel, parent, false)
            vh = EmptyMyViewHolder(view)
            vh as EmptyMyViewHolder
        }
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            vh = holder
            val sampleModel = items[position] as SampleModel
            (vh as MyViewHolder).imageBanner

            val data = sampleModel.getData()

            // The image source depends on data.type: the bundled drawable for the hard-coded
            // banner, the series portrait for type 4, the detail spotlight for 9999 and the title
            // portrait for anything else.
            if (data.type == HomeFragment.HARDCODE_BANNER_TYPE) {
                (vh as MyViewHolder).imageBanner.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.oxygen_banner_portrait))
            } else if (data.type == 4) {
                Picasso.get().load(data.series?.images?.image_thumbnail_portrait).into((vh as MyViewHolder).imageBanner)
            } else if (data.type == 9999) {
                Picasso.get().load(data.detail?.spotlight_portrait).into((vh as MyViewHolder).imageBanner)
            } else {
                Picasso.get().load(data.title?.images?.thumbnail_portrait).into((vh as MyViewHolder).imageBanner)
            }



            (vh as MyViewHolder).imageBanner.setOnClickListener {
                // The hashed id check runs before every type check, so this one title opens the
                // player with a fixed video id whatever its type.
                if (data.title?.hashed_id == "4B7LkxQk5vdNnYa") {
                    val intent = Intent(mainActivity, PlayActivity::class.java)
                    intent.putExtra("videoId","6238425971001")
                    mainActivity.startActivity(intent)
                } else if(data.type == HomeFragment.HARDCODE_BANNER_TYPE) {
                    // For the hard-coded banner the title description is parsed as the URL to
                    // view.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(
                        data.title?.description))
                    mainActivity.startActivity(browserIntent)
                } else if(data.type == 4) {
                    val intent = Intent(mainActivity, DetailActivity::class.java)
                    intent.putExtra("type", data.type)

                    mainActivity.bannerClickEventLog(data.series?.hashed_id ?: "", data.series?.title ?: "")

                    intent.putExtra("hashid", data.series?.hashed_id)
                    mainActivity.startActivity(intent)
                } else if(data.type == 9999) {
                    val intent = Intent(mainActivity, DetailActivity::class.java)
                    // A missing detail URL turns the tap into a no-op: nothing is logged or
                    // started.
                    val url = data.detail?.url ?: return@setOnClickListener
                    if(url?.contains("cinemahub.example/promo")!!){
                        mainActivity.bannerClickEventLog(data.hashed_id ?: "", "Promo")
                        val categoryIntent = Intent(mainActivity, CategoryActivity::class.java)
                        categoryIntent.putExtra("title", "Promo Hari Ini")
                        categoryIntent.putExtra("hashid", "")
                        categoryIntent.putExtra("type", 5)
                        mainActivity.startActivity(categoryIntent)
                        // Only the category opens, as in the browser branch below.
                        return@setOnClickListener
                    } else if(url?.contains("cinemahub.example/film/category/") == true){
                        // The category test must come before the film test below, because a
                        // category URL also contains the film path. The hash id is the last path
                        // segment: …/film/category/abc gives abc, and a trailing slash gives an
                        // empty string.
                        val listUrl = url.split("/")

                        mainActivity.bannerClickEventLog(listUrl.last() ?: "", "Category")

                        val categoryIntent = Intent(mainActivity, CategoryActivity::class.java)
                        categoryIntent.putExtra("title", "")
                        categoryIntent.putExtra("hashid", listUrl.last())
                        mainActivity.startActivity(categoryIntent)
                        Log.d("BioskopApp", "${listUrl.last()} ${listUrl.size}")
                        return@setOnClickListener
                    }  else if(url?.contains("cinemahub.example/package/") == true){
                        // The package, film and series branches only fill the DetailActivity
                        // intent, then fall through to the single startActivity after the chain.
                        // The film branch sets no type extra.
                        val listUrl = url.split("/")
                        intent.putExtra("hashid", listUrl.last())
                        intent.putExtra("type", 5)

                        mainActivity.bannerClickEventLog(listUrl.last() ?: "", data.title?.name ?: "")
                    } else if(url?.contains("cinemahub.example/film/") == true){
                        val listUrl = url.split("/")
                        intent.putExtra("hashid", listUrl.last())

                        mainActivity.bannerClickEventLog(listUrl.last() ?: "", data.title?.name ?: "")

                    } else if(url?.contains("cinemahub.example/series/") == true){
                        val listUrl = url.split("/")
                        intent.putExtra("hashid", listUrl.last())
                        intent.putExtra("type", 4)

                        mainActivity.bannerClickEventLog(listUrl.last() ?: "", data.title?.name ?: "")
                    } else {
                        // Any other URL is logged with the series fields rather than the URL, then
                        // opened in a browser.
                        mainActivity.bannerClickEventLog(data.series?.hashed_id ?: "", data.series?.title ?: "")

                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(
                            data.detail?.url))
                        mainActivity.startActivity(browserIntent)
                        return@setOnClickListener
                    }
                    mainActivity.startActivity(intent)
                } else {
                    // In the default route, the title's hashed id and the item's own type go to
                    // DetailActivity.
                    val intent = Intent(mainActivity, DetailActivity::class.java)
                    intent.putExtra("type", data.type)

                    mainActivity.bannerClickEventLog(data.title?.hashed_id ?: "", data.title?.name ?: "")

                    intent.putExtra("hashid", data.title?.hashed_id)
                    mainActivity.startActivity(intent)
                }
            }

        } else {
            // Reached for every holder that isn't a MyViewHolder, meaning the EmptyMyViewHolder
            // from the empty layout.
            vh = holder
            val sampleModel = items[position] as EmptySampleModel
            (vh as EmptyMyViewHolder).titleEmpty.text = sampleModel.text
        }
    }
    inner class MyViewHolder  (itemView: View) : CarouselViewHolder(itemView) {

        var title: TextView
        var imageBanner: ImageView

        init {

            title = itemView.findViewById(R.id.item_text)
            imageBanner = itemView.findViewById(R.id.imgBanner)
            // adapterPosition is read at tap time, so the listener reports the item currently at
            // this holder's position, not the one it was created for.
            title.setOnClickListener {
                onClick?.click(items[adapterPosition] as SampleModel)
            }
        }

    }

    inner class EmptyMyViewHolder (itemView: View) : CarouselViewHolder(itemView) {

        var titleEmpty: TextView =  itemView.findViewById(R.id.item_empty_text)

    }

    /**
     * Callback for title taps; it receives the SampleModel at the tapped position.
     */
    interface OnClick{
        fun click(model: SampleModel)
    }

}
