/*
 * A mutable list of User that copies the given starting list, or starts empty. Every override only
 * calls the ArrayList version, so it behaves exactly like a plain ArrayList of User.
 */
package lv.zentabex.app.data.local.database.misc

import lv.zentabex.api.users.struct.User

class Users(it: List<User> = emptyList()) : ArrayList<User>(it) {
    override fun contains(element: User): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: User): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: User): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: User): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): User {
        return super.removeAt(index)
    }
}
