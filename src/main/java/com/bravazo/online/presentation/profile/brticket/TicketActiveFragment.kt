/*
 * Shows the user's active tickets in a list, loaded through a view model shared with the host
 * activity. When the view is created, shVenue is shown in place of srlVenue and the list gets an
 * empty adapter. Every resume and every pull-to-refresh requests the history again and passes each
 * result to historyResponse. On success or error, srlVenue replaces shVenue; success then shows
 * either the list or an empty view, and error shows a toast. Other statuses leave the views as
 * they are.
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
import com.bravazo.online.databinding.FragmentTicketActiveBinding
import com.bravazo.online.presentation.adapter.brticket.HistoryBrTicketAdapter
import com.bravazo.online.presentation.viewmodel.BrTicketViewModel
import com.bravazo.online.utils.showToast
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible
import timber.log.Timber

class TicketActiveFragment: BindingFragment<FragmentTicketActiveBinding>() {
    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view.
     */
    private val brTicketViewModel: BrTicketViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater) -> FragmentTicketActiveBinding get() = FragmentTicketActiveBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until the first success or error arrives.
        binding.srlVenue.toGone()
        binding.shVenue.toVisible()
        setupRecycler()
    }

    override fun onResume() {
        super.onResume()
        getListMovie()
    }

    private fun getListMovie(){
        // Each call requests the tickets again and adds an observer tied to the fragment's
        // lifecycle.
        brTicketViewModel.getHistoryBrTicket().observe(this) {  response ->
            historyResponse(response)
        }
    }

    private fun historyResponse(response: BaseUiResponse<DataResponse<HistoryBrTicketResponse>>){
        when (response.status) {
            Status.ERROR -> {
                binding.srlVenue.toVisible()
                // Stops the refresh indicator started by a pull, so it does not spin after an
                // error.
                binding.srlVenue.isRefreshing = false
                binding.shVenue.toGone()
                val errMessage = "${response.code} - ${response.message}"
                Timber.e("Error: $errMessage")
                binding.root.context.showToast(errMessage)
            }
            Status.SUCCESS -> {
                binding.srlVenue.toVisible()
                binding.srlVenue.isRefreshing = false
                binding.shVenue.toGone()
                // Only the active tickets are read from the response.
                val data = response.data?.data?.active!!
                if (data.isNotEmpty()) {
                    binding.rvVenue.toVisible()
                    binding.clEmpty.toGone()
                } else {
                    binding.rvVenue.toGone()
                    binding.clEmpty.toVisible()
                }
                // The list is replaced only when the adapter is the one installed in
                // setupRecycler. It receives a mutable copy of the data.
                when (val venueAdapter = binding.rvVenue.adapter) {
                    is HistoryBrTicketAdapter -> {
                        venueAdapter.setListHistoryBrTicket(data.toMutableList())
                    }
                }
            }
            else -> {}
        }
    }

    private fun setupRecycler() {
        // Pull-to-refresh reloads the list through the resume path
        binding.srlVenue.setOnRefreshListener {
            onResume()
        }
        binding.rvVenue.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Starts empty and is filled on the first successful response.
            adapter = HistoryBrTicketAdapter(mutableListOf())
        }
    }
}
