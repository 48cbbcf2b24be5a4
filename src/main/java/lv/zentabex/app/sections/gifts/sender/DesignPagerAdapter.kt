/*
 * Splits a flat list of drawable resource ids into pages of 15 and shows each page as a grid of
 * image slots with one movable selection marker. The selection is a single index into the full
 * list, stored in the adapter and read by every page holder. onBindViewHolder cuts out the page's
 * slice and its starting index and passes both to the holder. The holder fills the slots, hides
 * the unused ones and wires clicks that store the index, report it to the listener and move the
 * marker onto the clicked slot.
 */
package lv.zentabex.app.sections.gifts.sender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.views.image.SquareImageView

class DesignPagerAdapter(private val designs: List<Int>, private val designClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<DesignPagerAdapter.DesignPageViewHolder>() {
    /**
     * Index into the whole designs list, not into a page; -1 means nothing is selected yet.
     */
    private var selectedDesign: Int = -1

    override fun onBindViewHolder(holder: DesignPageViewHolder, position: Int) {
        // Example with 32 designs: page 2 starts at 30, and subList(30, min(45, 32)) gives the
        // last 2 designs, so that page shows only 2 slots.
        val startIndex = position * DESIGN_COUNT_PER_PAGE
        val pageDesigns = designs.subList(startIndex, Math.min(startIndex + DESIGN_COUNT_PER_PAGE, designs.size))
        holder.bind(pageDesigns, startIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignPageViewHolder {
        return DesignPageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.gift_sender_designer_page, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Ceiling division, so a partly filled last page still counts. For example, 32 designs
        // give (32 + 14) / 15 = 3 pages, and an empty list gives 0.
        return (designs.size + DESIGN_COUNT_PER_PAGE - 1) / DESIGN_COUNT_PER_PAGE
    }

    /**
     * Only stores the index. No rebind or notify happens, so the marker on pages already bound
     * moves only when a slot is clicked or the page is bound again.
     */
    fun selectDesign(position: Int) {
        this.selectedDesign = position
    }

    inner class DesignPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Order must follow design0 to design14, because slot j shows pageDesigns[j]. The 15
         * entries must equal DESIGN_COUNT_PER_PAGE.
         */
        private val designViews = listOf<SquareImageView>(
            itemView.findViewById(R.id.design0),
            itemView.findViewById(R.id.design1),
            itemView.findViewById(R.id.design2),
            itemView.findViewById(R.id.design3),
            itemView.findViewById(R.id.design4),
            itemView.findViewById(R.id.design5),
            itemView.findViewById(R.id.design6),
            itemView.findViewById(R.id.design7),
            itemView.findViewById(R.id.design8),
            itemView.findViewById(R.id.design9),
            itemView.findViewById(R.id.design10),
            itemView.findViewById(R.id.design11),
            itemView.findViewById(R.id.design12),
            itemView.findViewById(R.id.design13),
            itemView.findViewById(R.id.design14)
        )

        /**
         * One marker per page. It is moved between slots by changing its constraints rather than
         * by having a marker on each slot.
         */
        private val designSelectedView: ImageView = itemView.findViewById(R.id.designSelected)
        private val designPickerLayout: ConstraintLayout = itemView.findViewById(R.id.designPickerCLView)

        fun bind(pageDesigns: List<Int>, startIndex: Int) {
            for (j in designViews.indices) {
                val designView = designViews[j]
                if (j < pageDesigns.size) {
                    designView.setImageResource(pageDesigns[j])
                    designView.visibility = View.VISIBLE

                    // The global index is worked out from adapterPosition when the click happens,
                    // not from startIndex captured at bind time.
                    designView.setOnClickListener { view: View? ->
                        selectDesign(adapterPosition * DESIGN_COUNT_PER_PAGE + j)
                        designClickListener.invoke(adapterPosition * DESIGN_COUNT_PER_PAGE + j)

                        showSelectionBelow(designPickerLayout, view!!)
                    }
                    // Puts the marker on this slot when it holds the stored selection, so the
                    // marker comes back after the page is recycled and bound again.
                    if (selectedDesign == j + startIndex) {
                        showSelectionBelow(designPickerLayout, designView)
                    }
                } else {
                    designView.visibility = View.GONE
                }
            }
            // Hides the marker when the selection belongs to another page. For example, selection
            // 17 is on page 17 / 15 = 1, so the marker is hidden on page 0.
            if (selectedDesign / DESIGN_COUNT_PER_PAGE != getAdapterPosition()) {
                designSelectedView.visibility = View.GONE
            }
        }

        /**
         * Pins all four edges of the marker to the matching edges of the target slot, which places
         * the marker over that slot.
         */
        private fun showSelectionBelow(designPickerCLView: ConstraintLayout, view: View) {
            designSelectedView.visibility = View.VISIBLE

            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so applyTo changes only the
            // marker's four connections and leaves every other view where it was.
            constraintSet.clone(designPickerCLView)
            constraintSet.connect(
                designSelectedView.id,
                ConstraintSet.LEFT,
                view.id,
                ConstraintSet.LEFT
            )
            constraintSet.connect(designSelectedView.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP)
            constraintSet.connect(
                designSelectedView.id,
                ConstraintSet.RIGHT,
                view.id,
                ConstraintSet.RIGHT
            )
            constraintSet.connect(
                designSelectedView.id,
                ConstraintSet.BOTTOM,
                view.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(designPickerCLView)
        }
    }

    companion object {
        private const val DESIGN_COUNT_PER_PAGE = 15
    }
}
