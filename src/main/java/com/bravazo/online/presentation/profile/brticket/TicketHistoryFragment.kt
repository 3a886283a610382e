/*
 * Shows the user's ticket history in a list, with a shimmer placeholder while loading,
 * pull-to-refresh and an empty-state view. onViewCreated sets the first visibility state and
 * builds the list, and onResume asks the activity-scoped view model for the history and observes
 * the result. historyResponse then switches the views by status and passes a successful list to
 * the adapter. A pull-to-refresh calls onResume again, so each refresh starts a new request and a
 * new observation.
 */
package com.bravazo.online.presentation.profile.brticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bravazo.online.base.BaseUiResponse
import com.bravazo.online.base.BindingFragment
import com.bravazo.online.data.remote.Status
import com.bravazo.online.data.remote.response.DataResponse
import com.bravazo.online.data.remote.response.brticket.HistoryBrTicketResponse
import com.bravazo.online.databinding.FragmentTicketHistoryBinding
import com.bravazo.online.presentation.adapter.brticket.HistoryBrTicketAdapter
import com.bravazo.online.presentation.viewmodel.BrTicketViewModel
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import timber.log.Timber

class TicketHistoryFragment : BindingFragment<FragmentTicketHistoryBinding>() {
    /**
     * Scoped to the host activity, so this view model instance is shared with anything else in
     * that activity.
     */
    private val brTicketViewModel: BrTicketViewModel by activityViewModels()

    override val bindingInflater: (inflater: LayoutInflater) -> FragmentTicketHistoryBinding
        get() {
        return FragmentTicketHistoryBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Starts with only the shimmer visible; the refresh layout stays hidden until the
            // first response arrives.
            srlTicketHistory.toGone()
            shTicketHistory.toVisible()
            setupRecycler()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the history every time the fragment comes back to the foreground,
        // not just once.
        getListMovie()
    }

    private fun getListMovie() {
        // Each call observes the LiveData returned by that call, tied to this fragment's
        // lifecycle.
        brTicketViewModel.getHistoryBrTicket().observe(this, this::historyResponse)
    }

    private fun historyResponse(response: BaseUiResponse<DataResponse<HistoryBrTicketResponse>>) {
        binding.run {
            when(response.status){
                // Loading shows the shimmer. It sits inside the refresh layout, which onViewCreated
                // hides, so that layout is shown too.
                Status.LOADING -> {
                    srlTicketHistory.toVisible()
                    shTicketHistory.toVisible()
                }
                Status.ERROR -> {
                    // For example, code 500 with message "Server error" becomes "500 - Server
                    // error".
                    val errorMessage = "${response.code} - ${response.message}"
                    srlTicketHistory.toVisible()
                    // Stops the spinner that a pull-to-refresh started.
                    srlTicketHistory.isRefreshing = false
                    shTicketHistory.toGone()
                    Timber.e("Error: $errorMessage")
                    root.context.showToast(errorMessage)
                }
                Status.SUCCESS -> {
                    srlTicketHistory.toVisible()
                    srlTicketHistory.isRefreshing = false
                    shTicketHistory.toGone()

                    val listHistory = response.data?.data?.history

                    // An empty list hides the list and shows the empty-state layout instead.
                    if(listHistory!!.isNotEmpty()){
                        rvTicketHistory.toVisible()
                        clEmpty.toGone()
                    } else {
                        rvTicketHistory.toGone()
                        clEmpty.toVisible()
                    }

                    val rv = rvTicketHistory.adapter
                    if(rv != null){
                        // The check matches the adapter installed by setupRecycler; the list is
                        // copied into a mutable list for it.
                        if(rv is HistoryBrTicketAdapter){
                            rv.setListHistoryBrTicket(listHistory.toMutableList())
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupRecycler(){
        binding.run {
            // Pull-to-refresh reloads the history the same way resuming does
            srlTicketHistory.setOnRefreshListener { onResume() }
            rvTicketHistory.run {
                layoutManager = LinearLayoutManager(requireContext())
                // Starts with an empty list that a successful response fills.
                adapter = HistoryBrTicketAdapter(arrayListOf())
            }
        }
    }
}
