/*
 * Carries a user whose selection the picker toggles when this event is posted.
 */
package lv.zentabex.app.sections.common.picker.user

import lv.zentabex.api.users.struct.User

class UserRemoveEvent(val user: User)
