/*
 * Lists the rented films held in MyFilmViewModel.listRentData and starts playback for a chosen
 * one. The adapter is built in onViewCreated on that same list, so later changes to its entries
 * appear after a redraw. On each onResume, getData shows a progress bar, fetches the rentals and
 * swaps the empty layout against the list. When rentals exist it also calls getResumePlay. A
 * separate isSuccess observer attaches unfinished resume records to matching rentals and redraws
 * the adapter.
 */
package com.bravazo.online.presentation.film.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseFragment
import com.bravazo.online.data.film.model.RentData
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.film.adapter.FilmRecycleAdapter
import com.bravazo.online.presentation.play.PlayActivity
import com.bravazo.online.utils.launch
import com.bravazo.online.utils.toVisibilityOrGone
import org.koin.android.ext.android.inject

class MyFilmFragment : BaseFragment() {
  private lateinit var filmRecycleAdapter: FilmRecycleAdapter
  private val myFilmViewModel: MyFilmViewModel by inject()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_list_film, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    filmRecycleAdapter = FilmRecycleAdapter(myFilmViewModel.listRentData, object : FilmRecycleAdapter.MyFilmListener {
      override fun onWatchRent(dataRent: RentData) {
        val rating = dataRent.items.rating
        // Keeps only the digits of the rating, with 0 when it is null or has no digits. For
        // example, "17+" gives 17, "13+" gives 13 and "SU" gives 0.
        val parentalAge = rating?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        Log.d("BioskopApp", "onWatchRent $parentalAge")
        // Films rated 17 or older go through the rating dialog. Younger ratings open PlayActivity
        // directly with the video URL, hashed id and "MyFilm" as extras.
        if (parentalAge >= 17) {
          with(PlayActivity) { requireActivity().ratingDialog("", dataRent.items.name, "", dataRent.items.movies.url, "", "", dataRent.items.hashed_id, "", rating ?: "", "MyFilm", false, true) }
        } else {
          val play = Intent(requireActivity(), PlayActivity::class.java)
          play.putExtra("videoId", dataRent.items.movies.url)
          play.putExtra("hashedId", dataRent.items.hashed_id)
          play.putExtra("fromSuccessPage", "MyFilm")
          requireActivity().startActivity(play)
        }
      }
    })
    requireView().findViewById<RecyclerView>(R.id.rec_film).adapter = filmRecycleAdapter
    requireView().findViewById<RecyclerView>(R.id.rec_film).layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

    myFilmViewModel.isSuccess.observe(viewLifecycleOwner) {
      it?.let {
        // A rental is matched to a resume record when its movie URL equals the record's video_id
        // and the record is not finished. When several records match, the last one in
        // listResumePlay is kept. Finished records never replace existing resume data.
        for (i in 0 until myFilmViewModel.listRentData.size) {
          val dataRent = myFilmViewModel.listRentData[i]
          for (resume in myFilmViewModel.listResumePlay) {
            if (dataRent.items.movies.url == resume.video_id && !resume.finished) {
              dataRent.items.resumePlayData = resume
              myFilmViewModel.listRentData[i] = dataRent
            }
          }
        }
        // The adapter is redrawn once, after every rental has been checked.
        filmRecycleAdapter.notifyDataChanged()
      }
    }
  }

  private fun getData() {
    // The progress bar is shown before the fetch and hidden on the first emission, whether the
    // list is empty or not.
    requireView().findViewById<ProgressBar>(R.id.proGress).visibility = View.VISIBLE
    launch {
      val myFilmLivedata = myFilmViewModel.getRent()
      myFilmLivedata.observe(viewLifecycleOwner) { myFilm ->
        requireView().findViewById<ProgressBar>(R.id.proGress).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llEmptyFilm).visibility = myFilm.data.isEmpty().toVisibilityOrGone()
        requireView().findViewById<RecyclerView>(R.id.rec_film).visibility = myFilm.data.isNotEmpty().toVisibilityOrGone()
        if (myFilm.data.isNotEmpty()) {
          // Resume data is requested only when at least one rental exists.
          myFilmViewModel.getResumePlay()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    getData()
  }

  override fun attachView() {

  }

  override fun detachView() {

  }
}
