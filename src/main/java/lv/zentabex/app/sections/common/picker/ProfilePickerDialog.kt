/*
 * Shows an AlertDialog listing the profiles from Storage.getSayProfiles, each rendered through a
 * FriendItem view holder, and hands the tapped profile's user to an optional listener before
 * dismissing. The Builder stores the listener first. Then show creates the dialog and builds its
 * content view with that dialog instance, so each row's click handler can close it. getCount
 * returns the size of the same storage list.
 */
package lv.zentabex.app.sections.common.picker

import android.app.AlertDialog
import android.content.Context
import android.view.View
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.utils.Storage
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding

/**
 * Alert dialog, which can be opened to pick profile, which should be emitted to certain callback
 * functions and/or objects. Data is taken from storage instance's sayProfiles.
 */
object ProfilePickerDialog {

    fun getCount(context: Context) : Int = Storage.getSayProfiles(context).size


    class Builder constructor(private val context : Context) {


        /**
         * Optional; when it is unset, picking a row only dismisses the dialog.
         */
        private var listener : OnProfilePickListener? = null

        /**
         * Handles the creation of dialog view and it's components.
         */
        private fun createView(dialog : AlertDialog) : View {
            return context.UI {
                scrollView {
                    isVerticalScrollBarEnabled = false
                    backgroundColorResource = R.color.white

                    verticalLayout {
                        verticalPadding = dip(16)
                        horizontalPadding = dip(8)

                        // Profiles are read when show builds the view, not when the Builder is
                        // constructed.
                        val profiles = Storage.getSayProfiles(context)

                        /* Maps every profile to its list view with a click listener. */
                        val views = profiles.map { u -> FriendItem(u) }.apply {
                            // Hides the separator under the final row only; on an empty list
                            // lastOrNull yields null and nothing changes, leaving an empty padded
                            // list.
                            lastOrNull()?.separatorVisibility = View.INVISIBLE
                        }.map { item ->
                            val holder = item.instantiateViewHolder(this, null)
                            holder.setItem(item)
                            holder.itemView.setOnClickListener {
                                pickProfile(item, dialog)
                            }

                            holder.itemView
                        }

                        views.forEach {
                            addView(it)
                        }
                    }
                }


            }.view
        }

        /**
         * Handles the [OnProfilePickListener]'s correct executions.
         */
        private fun pickProfile(item : FriendItem, dialog: AlertDialog) {
            // The listener runs while the dialog is still showing and is followed by the
            // dismissal; with no listener the dialog still closes.
            listener?.onProfilePicked(item.user)
            dialog.dismiss()
        }

        fun setOnProfilePickListener(onProfilePickListener: OnProfilePickListener) : Builder {
            listener = onProfilePickListener

            return this
        }


        fun show() {
            val dialog = AlertDialog.Builder(context).create().apply {
                // The dialog itself is passed to createView so that row clicks dismiss this same
                // instance.
                setView(createView(this))
            }

            dialog.show()
        }


    }


    interface OnProfilePickListener {

        fun onProfilePicked(user: User)

    }
}
