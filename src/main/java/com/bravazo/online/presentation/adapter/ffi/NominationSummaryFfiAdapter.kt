/*
 * Summarizes nomination picks per question. Each row is one NominationSaveRequest and shows its
 * text plus up to five NominationSaveDetailRequest entries whose questionId equals its id. The
 * adapter holds both lists, and setListNomination replaces them together before rebinding.
 * onBindViewHolder passes the whole detail list to bind, which filters it again for each row. The
 * row count follows the question list only, so a detail entry with no matching question id never
 * appears.
 */
package com.bravazo.online.presentation.adapter.ffi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravazo.online.data.remote.response.ffi.NominationSaveDetailRequest
import com.bravazo.online.data.remote.response.ffi.NominationSaveRequest
import com.bravazo.online.databinding.ItemNominationSummaryBinding
import com.bravazo.online.utils.toGone
import com.bravazo.online.utils.toVisible

class NominationSummaryFfiAdapter(
    private var listNomination: MutableList<NominationSaveRequest>,
    private var listNominationDetail: MutableList<NominationSaveDetailRequest>
) : RecyclerView.Adapter<NominationSummaryFfiAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNominationSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(nomination: NominationSaveRequest, listNominationDetail: List<NominationSaveDetailRequest>) {

            // Filtering keeps the detail list's order, so the first match fills the first slot.
            // For example, matches with points 5, 3 and 1 fill slots one to three in that order.
            val listNominationDetailFilter = arrayListOf<NominationSaveDetailRequest>()
            for (item in listNominationDetail){
                if(item.questionId == nomination.id){
                    listNominationDetailFilter.add(item)
                }
            }

            // Show up to five picks for this question; hide the item when there are fewer than three
            if(listNominationDetailFilter.size>=3) {
                binding.clItemNominationSummary.toVisible()
                binding.vDivider.toVisible()
                binding.tvCategory.toVisible()
                binding.tvCategoryName.toVisible()
                binding.clNomination.toVisible()
                binding.tvNomination.text = listNominationDetailFilter[0].tag
                binding.tvNominationScore.text = listNominationDetailFilter[0].point.toString()

                binding.clNomination2.toVisible()
                binding.tvNomination2.text = listNominationDetailFilter[1].tag
                binding.tvNominationScore2.text = listNominationDetailFilter[1].point.toString()

                binding.clNomination3.toVisible()
                binding.tvNomination3.text = listNominationDetailFilter[2].tag
                binding.tvNominationScore3.text = listNominationDetailFilter[2].point.toString()

                // Slots four and five are each switched on the match count. For example, four
                // matches show slots one to four and hide slot five, and five or more matches fill
                // all five slots.
                if(listNominationDetailFilter.size>3){
                    binding.clNomination4.toVisible()
                    binding.tvNomination4.text = listNominationDetailFilter[3].tag
                    binding.tvNominationScore4.text = listNominationDetailFilter[3].point.toString()
                }else{
                    binding.clNomination4.toGone()
                }
                if(listNominationDetailFilter.size>4){
                    binding.clNomination5.toVisible()
                    binding.tvNomination5.text = listNominationDetailFilter[4].tag
                    binding.tvNominationScore5.text = listNominationDetailFilter[4].point.toString()
                }else{
                    binding.clNomination5.toGone()
                }
            }else{
                // With zero, one or two matches, the container and headings are hidden, but the
                // row still takes up its position in the list.
                binding.clItemNominationSummary.toGone()
                binding.vDivider.toGone()
                binding.tvCategory.toGone()
                binding.tvCategoryName.toGone()
            }

            // The category name is written after both branches, so it is set even when the heading
            // is hidden.
            binding.tvCategoryName.text = nomination.text

        }

    }

    /**
     * Both lists are replaced before the single notify, so no row is bound against a new question
     * list and an old detail list.
     */
    fun setListNomination(nomination: List<NominationSaveRequest>, nominationDetail: List<NominationSaveDetailRequest>){
        listNomination.clear()
        listNomination.addAll(nomination)
        listNominationDetail.clear()
        listNominationDetail.addAll(nominationDetail)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listNomination.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemNominationSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Every bind gets the full detail list and scans it, so the cost of binding one row grows with
     * the size of that list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listNomination[position], listNominationDetail)
    }
}
