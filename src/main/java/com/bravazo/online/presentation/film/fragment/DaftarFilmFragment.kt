/*
 * Shows the wishlist from MyFilmViewModel.getWhistList as a three-column grid, or an empty-state
 * image and text when that list has no items. Nothing loads in onViewCreated. Each onResume calls
 * getData, which launches on the main dispatcher, fetches the LiveData and observes it for the
 * view's lifetime, so every emission redraws the screen.
 */
package com.bravazo.online.presentation.film.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.R
import com.bravazo.online.base.BaseFragment
import com.bravazo.online.presentation.film.MyFilmViewModel
import com.bravazo.online.presentation.film.adapter.DaftarFilmAdapter
import com.bravazo.online.utils.launch
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject

class DaftarFilmFragment : BaseFragment() {

  private val myFilmViewModel: MyFilmViewModel by inject()
  private lateinit var daftarFilmAdapter: DaftarFilmAdapter

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_daftar_film, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * Each emission sets the empty-state pair and the grid to opposite visibilities, so only one of
   * the two shows at a time.
   */
  private fun getData() {
    launch(Dispatchers.Main) {
      val daftarFilmLiveData = myFilmViewModel.getWhistList()
      daftarFilmLiveData.observe(viewLifecycleOwner) { daftarFilm ->
        if (daftarFilm.data.isEmpty()) {
          requireView().findViewById<ImageView>(R.id.playBLueDaftar).visibility = View.VISIBLE
          requireView().findViewById<TextView>(R.id.textNoFilmDaftar).visibility = View.VISIBLE
          requireView().findViewById<RecyclerView>(R.id.recDaftarFilm).visibility = View.GONE

        } else {
          requireView().findViewById<ImageView>(R.id.playBLueDaftar).visibility = View.GONE
          requireView().findViewById<TextView>(R.id.textNoFilmDaftar).visibility = View.GONE
          requireView().findViewById<RecyclerView>(R.id.recDaftarFilm).visibility = View.VISIBLE
          // The adapter needs an ArrayList, so this cast throws at runtime if the list has any
          // other type.
          val listDaftarFilm = daftarFilm.data as ArrayList
          // Every non-empty emission builds a new adapter and layout manager in place of the old
          // ones.
          daftarFilmAdapter = DaftarFilmAdapter(listDaftarFilm)
          requireView().findViewById<RecyclerView>(R.id.recDaftarFilm).adapter = daftarFilmAdapter
          requireView().findViewById<RecyclerView>(R.id.recDaftarFilm).layoutManager =
            GridLayoutManager(context, 3)
        }
      }
    }
  }

  /**
   * Loading here fetches the list again each time the fragment returns to the foreground.
   */
  override fun onResume() {
    super.onResume()
    getData()
  }

  override fun attachView() {

  }

  override fun detachView() {

  }

}
