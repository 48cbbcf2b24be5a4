/*
 * Shows a menu XML resource as a plain AlertDialog item list. Builder.setMenu parses the resource
 * into a flat list of MenuItem entries (id, title, visibility) and stores the click listener.
 * Callers may then change entries through getMenuItem before buildMenuDialog turns the visible
 * ones into dialog rows.
 */
package lv.zentabex.app.utils

import android.app.AlertDialog
import android.content.Context
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.util.Xml
import android.view.InflateException
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import java.io.IOException
import lv.zentabex.app.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class AlertMenuDialog {

    companion object {
        private const val DEFAULT_ID = 0
        private const val MENU_TAG = "menu"
        private const val ITEM_TAG = "item"
    }

    class Builder constructor(private val context: Context) {

        private val items: MutableList<MenuItem> = mutableListOf()
        private var listener: OnMenuItemClickListener? = null

        /**
         * Returns the first entry with this id; items lacking android:id all share id 0, so only
         * the first of them can be found.
         */
        fun getMenuItem(@IdRes itemId: Int): MenuItem? = items.firstOrNull { it.itemId == itemId }

        /**
         * Items are appended, so a second call keeps the first menu's entries while replacing the
         * listener. XML and IO errors become InflateException, and the parser is closed either
         * way.
         */
        fun setMenu(@MenuRes menuRes: Int, listener: OnMenuItemClickListener) : Builder {
            var parser: XmlResourceParser? = null
            try {
                parser = context.resources.getLayout(menuRes)
                val attrs = Xml.asAttributeSet(parser)
                parseMenu(parser, attrs)
            } catch (e: XmlPullParserException) {
                throw InflateException("Error inflating menu XML", e)
            } catch (e: IOException) {
                throw InflateException("Error inflating menu XML", e)
            } finally {
                if (parser != null) parser.close()
            }

            this.listener = listener
            return this
        }

        @Throws(XmlPullParserException::class, IOException::class)
        private fun parseMenu(parser: XmlPullParser, attrs: AttributeSet) {
            var eventType = parser.eventType
            var tagName: String
            var lookingForEndOfUnknownTag = false
            var unknownTagName: String? = null

            // This loop will skip to the menu start tag
            run {
                do {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.name
                        if (tagName == MENU_TAG) {
                            // Go to next tag
                            eventType = parser.next()
                            break
                        }
                        throw RuntimeException("Expecting menu, got $tagName")
                    }
                    eventType = parser.next()
                } while (eventType != XmlPullParser.END_DOCUMENT)
            }

            var reachedEndOfMenu = false
            while (!reachedEndOfMenu) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // Tags nested inside an unknown tag are skipped
                        if (!lookingForEndOfUnknownTag) {
                            tagName = parser.name
                            if (tagName == ITEM_TAG) {
                                val a = context.obtainStyledAttributes(
                                        attrs,
                                        R.styleable.MenuItem)

                                // Missing attributes default to id 0, an empty title and visible.
                                items.add(MenuItem(
                                        itemId = a.getResourceId(R.styleable.MenuItem_android_id, DEFAULT_ID),
                                        title = a.getString(R.styleable.MenuItem_android_title) ?: "",
                                        isVisible = a.getBoolean(R.styleable.MenuItem_android_visible, true)))

                                a.recycle()

                            } else {
                                // Any other tag, such as a submenu's menu, is remembered so that
                                // it and its children are skipped until its matching end tag; this
                                // keeps a submenu's end tag from ending the outer menu.
                                lookingForEndOfUnknownTag = true
                                unknownTagName = tagName
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        tagName = parser.name
                        if (lookingForEndOfUnknownTag && tagName == unknownTagName) {
                            lookingForEndOfUnknownTag = false
                            unknownTagName = null
                        } else if (tagName == MENU_TAG) {
                            reachedEndOfMenu = true
                        }
                    }
                    XmlPullParser.END_DOCUMENT -> throw RuntimeException("Unexpected end of document")
                    else -> { /* nothing */ }
                }
                eventType = parser.next()
            }
        }

        fun buildMenuDialog(): AlertDialog.Builder {
            // Rows index into this filtered snapshot, not into items: with A, hidden B and C,
            // which = 1 selects C. Visibility changed after this call does not alter the built
            // dialog.
            val visibleItems = items.filter { it.isVisible }
            return AlertDialog.Builder(context).setItems(
                    visibleItems.map { it.title }.toTypedArray()
            ) { _, which: Int -> listener?.onMenuItemClick(visibleItems[which])}
        }
    }

    /**
     * title and isVisible are mutable so they can be changed through getMenuItem before the dialog
     * is built.
     */
    class MenuItem(val itemId: Int, var title: String, var isVisible: Boolean)

    interface OnMenuItemClickListener {
        /**
         * Called when an item in the menu is selected.
         * @param menuItem The menu item that was selected.
         */
        fun onMenuItemClick(menuItem: MenuItem)
    }
}
