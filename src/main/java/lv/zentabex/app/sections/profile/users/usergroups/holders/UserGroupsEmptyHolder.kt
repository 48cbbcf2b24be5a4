/*
 * A static row for the user-groups list: it supplies only its layout, and both binding and
 * recycling leave the view untouched, so the layout alone decides what appears.
 */
package lv.zentabex.app.sections.profile.users.usergroups.holders

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

class UserGroupsEmptyHolder : FlexibleHolder {

    override fun getLayout() =
            R.layout.list_user_groups_empty_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // Nothing to do.
    }

    override fun recycle() {

    }

}
