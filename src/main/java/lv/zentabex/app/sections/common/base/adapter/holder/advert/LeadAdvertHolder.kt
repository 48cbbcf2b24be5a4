/*
 * Renders a lead-form advert. It loads the advert image, then parses the advert's lead field JSON
 * into input fields. It reports those fields as seen and draws them into the input container. If
 * the JSON cannot be parsed, the whole row is hidden instead.
 */
package lv.zentabex.app.sections.common.base.adapter.holder.advert

import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import lv.zentabex.api.ads.items.struct.Lead
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListLeadAdvertHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import org.json.JSONException

class LeadAdvertHolder(lead: Lead, onAdClose: () -> Unit) : BaseAdvertHolder<Lead>(lead, onAdClose) {

    private var _binding: ListLeadAdvertHolderBinding? = null
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.list_lead_advert_holder
    }

    override fun getOptionsAnchorView(rootView: View): View = binding.options

    override fun recycle() {
        _binding = null
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        _binding = ListLeadAdvertHolderBinding.bind(rootView)
        super.displayView(rootView, callback)

        val imageView = binding.imageView
        Glide
                .with(rootView)
                .load(advert.image)
                .into(imageView)
        // For this advert type the image is never clickable.
        imageView.setOnClickListener(null)

        try {
            // Made visible first, so a row hidden by an earlier failed parse shows again when
            // parsing succeeds.
            rootView.visibility = View.VISIBLE
            val fields = LeadInputViewUtils.convertLeadFieldsJson(advert.advertId, advert.leadFields)
            LeadInputViewUtils.trackAdSeen(fields)
            LeadInputViewUtils.drawFields(rootView.findViewById<LinearLayout>(R.id.input_parent_view), fields)
        } catch (e: JSONException) {
            // A JSONException from conversion, tracking or drawing hides the entire row.
            rootView.visibility = View.GONE
        }
    }
}
