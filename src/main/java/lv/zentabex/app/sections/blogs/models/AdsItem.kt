/*
 * Wraps an advert data record as a list item whose id comes from the record's jsId, and whose view
 * type and inflated layout both come from the advert holder's layout.
 */
package lv.zentabex.app.sections.blogs.models

import android.view.LayoutInflater
import android.view.ViewGroup
import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.app.sections.blogs.holders.AdsHolder
import lv.zentabex.app.sections.say.holders.AdvertHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class AdsItem internal constructor(private val dataItem: Base,
              internal val advertPseudoHolder: AdvertHolder) : RecyclerItem<AdsHolder>() {
    override fun getId() = dataItem.jsId.toLong()

    override fun getViewType() = advertPseudoHolder.getLayout()

    override fun instantiateViewHolder(parent: ViewGroup?, callback: RecyclerAdapterCallback?): AdsHolder {
        // parent!! throws if the adapter passes a null parent; the view is inflated without
        // attaching it to the parent.
        return AdsHolder(LayoutInflater.from(parent!!.context).inflate(advertPseudoHolder.getLayout(), parent, false))
    }

}
