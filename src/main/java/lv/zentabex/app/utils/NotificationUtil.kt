/*
 * Turns push payloads into Android notifications, one channel per Section, and remembers the ids
 * it posts so they can be cancelled later. notify reads the payload map, picks a Section from the
 * numeric type, and fills a Builder with shared fields, section-specific actions and a launch
 * intent before posting. Builder.notify posts the notification plus a group summary under the
 * section's tag, and records both ids in a private preferences file. The record is a JSON array
 * per section, or for conversations and posts a JSON object keyed by group id. The clear methods
 * read those records back to cancel notifications, and init must run on API 26+ before posting so
 * each channel exists.
 */
package lv.zentabex.app.utils

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao
import lv.zentabex.app.data.local.database.entities.MessageNotification
import lv.zentabex.app.gcm.NotificationActionReceiver
import lv.zentabex.app.sections.calendar.Calendar
import lv.zentabex.app.sections.conversations.conversation.ConversationActivity
import lv.zentabex.app.sections.gifts.GiftsTabs
import lv.zentabex.app.sections.invites.InvitesFragment
import lv.zentabex.app.sections.news.News
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.sections.visitors.VisitorsTabs
import lv.zentabex.app.utils.rx.schedulers
import timber.log.Timber

/**
 * Utility class to create notifications by type
 *
 * To create a new type of notification:
 * 1) Add value to [Section] enum
 * 2) Add resource id for notification title in [R.string]
 * 3) Add case in [notify] method to create and deliver notification
 */
class NotificationUtil {

    /**
     * Wraps two NotificationCompat builders on the channel named by section.tag: primaryBuilder
     * for the single notification and groupBuilder for its group summary. Most setters copy the
     * value to both, so the summary shows the latest title, text and icon. addAction and setSound
     * touch only the primary one. Calls chain, and notify must come last, since it is where the
     * built notifications are posted and their ids recorded.
     */
    class Builder(val context: Context, val section: Section) {
        /**
         * Stays null until setGroup is called; while it is null, notify posts no summary and
         * records no ids. Its value is also the summary's notification id, truncated by toInt.
         */
        private var groupKey: Long? = null
        private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        private val primaryBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, section.tag)
        /**
         * Summary builder; setGroup marks it as the group summary.
         */
        private var groupBuilder: NotificationCompat.Builder? = NotificationCompat.Builder(context, section.tag)


        fun addAction(action: NotificationCompat.Action): Builder {
            primaryBuilder.addAction(action)
            return this
        }

        fun addAction(icon: Int, title: CharSequence, intent: PendingIntent): Builder {
            primaryBuilder.addAction(icon, title, intent)
            return this
        }

        fun notify(id: Int) {
            // Posting with the section tag as the notification tag keeps equal numeric ids in
            // different sections from replacing each other. Any cancel must pass the same tag and
            // id.
            notificationManager.notify(section.tag, id, primaryBuilder.build())

            if (groupBuilder != null && groupKey != null) {
                // The summary is reposted with every message and takes the latest shared fields.
                // Example: group key 42 posts the summary as tag "conversations", id 42.
                notificationManager.notify(section.tag, groupKey!!.toInt(), groupBuilder!!.build())
            }

            if (groupKey != null) {
                // Conversations and posts are recorded per group in a JSON object, so one
                // conversation or post can be cleared alone. Example: message 1001 in conversation
                // 42 stores {"42":[1001,42]}. A later message 1002 then appends to give
                // [1001,42,1002,42], because entries are appended without de-duplication.
                if (section == Section.CONVERSATIONS || section == Section.SAY_POST) {
                    storeConversationNotificationId(context, id, section, groupKey!!)

                    // Posts record only the message id under the post id, so the summary id does
                    // not appear in the SAY_POST map.
                    if (groupKey != null && section != Section.SAY_POST) {
                        storeConversationNotificationId(context, groupKey!!.toInt(), section, groupKey!!)
                    }
                } else if (section != Section.UNKNOWN && section != Section.UPDATE) {
                    // Other sections keep one flat array per section. Example: VISITORS message
                    // 500, grouped by type 1, appends 500 and then 1 to the "visitors" array.
                    storeNotificationId(context, id, section)

                    if (groupKey != null) {
                        storeNotificationId(context, groupKey!!.toInt(), section)
                    }
                }
            }

            // Writes every section's stored record to the debug log after each post.
            logSectionPrefs(context)
        }

