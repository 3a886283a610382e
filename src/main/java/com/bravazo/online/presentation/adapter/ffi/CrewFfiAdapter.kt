/*
 * Lists the crew credits for one product detail, binding each CrewFfiDetail to a row showing its
 * position and name. setListCrewFfi replaces the adapter's list and rebinds all rows.
 */
package com.bravazo.online.presentation.adapter.ffi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.ffi.ProductDetailFfiResponse
import com.bravazo.online.databinding.ItemCrewBinding

class CrewFfiAdapter(
    private var listCrewDetail: MutableList<ProductDetailFfiResponse.ProductContentDetailFfiResponse.CrewFfiDetail>
) : RecyclerView.Adapter<CrewFfiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCrewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(crewDetail: ProductDetailFfiResponse.ProductContentDetailFfiResponse.CrewFfiDetail) {
            // Removes every occurrence of "Terbaik" but keeps the spaces around it. A null
            // position leaves the title text null.
            binding.tvCrewTitle.text = (crewDetail.crewPosition)?.replace("Terbaik", "")
            // Position 12 lists several names, one per line
            if(crewDetail.crewPositionId == 12){
                // Only a comma followed by a space splits the names. For example, "A, B, C"
                // becomes three lines, while "A,B" stays on one line.
                binding.tvCrew.text = (crewDetail.crewName)?.replace(", ", "\n")
            }else{
                binding.tvCrew.text = crewDetail.crewName
            }
        }

    }

    /**
     * Changes the list given at construction in place, then rebinds every row.
     */
    fun setListCrewFfi(crewDetail: List<ProductDetailFfiResponse.ProductContentDetailFfiResponse.CrewFfiDetail>){
        listCrewDetail.clear()
        listCrewDetail.addAll(crewDetail)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listCrewDetail.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemCrewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listCrewDetail[position])
    }
}
