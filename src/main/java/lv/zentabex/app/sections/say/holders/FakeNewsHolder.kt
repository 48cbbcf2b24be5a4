/*
 * Binds a news item into a RecyclerView row: a rounded, center-cropped image, the title, and a
 * line with the source and time.
 */
package lv.zentabex.app.sections.say.holders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.zinas.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.databinding.ListZinasFakeSingleHolderBinding
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType

class FakeNewsHolder(private val binding: ListZinasFakeSingleHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Item) {
        // The corner radius is 8 dp, converted to pixels by dip, and the fix2 color shows while
        // the image loads.
        Glide.with(binding.root).load(item.image.middle).centerCrop().transform(RoundedCorners(dip(8))).placeholder(R.color.fix2).into(binding.sayZinasImageView)
        binding.sayZinasTextView.text = item.title

        // Produces "source title • relative time".
        val newsMeta = "${item.source.title} • ${DateFormat.show(item.ts.toLong(), true, binding.root.context, DateFormatType.BEFORE)}"
        binding.sayZinasSourceView.text = newsMeta

        // Each view's tag holds a URL from URLHelper. The image and title share the article URL
        // built from the id, while the source view gets the source page built from the source
        // name.
        binding.sayZinasImageView.tag = URLHelper.getSimple(binding.root.context, "zinas/?noMenu&id=${item.id}&f=pigsort_all")
        binding.sayZinasTextView.tag = URLHelper.getSimple(binding.root.context, "zinas/?noMenu&id=${item.id}&f=pigsort_all")
        binding.sayZinasSourceView.tag = URLHelper.getSimple(binding.root.context, "zinas/avots/${item.source.name}?noMenu&f=pigsort_all")
    }
}