        fun setAutoCancel(autoCancel: Boolean): Builder {
            primaryBuilder.setAutoCancel(autoCancel)
            groupBuilder?.setAutoCancel(autoCancel)
            return this
        }

        fun setCategory(category: String): Builder {
            primaryBuilder.setCategory(category)
            groupBuilder?.setCategory(category)
            return this
        }

        fun setColor(@ColorInt argb: Int): Builder {
            primaryBuilder.setColor(argb)
            groupBuilder?.setColor(argb)
            return this
        }

        fun setContentIntent(intent: PendingIntent): Builder {
            primaryBuilder.setContentIntent(intent)
            groupBuilder?.setContentIntent(intent)
            return this
        }

        fun setContentText(text: CharSequence?): Builder {
            primaryBuilder.setContentText(text)
            groupBuilder?.setContentText(text)
            return this
        }

        fun setContentTitle(title: CharSequence?): Builder {
            primaryBuilder.setContentTitle(title)
            groupBuilder?.setContentTitle(title)
            return this
        }

        /**
         * The group key string is shared by the message and its summary, and only groupBuilder is
         * flagged as summary. Calling this again replaces the key. notify first groups by type,
         * and then conversations and posts regroup by their object id. Only the last value decides
         * the summary id and where ids are stored.
         */
        fun setGroup(groupKey: Long): Builder {
            primaryBuilder.setGroup(groupKey.toString())
            groupBuilder?.setGroup(groupKey.toString())
            groupBuilder?.setGroupSummary(true)
            this.groupKey = groupKey
            return this
        }

        fun setLargeIcon(icon: Bitmap?): Builder {
            primaryBuilder.setLargeIcon(icon)
            groupBuilder?.setLargeIcon(icon)
            return this
        }

        fun setLights(@ColorInt argb: Int, onMs: Int, offMs: Int): Builder {
            primaryBuilder.setLights(argb, onMs, offMs)
            groupBuilder?.setLights(argb, onMs, offMs)
            return this
        }

        fun setShowWhen(show: Boolean): Builder {
            primaryBuilder.setShowWhen(show)
            groupBuilder?.setShowWhen(show)
            return this
        }

        fun setSmallIcon(icon: Int): Builder {
            primaryBuilder.setSmallIcon(icon)
            groupBuilder?.setSmallIcon(icon)
            return this
        }

        /**
         * Only the primary notification gets a sound; the summary is left without one. On API 26+
         * the channel sound set in init applies instead.
         */
        fun setSound(soundUri: Uri = Settings.System.DEFAULT_NOTIFICATION_URI): Builder {
            primaryBuilder.setSound(soundUri)
            return this
        }

        fun setTicker(tickerText: CharSequence?): Builder {
            primaryBuilder.setTicker(tickerText)
            groupBuilder?.setTicker(tickerText)
            return this
        }

