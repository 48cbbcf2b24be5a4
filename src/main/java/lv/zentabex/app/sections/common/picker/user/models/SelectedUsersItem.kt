/*
 * Describes the list row that holds the selected users and builds its view in code, with a nested
 * RecyclerView of wrapping chips above a 1dp separator line. The item keeps its own mutable users
 * list, which setUsers refills in place. SelectedUsersHolder reads that list on each bind to
 * refresh the chips.
 */
package lv.zentabex.app.sections.common.picker.user.models

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.properties.Delegates
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.user.holders.SelectedUsersHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class SelectedUsersItem(private val id: Long): RecyclerItem<SelectedUsersHolder>() {
    override fun getId() = id
    override fun getViewType(): Int = R.id.list_selected_users_item

    val users = mutableListOf<User>()

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): SelectedUsersHolder {
        // Both references are assigned inside the layout block before the holder is built; reading
        // either one earlier would throw.
        var view by Delegates.notNull<View>()
        var recyclerView by Delegates.notNull<RecyclerView>()

        val ui = AnkoContext.create(parent.context, parent)
        with(ui) {
            view = verticalLayout {
                recyclerView = recyclerView {
                    layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                    verticalPadding = dip(8)
                    horizontalPadding = dip(16)

                    // Row direction with wrapping lays the chips left to right and moves them to a
                    // new line when a row is full.
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                    }

                    addItemDecoration(FlexboxItemDecoration(context).apply {
                        // The drawable has no color set, so it only adds an 8dp gap between chips,
                        // both across and down.
                        setDrawable(GradientDrawable().apply {
                            setSize(dip(8), dip(8))
                        })

                        setOrientation(FlexboxItemDecoration.BOTH)
                    })
                }

                view {
                    backgroundColorResource = R.color.separator_color
                }.lparams(matchParent, dip(1))
            }
        }

        return SelectedUsersHolder(view, recyclerView)
    }

    /**
     * Copies the given users into the existing list instead of swapping the reference, so the
     * holder picks up the new contents on its next bind.
     */
    fun setUsers(users: List<User>) {
        this.users.clear()
        this.users.addAll(users)
    }

}
