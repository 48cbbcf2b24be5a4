/*
 * Renders a group topic in the feed and handles its popup menu. The header, gallery, title, intro,
 * survey and attachment sections are all drawn from one Topic object, which is taken from the
 * item's Groups event at construction. Tapping the entry opens TopicActivity. The menu can edit
 * the topic, toggle topic following or unfollow the group, and the success handlers update the
 * Topic object and post events on the default EventBus. updateLock and updateSurvey change that
 * same Topic object and set forceUpdate when the change is visible.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View

import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.groups.FollowTopic
import lv.zentabex.api.groups.struct.Survey
import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.api.say.Follow
import lv.zentabex.api.say.events.struct.Groups
import lv.zentabex.api.say.struct.FollowRe
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListGroupTopicHolderBinding
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.groups.create.CreateTopicActivity
import lv.zentabex.app.sections.groups.events.TopicEvent
import lv.zentabex.app.sections.groups.topic.TopicActivity
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.utils.MetaSpan
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.text.clickable.ClickableUser

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class GroupTopicHolder(item: Item):FeedHolder(item) {
    override fun getLayout(): Int = R.layout.list_group_topic_holder

    override fun getMenu(): Int
        = R.menu.group_topic_holder

    private lateinit var binding: ListGroupTopicHolderBinding

    /**
     * This is read once from the event; the cast throws for any other event type. The follow, lock
     * and survey handlers below change this object in place.
     */
    var topic: Topic = (item.event as Groups).topic

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListGroupTopicHolderBinding.bind(rootView)
        super.displayView(rootView, callback)

        binding.sayHeaderView.setUser(topic.user)

        // With hideMeta the title is the author alone. Otherwise it reads author, then the
        // placeholder text styled with MetaSpan over its whole length, then the group.
        if (hideMeta) {
            binding.sayHeaderView.setTitle(ClickableUser.wrap(topic.user))
        } else {
            val userSpan: Spannable = ClickableUser.wrap(topic.user)
            val topicSpan: Spannable = ClickableUser.wrap(topic.group)
            binding.sayHeaderView.setTitle(
                SpannableStringBuilder()
                    .append(userSpan)
                    .append(" ")
                    .append(
                        SpannableString(rootView.getString(R.string.user_groups_placeholder))
                            .apply { setSpan(MetaSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) })
                    .append(" ")
                    .append(topicSpan)
            )
        }

        // Both branches set visibility, so the result depends only on the current topic.
        if (topic.mosaicItems.isEmpty()) {
            binding.galleryView.visibility = View.GONE
        } else {
            binding.galleryView.setMedia(topic.mosaicItems.map {
                // Each MediaItem takes the mosaic entry's hashCode as its id and its say field
                // parsed as the Uri, and w and h are narrowed to Int.
                MediaItem(it.hashCode().toLong(),
                    Uri.parse(it.say)).apply {
                    width = it.w.toInt()
                    height = it.h.toInt()
                }
            })
            binding.galleryView.show()
            binding.galleryView.visibility = View.VISIBLE
        }

        binding.topicTitle.text = topic.title

        // isNullOrEmpty covers both a null and an empty intro. Otherwise HTML entities are decoded
        // before the text is shown.
        if (topic.intro.isNullOrEmpty()) {
            binding.sayTextView.visibility = View.GONE
        } else {
            binding.sayTextView.visibility = View.VISIBLE
            binding.sayTextView.text = HtmlSpecialChars.decode(topic.intro)
        }

        if (topic.survey != null) {
            binding.richSurveyLayout.visibility = View.VISIBLE
            // The survey is shown read-only here and is keyed by the topic id.
            binding.richSurveyView.setIsEditable(false, null)
            binding.richSurveyView.setSurvey(topic.id, topic.survey)
        } else {
            binding.richSurveyLayout.visibility = View.GONE
        }

        val attachments = topic.attachments

        if (attachments.isEmpty()) {
            binding.richAttachmentLayout.visibility = View.GONE
        } else {
            binding.richAttachmentLayout.visibility = View.VISIBLE
            // The size is both the plural selector and the format argument; for example, 3
            // attachments picks the plural form for 3 and fills in 3.
            binding.attachments.text = rootView.resources.getQuantityString(R.plurals.attachment_count, attachments.size, attachments.size)
            binding.attachments.setLeftDrawableSvgResource(R.drawable.ic_attachment)

            // The 12dp top padding applies only when a survey is also shown; otherwise it is 0.
            binding.richAttachmentLayout.setPadding(0, if(topic.survey != null) rootView.context.dip(12) else 0, 0, 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        // Edit is offered only when the item allows editing, and the follow label flips with
        // topic.following.
        menu.findItem(R.id.popup_button_post_edit).isVisible = item.canEdit
        menu.findItem(R.id.popup_button_topic_follow).setTitle(
            if (topic.following)
                R.string.groups_group_unfollow_topic
            else
                R.string.groups_group_follow_topic
        )

        menu.findItem(R.id.popup_button_group_follow).isVisible = !hideMeta
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        // The numeric topic id is widened to Long for the builder, and hideMeta is passed on to
        // the opened screen.
        TopicActivity.Builder(context).topicId(topic.id.toLong())
            .title(topic.title)
            .hideMeta(hideMeta)
            .showKeyboard(showKeyboard)
            .scrollToComments(scrollToComments)
            .open()
    }

    override fun onOptionsItemSelected(context: Context, menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.popup_button_post_edit -> {
                CreateTopicActivity.Builder().groupId(topic.group.id.toInt()).topic(topic).open(context)
                true
            }
            R.id.popup_button_topic_follow -> {
                // unfollow mirrors topic.following, so each request asks for the opposite of the
                // current state.
                val method = FollowTopic().apply {
                    tid = topic.id
                    unfollow = topic.following
                    setOnSuccessListener {
                        handleTopicFollowResult(it)
                    }
                }
                requestReference.add(App.getInstance().call(method))
                true
            }
            R.id.popup_button_group_follow -> {
                val call = Follow().apply {
                    follow = false
                    // follow = false with the group's id sends an unfollow request for the group,
                    // not for the topic's author.
                    uid = this@GroupTopicHolder.topic.group.id
                    setOnSuccessListener {
                        handleGroupFollowResult(it)
                    }
                }
                requestReference.add(App.getInstance().call(call))
                true
            }
            else -> super.onOptionsItemSelected(context, menuItem)
        }
    }

    /**
     * Only an ok status changes anything. The local flag is flipped from the value it holds when
     * the response arrives. TopicEvent.Unfollow carries the topic id as Int, while
     * TopicEvent.Follow carries the whole item.
     */
    private fun handleTopicFollowResult(it: Status) {
        if (it.ok) {
            if(topic.following) {
                topic.following = false
                EventBus.getDefault().post(TopicEvent.Unfollow(topic.id.toInt()))
            }
            else {
                topic.following = true

                EventBus.getDefault()
                    .post(TopicEvent.Follow(item))
            }
        }
    }

    private fun handleGroupFollowResult(it: FollowRe) {
        // An event is posted only when the response says the group is no longer followed, with the
        // group id narrowed to Int.
        if (!it.isFollowing) {
            EventBus.getDefault().post(UserEvent.Unfollow(topic.group.id.toInt()))
        }
    }

    /**
     * forceUpdate is set only on a real change, for example false to true. The lock state and
     * comment permission are written either way, so a locked topic always ends with canComment
     * false.
     */
    fun updateLock(locked: Boolean) {
        if(topic.locked != locked) {
            forceUpdate = true
        }
        topic.locked = locked
        item.comments.canComment = !locked
    }

    fun updateSurvey(survey: Survey) {
        // Only a change in the answered value sets forceUpdate, but the survey is replaced in
        // every case.
        if(topic.survey?.answered != survey.answered) {
            forceUpdate = true
        }
        topic.survey = survey
    }
}