        fun setWhen(timestamp: Long): Builder {
            primaryBuilder.setWhen(timestamp)
            groupBuilder?.setWhen(timestamp)
            return this
        }
    }

    // CONSTANTS
    enum class Section(val tag: String, val title: Int, vararg val values: Int) {
        /**
         * Each section's tag is at once its channel id, notification tag and preferences key.
         * title is the string resource used as the channel name, and values lists the payload type
         * codes mapped to the section.
         */
        VISITORS("visitors", R.string.notificaton_visitors_title, 1),
        INVITES("invites", R.string.notificaton_invites_title, 2, 13, 14, 15, 17),
        CONVERSATIONS("conversations", R.string.notificaton_conversations_title, 3),
        CALENDAR("calendar", R.string.notificaton_calendar_title, 4),
        SAY_POST("say_post", R.string.notificaton_say_post_title, 7, 18),
        PROFILE_NEWS("profile_news", R.string.notificaton_profile_news_title, 9),
        GIFTS("gifts", R.string.notificaton_gifts_title, 10),
        UPDATE("update", R.string.notificaton_update_title, 19),
        /**
         * Has no type codes, so it is reached only as the fromType fallback.
         */
        UNKNOWN("unknown", R.string.notificaton_unknown_title);

        companion object {
            fun fromType(type: Int): Section {
                // Searches in declaration order and returns the first section whose codes contain
                // type; any other code gives UNKNOWN. Example: type 13 matches INVITES, while type
                // 5 matches none and yields UNKNOWN.
                return Section.values().firstOrNull { section: Section -> section.values.contains(type) } ?: UNKNOWN
            }
        }
    }

    companion object {
        /**
         * Resolved from the application component on first use, not at class load. Kotlin's
         * default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val messageNotificationDaoLazy: Lazy<MessageNotificationDao> = lazy { provideMessageNotificationDao() }

        private fun provideMessageNotificationDao(): MessageNotificationDao {
            return App.getInstance().component.getMessageNotificationDao()
        }

        // UTILILITY FUNCTIONS
        @JvmStatic
        @TargetApi(Build.VERSION_CODES.O)
        fun init(context: Context) {
            // Creates one channel per Section, UNKNOWN and UPDATE included, using section.tag as
            // the channel id. That id must match the one Builder passes to
            // NotificationCompat.Builder. NotificationChannel exists only from API 26, so this
            // must be called only there.
            val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (section in Section.values()) {
                // Conversations get high importance, so messages can show as heads-up; every other
                // section uses default importance.
                val importance = if (section == Section.CONVERSATIONS) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT

                val channel = NotificationChannel(section.tag, context.getString(section.title), importance)
                channel.enableLights(false)
                channel.enableVibration(true)
                // Every channel gets vibration on, lights off and the default notification sound;
                // users can later change these in system settings.
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                manager.createNotificationChannel(channel)
            }
        }

        private fun getPrefs(context: Context): SharedPreferences {
            // One private file holds the open-conversation id under CID and each section's id
            // record under its section tag.
            return context.getSharedPreferences("NOTIFICATION_PREFS", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun setOpenConversation(context: Context, id: Long?) {
            // id must be non-null; the !! throws otherwise.
            getPrefs(context).edit().putLong("CID", id!!).apply()
        }

        /**
         * @return Conversation id or 0 if no conversation is open
         */
        fun getOpenConversation(context: Context): Long {
            // notify compares each incoming conversation id with this value and posts nothing when
            // they match.
            return getPrefs(context).getLong("CID", 0)
        }

        @JvmStatic
        fun clearOpenConversation(context: Context) {
            // After removal the read falls back to 0, so notifications for that conversation show
            // again.
            getPrefs(context).edit().remove("CID").apply()
        }

        private fun getStoredNotificationIds(context: Context, section: Section): JsonArray {
            // A missing key reads as an empty array. A value that fails to parse is logged and
            // treated as empty, so the next store starts a fresh array.
            val ids = getPrefs(context).getString(section.tag, "[]")
            try {
                return JsonParser.parseString(ids).asJsonArray
            } catch (exception: JsonSyntaxException) {
                Timber.e(exception, "JsonArray Tag: " + section.tag + " String: " + ids)
            }

            return JsonArray()
        }

        private fun getStoredNotificationMap(context: Context, section: Section): JsonObject {
            // A missing key reads as an empty object; a stored value that is not a JSON object
            // throws to the caller.
            val ids = getPrefs(context).getString(section.tag, "{}")
            return JsonParser.parseString(ids).asJsonObject
        }

        private fun storeNotificationId(context: Context, notificationId: Int, section: Section) {
            // Read-modify-write of the whole array. apply updates the in-memory preferences at
            // once, so back-to-back calls see each other's additions.
            val ids = getStoredNotificationIds(context, section)
            ids.add(JsonPrimitive(notificationId))
            getPrefs(context).edit().putString(section.tag, ids.toString()).apply()
        }

        private fun storeConversationNotificationId(context: Context, notificationId: Int, section: Section, conversationId: Long) {
            val ids = getStoredNotificationMap(context, section)

            // Reuses the array already stored for this group key or starts a new one. Adding it
            // back under the same key replaces the old entry.
            val arr: JsonArray = if (ids.has(conversationId.toString())) {
                ids.getAsJsonArray(conversationId.toString())
            } else {
                JsonArray()
            }

            arr.add(JsonPrimitive(notificationId))
            ids.add(conversationId.toString(), arr)
            getPrefs(context).edit().putString(section.tag, ids.toString()).apply()
        }

        @JvmStatic
        fun clearAll(context: Context) {
            // Drops every section record but leaves CID, so the open conversation survives.
            for (section in Section.values()) {
                getPrefs(context).edit().remove(section.tag).apply()
            }

            val notificationManager = NotificationManagerCompat.from(context)
            // cancelAll removes every notification this app posted, whether recorded or not,
            // including UNKNOWN and UPDATE ones.
            notificationManager.cancelAll()
        }

        @JvmStatic
        fun clearNotification(context: Context, section: Section) {
            val notificationManager = NotificationManagerCompat.from(context)

            // Each element is read as an Int and cancelled under the section tag, matching how
            // Builder.notify posted it. Example: "visitors" holding [500,1] cancels message 500
            // and its summary 1.
            for (id in getStoredNotificationIds(context, section)) {
                notificationManager.cancel(section.tag, id.asInt)
            }

            // The whole record is removed afterwards, so a later clear finds nothing to cancel.
            getPrefs(context).edit()
                .remove(section.tag)
                .apply()
        }

        @JvmStatic
        fun clearNotification(context: Context, section: Section, id: Long) {
            val notificationManager = NotificationManagerCompat.from(context)
            val map = getStoredNotificationMap(context, section)

            // id is the group key the ids were recorded under: a conversation id for CONVERSATIONS
            // or a post id for SAY_POST. Example: {"42":[1001,42]} with id 42 cancels 1001 and
            // summary 42, then drops key 42.
            if (map.has(id.toString())) {
                val ids = map.getAsJsonArray(id.toString()).map { it.asInt }
                for (messageId in ids) {
                    notificationManager.cancel(section.tag, messageId)
                }

                // Only conversations mirror message ids in the database. The matching rows are
                // deleted through the schedulers() transformer, and the result of that call is not
                // observed.
                if (section == Section.CONVERSATIONS) {
                    Timber.d("MSN: Deleting notifications: " + ids)
                    Observable.fromCallable { getMessageNotificationDao().delete(ids) }
                            .compose(schedulers())
                            .subscribe()
                }

                map.remove(id.toString())
            }

            // The map is written back even when the key was absent, unchanged in that case.
            getPrefs(context).edit()
                    .putString(section.tag, map.toString())
                    .apply()
        }

        @JvmStatic
        fun clearNotificationForConversation(context: Context, conversationId: Long) {
            // Looks up a stored id for the conversation in the database and, when one is found,
            // clears the CONVERSATIONS map entry keyed by that value. Lookup errors are dropped by
            // ignoreError.
            getMessageNotificationDao().findNotificationId(conversationId)
                    .toObservable()
                    .compose(schedulers())
                    .subscribe({ id -> id?.let { clearConversationNotification(context, it) } },
                            { error -> ignoreError(error) })
        }

        private fun logSectionPrefs(context: Context) {
            for (section in Section.values()) {
                Timber.d("Section: " + section + " | %s", getPrefs(context).getString(section.tag, "empty"))
            }
        }

        private fun clearConversationNotification(context: Context, id: Int) {
            // Widens the Int to Long so its string form matches the map keys.
            clearNotification(context, Section.CONVERSATIONS, id.toLong())
        }

        @JvmStatic
        fun notify(context: Context, data: Map<String, String>, largeIcon: Bitmap?) {
            // type and message_id are required: a missing key throws on !!, and a non-numeric
            // value throws NumberFormatException.
            val type = data["type"]!!.toInt()
            val section: Section = Section.fromType(type)

            // Sets the fields shared by all sections. setGroup(type) gives a default group per
            // type code, which conversations and posts override below.
            val builder: Builder = Builder(context, section)
                    .setContentTitle(data["title"])
                    .setTicker(data["ticker_text"])
                    .setContentText(data["text"])
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(largeIcon)
                    .setGroup(type.toLong())

            // Color.parseColor throws IllegalArgumentException on strings it cannot read, so a
            // present color must be valid.
            if (data["color"] != null) {
                builder.setColor(Color.parseColor(data["color"]))
            }

            if (data["led_color"] != null) {
                // The LED blinks 300 ms on and 300 ms off; on API 26+ the channel's lights setting
                // applies instead.
                builder.setLights(Color.parseColor(data["led_color"]), 300, 300)
            }

            if (data["sound"] != null) {
                // Any value under sound enables the default sound; the value itself is not read.
                builder.setSound()
            }

            if (data["icon"] != null) {
                // Unrecognised icon names fall back to the app's default small icon, the same as
                // when no icon key is sent.
                when (data["icon"]) {
                    "jubilee" -> builder.setSmallIcon(R.drawable.notif_jubilee)
                    "invite" -> builder.setSmallIcon(R.drawable.notif_invite)
                    "pigsort" -> builder.setSmallIcon(R.drawable.notif_pigsort)
                    "profile" -> builder.setSmallIcon(R.drawable.notif_profile)
                    "gift" -> builder.setSmallIcon(R.drawable.notif_gift)
                    "visit" -> builder.setSmallIcon(R.drawable.notif_visit)
                    "checkin" -> builder.setSmallIcon(R.drawable.notif_checkin)
                    "message" -> builder.setSmallIcon(R.drawable.notif_message)
                    else -> builder.setSmallIcon(R.drawable.notif_zentabex)
                }
            } else {
                builder.setSmallIcon(R.drawable.notif_zentabex)
            }

            // message_id is used as the notification id, as the content PendingIntent request code
            // and as the base for the action request codes.
            val messageId = data["message_id"]!!.toInt()
            val intent: Intent

            // Immutable on S+; only the direct reply action is mutable so it can receive remote input
            val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so
                // a reposted id carries fresh data.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            when (section) {
                Section.VISITORS -> {
                    // Badge counts are invalidated before the visitors notification is built.
                    App.getInstance().invalidateBadgeCounts()

                    intent = FragmentActivity.getNotificationLaunchIntent(context, VisitorsTabs::class.java)

                    builder.setCategory(NotificationCompat.CATEGORY_SOCIAL)
                }
                Section.INVITES -> {
                    intent = FragmentActivity.getNotificationLaunchIntent(context, InvitesFragment::class.java)

                    // object_id is required here and must parse as a Long.
                    val acceptIntent = Intent(context, NotificationActionReceiver::class.java)
                            .putExtra("notification_object_id", data["object_id"]!!.toLong())
                            .putExtra("notification_section", section.tag)
                            .putExtra("notification_id", messageId)
                            .putExtra("notification_action", NotificationActionReceiver.getINVITE_ACCEPT())

                    val declineIntent = Intent(context, NotificationActionReceiver::class.java)
                            .putExtra("notification_object_id", data["object_id"]!!.toLong())
                            .putExtra("notification_section", section.tag)
                            .putExtra("notification_id", messageId)
                            .putExtra("notification_action", NotificationActionReceiver.getINVITE_DECLINE())

                    // The accept and decline intents differ only in extras, which PendingIntent
                    // matching ignores. The distinct request codes derived from messageId are
                    // what keep them apart.
                    val action1PendingIntent = PendingIntent.getBroadcast(context, messageId * 2, acceptIntent, pendingIntentFlags)
                    // Example: message 7 gives request codes 14 and 15. Codes 2m and 2m+1 never
                    // coincide for two different message ids.
                    val action2PendingIntent = PendingIntent.getBroadcast(context, messageId * 2 + 1, declineIntent, pendingIntentFlags)

                    builder.addAction(R.drawable.float_new_any, LanguageContextWrapper.getString(context, R.string.notification_action_invite_accept), action1PendingIntent)
                    builder.addAction(R.drawable.add_say_delete, LanguageContextWrapper.getString(context, R.string.notification_action_invite_decline), action2PendingIntent)
                }
                Section.CONVERSATIONS -> {
                    val conversationId = data["object_id"]!!.toLong()
                    // Returning here skips the database insert as well as the post, so nothing is
                    // stored for a message in the open conversation.
                    if (conversationId == getOpenConversation(context)) {
                        // Don't show notification for open conversation
                        return
                    }

                    val messageNotification = MessageNotification(messageId, conversationId)

                    Timber.d("MSN: Inserting message notification: " + messageNotification)
                    // Saves the message and conversation ids in the database, so clearNotification
                    // can delete matching rows later.
                    Observable.fromCallable { getMessageNotificationDao().insert(messageNotification) }
                            .compose(schedulers())
                            .subscribe()

                    intent = ConversationActivity.getNotificationLaunchIntent(context, conversationId, Storage.getUserId(context))

                    // Regrouping by conversationId gives each conversation its own group, with
                    // summary id conversationId.toInt().
                    builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                            .setShowWhen(true)
                            .setGroup(conversationId)

                    val replyIntent = Intent(context, NotificationActionReceiver::class.java)
                            .putExtra("notification_object_id", conversationId)
                            .putExtra("notification_section", section.tag)
                            .putExtra("notification_id", messageId)
                            .putExtra("notification_action", NotificationActionReceiver.getDIRECT_REPLY())

                    // Reply and mute take request codes derived from messageId, so each
                    // notification's actions keep their own extras.
                    val replyPendingIntent = PendingIntent.getBroadcast(context, messageId * 2, replyIntent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                    // The typed reply comes back in the broadcast's RemoteInput results under the
                    // key notification_reply.
                    val replyAction = RemoteInput.Builder("notification_reply")
                            .setLabel(LanguageContextWrapper.getString(context, R.string.conversations_send_message_hint))
                            .build()

                    val action = NotificationCompat.Action.Builder(R.drawable.messages_send_active, LanguageContextWrapper.getString(context, R.string.action_reply), replyPendingIntent).addRemoteInput(replyAction).build()

                    builder.addAction(action)

                    val muteIntent = Intent(context, NotificationActionReceiver::class.java)
                            .putExtra("notification_object_id", conversationId)
                            .putExtra("notification_section", section.tag)
                            .putExtra("notification_id", messageId)
                            .putExtra("notification_action", NotificationActionReceiver.getMUTE_CONVERSATION())

                    // Mute takes the odd code, so it cannot replace the reply PendingIntent of the
                    // same message.
                    val mutePendingIntent = PendingIntent.getBroadcast(context, messageId * 2 + 1, muteIntent, pendingIntentFlags)
                    builder.addAction(R.drawable.ic_volume_mute_white_24dp, LanguageContextWrapper.getString(context, R.string.conversation_mute), mutePendingIntent)
                }

                Section.CALENDAR -> {
                    intent = FragmentActivity.getNotificationLaunchIntent(context, Calendar::class.java)

                    builder.setCategory(NotificationCompat.CATEGORY_EVENT)
                }
                Section.SAY_POST -> {
                    // The post id opens SayPostActivity and also becomes the group key, so this
                    // message's id is stored under that post id.
                    val id = data["object_id"]!!.toLong()
                    intent = Intent(context, SayPostActivity::class.java).putExtra("id", id)

                    val likeIntent = Intent(context, NotificationActionReceiver::class.java)
                            .putExtra("notification_object_id", id)
                            .putExtra("notification_section", section.tag)
                            .putExtra("notification_id", messageId)
                            .putExtra("notification_action", NotificationActionReceiver.getSAY_LIKE())

                    // Like takes only the even code, leaving the odd one unused for posts.
                    val likePendingIntent = PendingIntent.getBroadcast(context, messageId * 2, likeIntent, pendingIntentFlags)
                    builder.addAction(R.drawable.post_like, LanguageContextWrapper.getString(context, R.string.notification_action_say_like), likePendingIntent)

                    builder.setCategory(NotificationCompat.CATEGORY_SOCIAL)
                            .setGroup(id)
                }
                Section.PROFILE_NEWS -> {
                    val oType = data["oType"]
                    // Each optional key is forwarded only when present; a present oid or object_id
                    // must be numeric, or toLong throws.
                    val oid = if (data["oid"] == null) null else data["oid"]!!.toLong()
                    val cid = if (data["object_id"] == null) null else data["object_id"]!!.toLong()

                    val newsBuilder = News.Builder(context)

                    if (oType != null) {
                        newsBuilder.oType(oType)
                    }

                    if (oid != null) {
                        newsBuilder.oid(oid)
                    }

                    if (cid != null) {
                        newsBuilder.cid(cid)
                    }

                    intent = newsBuilder.intent

                    builder.setCategory(NotificationCompat.CATEGORY_SOCIAL)
                }
                Section.GIFTS -> {
                    intent = FragmentActivity.getNotificationLaunchIntent(context, GiftsTabs::class.java, BundleWrapper.single("tab", GiftsTabs.TAB_MY))

                    builder.setCategory(NotificationCompat.CATEGORY_SOCIAL)
                }
                // Opens the app's store listing with ACTION_VIEW instead of an in-app screen.
                // UPDATE notifications are not recorded, so only clearAll cancels them.
                Section.UPDATE -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zentabex2"))

                else -> {
                    Timber.d("UNKNOWN Type: " + data["type"])
                    // Unknown type codes still post a notification, which opens MainActivity.
                    intent = Intent(context, MainActivity::class.java)
                }
            }

            // An activity started from a PendingIntent outside an existing task needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Request code messageId keeps content intents of different messages apart. Activity
            // and broadcast PendingIntents never match each other, so the action codes above
            // cannot collide with this one.
            val pIntent = PendingIntent.getActivity(context, messageId, intent, pendingIntentFlags)

            // notify(messageId) must come last: it posts the message and its summary and records
            // their ids.
            builder.setContentIntent(pIntent).notify(messageId)
        }

        private fun getMessageNotificationDao(): MessageNotificationDao {
            return messageNotificationDaoLazy.value
        }

        /**
         * Errors from the conversation lookup are swallowed here.
         */
        private fun ignoreError(error: Throwable) {
            // Ignored
        }
    }
}
