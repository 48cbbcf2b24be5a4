/*
 * Sealed base for policy rows; bind does nothing unless a subclass overrides it.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class PolicyHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: PolicyItem) {}

}
