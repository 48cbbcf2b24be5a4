/*
 * Hosts a user picker fragment inside a frame created in code and configures the fragment from
 * intent extras written by the nested builder. Callers build the launching intent through the
 * companion's Builder, which stores flags and ids and stores the preselected users as a JSON array
 * string. onCreate reads the same keys back, rebuilds the User list and hands everything to the
 * fragment's builder. The picture and conversation ids are forwarded only when their extra is
 * present, so a caller who never sets them leaves the fragment builder's own defaults in place.
 */
package lv.zentabex.app.sections.common.picker.user

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.json.JSONArray

class UserPickerActivity : BasePickerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        frameLayout {
            id = R.id.fragment_content
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        // After a configuration change the fragment manager restores the earlier fragment into
        // this container, so adding a new one here would stack a duplicate picker.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        if (existingFragment is UserPickerFragment) {
            // fragment is already attached, so nothing to do
            return
        }

        val canPickMultiple = intent.getBooleanExtra(EXTRA_CAN_PICK_MULTIPLE, false)
        val selectedUsersStr = intent.getStringExtra(EXTRA_SELECTED_USERS)
        val selectedUsersList = mutableListOf<User>()
        // Without the extra the list stays empty. Each array entry must be a JSON object, or
        // getJSONObject throws.
        if (selectedUsersStr != null) {
            val selectedUsersJson = JSONArray(selectedUsersStr)
            for (i in 0 until selectedUsersJson.length()) {
                selectedUsersList.add(User.cast(selectedUsersJson.getJSONObject(i)))
            }
        }
        // The presence check, not the MIN_VALUE default, decides whether an id is passed on, so
        // the fragment builder's pictureId is called only when a caller set one.
        val pictureId: Int? =
                if (intent.hasExtra(EXTRA_PICTURE_ID))
                    intent.getIntExtra(EXTRA_PICTURE_ID, Int.MIN_VALUE)
                else null

        val giftUsers = intent.getBooleanExtra(EXTRA_GIFT_USERS, false)

        // Uses the same presence rule as the picture id, applied to the long conversation id.
        val conversationId: Long? =
                if (intent.hasExtra(EXTRA_CONVERSATION_ID))
                    intent.getLongExtra(EXTRA_CONVERSATION_ID, Long.MIN_VALUE)
                else null

        // Setters for optional ids are called conditionally, so this builder is held in a variable
        // instead of being chained in one expression.
        val builder = UserPickerFragment.Builder()
                .canPickMultiple(canPickMultiple)
                .selectedUsers(selectedUsersList)
        if (pictureId != null) {
            builder.pictureId(pictureId)
        }
        if (conversationId != null) {
            builder.conversationId(conversationId)
        }
        val fragment = builder
                .giftUsers(giftUsers)
                .build()

        ActivityUtils.addFragmentToActivity(
                supportFragmentManager, fragment, R.id.fragment_content
        )
    }

    companion object {
        private const val EXTRA_CAN_PICK_MULTIPLE = "can_pick_multiple"
        private const val EXTRA_SELECTED_USERS = "selected_users_list"
        private const val EXTRA_PICTURE_ID = "picture_id"
        private const val EXTRA_GIFT_USERS = "gift_users"
        private const val EXTRA_CONVERSATION_ID = "conversation_id"

        @JvmStatic
        fun Builder(context: Context): UserPickerActivityBuilder {
            return UserPickerActivityBuilder(context)
        }

        class UserPickerActivityBuilder(context: Context) :
                ActivityBuilder(context, UserPickerActivity::class.java) {
            /**
             * No combination of extras is rejected, since every setter is optional and onCreate
             * falls back to defaults for each missing key.
             */
            override fun isValid(): Boolean {
                return true
            }

            fun canPickMultiple(canPickMultiple: Boolean): UserPickerActivityBuilder {
                intent.putExtra(EXTRA_CAN_PICK_MULTIPLE, canPickMultiple)

                return this
            }

            /**
             * Users are sent as one JSON string that onCreate parses back entry by entry with
             * User.cast. An empty list still writes an empty array, which onCreate reads as no
             * preselected users.
             */
            fun selectedUsers(selectedUsers: List<User>): UserPickerActivityBuilder {
                val selectedUsersJson = JSONArray()
                for (user: User in selectedUsers) {
                    selectedUsersJson.put(user.toJSON())
                }
                intent.putExtra(EXTRA_SELECTED_USERS, selectedUsersJson.toString())

                return this
            }

            fun pictureId(pictureId: Int): UserPickerActivityBuilder {
                intent.putExtra(EXTRA_PICTURE_ID, pictureId)

                return this
            }

            fun giftUsers(giftUsers: Boolean): UserPickerActivityBuilder {
                intent.putExtra(EXTRA_GIFT_USERS, giftUsers)

                return this
            }

            fun conversationId(conversationId: Long): UserPickerActivityBuilder {
                intent.putExtra(EXTRA_CONVERSATION_ID, conversationId)

                return this
            }
        }
    }
}
