/*
 * Shows one group topic as the head item of a comment list and drives the topic's options menu.
 * The topic comes from saved state or fragment arguments in onViewCreated, or else from the
 * presenter through onTopicLoadSuccessful. It is kept only as a GroupTopic item in the adapter,
 * and every other method reads it through groupTopic. Menu actions start follow, lock, unlock and
 * delete API calls. Their success listeners change that topic, rebuild the menu and, for lock,
 * unlock and delete, post TopicEvent messages on the EventBus. All these calls are added to
 * requestReference, which onPause cancels, and editing goes through CreateTopicActivity and comes
 * back in onActivityResult.
 */
package lv.zentabex.app.sections.groups.topic

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.groups.DeleteTopic
import lv.zentabex.api.groups.FollowTopic
import lv.zentabex.api.groups.LockTopic
import lv.zentabex.api.groups.UnlockTopic
import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.groups.create.CreateTopicActivity
import lv.zentabex.app.sections.groups.events.TopicEvent
import lv.zentabex.app.sections.groups.models.GroupTopic
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.text.TextUtils
import org.greenrobot.eventbus.EventBus

class TopicFragment : CommentsFragment<TopicContract.Presenter>(), TopicContract.View {

    /**
     * Runs once per constructed instance and records "TopicFragment" as the navigation level with
     * CrashlyticsHelper.
     */
    init {
        CrashlyticsHelper.setNavLevel("TopicFragment")
    }

    /**
     * Collects the follow, unfollow, lock, unlock and delete calls, including the one started from
     * the companion's sendDeleteTopic, so the single cancel call in onPause covers all of them.
     */
    val requestReference = RequestReference()

    // Request code used when opening the topic editor
    private val editRequestCode = 1

    /**
     * The topic lives only in the adapter, so this is null until onViewCreated or
     * onTopicLoadSuccessful has added a GroupTopic. Menu building, state saving and shouldLoad all
     * depend on that.
     */
    val groupTopic: GroupTopic?
    get() = adapter.items.firstOrNull(GroupTopic::class.java)

    /**
     * With no topic yet, every item goes straight to the superclass, so the overload below always
     * gets a non-null GroupTopic.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        groupTopic?.let {
            return onOptionsItemSelected(item, it)
        }
        return super.onOptionsItemSelected(item)
    }

    fun onOptionsItemSelected(item: MenuItem, groupTopic: GroupTopic): Boolean {
        when (item.itemId) {
            R.id.action_share -> TextUtils.shareText(context, groupTopic.topic.shortUrl)
            R.id.action_send -> NewConversationActivity.open(context, groupTopic.topic.shortUrl)
            R.id.action_follow_topic -> {
                val followTopic = FollowTopic()
                followTopic.tid = groupTopic.topic.id
                followTopic.unfollow = false
                // Local state changes only when the server reports status.ok. Invalidating the
                // menu makes onCreateOptionsMenu swap the follow item for unfollow.
                followTopic.setOnSuccessListener { status: Status ->
                    if (status.ok) {
                        groupTopic.topic.following = true
                        activity?.invalidateOptionsMenu()
                    }
                }
                requestReference.add(App.getInstance().call(followTopic))
                return true
            }
            R.id.action_unfollow_topic -> {
                val followTopic = FollowTopic()
                followTopic.tid = groupTopic.topic.id
                followTopic.unfollow = true
                // Mirror of the follow branch: on success following becomes false, and the rebuilt
                // menu shows the follow item again.
                followTopic.setOnSuccessListener { status: Status ->
                    if (status.ok) {
                        groupTopic.topic.following = false
                        activity?.invalidateOptionsMenu()
                    }
                }
                requestReference.add(App.getInstance().call(followTopic))
                return true
            }
            // Request code 1 comes back to onActivityResult, which swaps in the edited topic
            // returned under the TOPIC extra.
            R.id.action_edit_topic -> CreateTopicActivity.Builder()
                .groupId(groupTopic.topic.group.id.toInt())
                .topic(groupTopic.topic)
                .open(this, editRequestCode)
            R.id.action_delete_topic -> {
                // Deletion first needs confirmation. Only the positive button sends the request,
                // and the negative button has no listener, so it just closes the dialog.
                AlertDialog.Builder(context!!)
                    .setTitle(R.string.say_item_delete_dialog_title)
                    .setPositiveButton(R.string.say_item_delete_dialog_positive,
                        object : android.content.DialogInterface.OnClickListener {
                            override fun onClick(dialog: android.content.DialogInterface, which: Int) {
                                sendDeleteTopic(groupTopic, this@TopicFragment, dialog, which)
                            }
                        })
                    .setNegativeButton(R.string.say_item_delete_dialog_negative, null)
                    .show()
                return true
            }
            R.id.action_lock_topic -> {
                val lockTopic = LockTopic()
                lockTopic.tid = groupTopic.topic.id
                lockTopic.setOnSuccessListener { status: Status ->
                    handleLocked(groupTopic, this@TopicFragment, status)
                }
                requestReference.add(App.getInstance().call(lockTopic))
            }
            R.id.action_unlock_topic -> {
                val unlockTopic = UnlockTopic()
                unlockTopic.tid = groupTopic.topic.id
                unlockTopic.setOnSuccessListener { status: Status ->
                    handleUnlocked(groupTopic, this@TopicFragment, status)
                }
                requestReference.add(App.getInstance().call(unlockTopic))
            }
        }
        // Share, send, edit, lock and unlock, plus any unmatched id, end here and return whatever
        // the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed, so a cancelled edit or a result for another request code leaves
        // the current topic untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == editRequestCode) {
            groupTopic?.let {
                it.topic = data?.getSerializableExtra(TOPIC) as Topic
                adapter.notifyItemChanged(it)
             }
        }
    }

    /**
     * Every inflated item is hidden first, so with no topic loaded the menu shows nothing. Only
     * the items matched below become visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.group_topic, menu)

        (0 until menu.size())
            .map(menu::getItem)
            .forEach { it.isVisible = false }

        groupTopic?.topic?.let {
            val item = it.sayItem!!
            // Lock and unlock appear only when the current user id equals the topic author's id.
            // The locked flag then picks which one of the two is shown.
            menu.findItem(R.id.action_unlock_topic).isVisible =
                App.getInstance().userId_ == it.user.id && it.locked
            menu.findItem(R.id.action_lock_topic).isVisible =
                App.getInstance().userId_ == it.user.id && !it.locked
            // The comparison with true means only a true permission shows the item; false or null
            // hides it.
            menu.findItem(R.id.action_delete_topic).isVisible = item.canDelete == true
            menu.findItem(R.id.action_follow_topic).isVisible = !it.following
            menu.findItem(R.id.action_unfollow_topic).isVisible = it.following
            menu.findItem(R.id.action_edit_topic).isVisible = item.canEdit == true
            // Share and send both need a short URL, since they pass it on; a null or empty one
            // hides both.
            menu.findItem(R.id.action_share).isVisible = !it.shortUrl.isNullOrEmpty()
            menu.findItem(R.id.action_send).isVisible = !it.shortUrl.isNullOrEmpty()
        }
    }

    override fun onPause() {
        super.onPause()
        requestReference.cancel()
    }

    /**
     * The saved topic is read back in onViewCreated ahead of the arguments, so a recreated
     * fragment keeps the latest edited or locked state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        groupTopic?.let {
            outState.putSerializable(TOPIC, it.topic)
        }
    }

    /**
     * Index 0 places the topic ahead of any comments already in the adapter. Then the menu is
     * rebuilt, because before this it had no topic to show items for.
     */
    override fun onTopicLoadSuccessful(topic: Topic) {
        val groupTopic = GroupTopic(topic)
        groupTopic.isHideMeta = arguments!!.getBoolean(HIDE_META, false)
        adapter.add(0, groupTopic)

        (activity as AppCompatActivity).let {
            it.supportActionBar?.title = topic.title
            it.invalidateOptionsMenu()
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        setHasOptionsMenu(true)
        (state?.getSerializable(TOPIC) as? Topic
            ?: arguments?.getSerializable(TOPIC) as? Topic)?.let {
            val groupTopic = GroupTopic(it)
            groupTopic.isHideMeta = arguments!!.getBoolean(HIDE_META, false)
            adapter.add(groupTopic)
        }
        // The header is added first, so shouldLoad already answers false by the time the
        // superclass's onViewCreated runs.
        super.onViewCreated(view, state)
    }

    /**
     * TopicPresenter.getInitMethods asks this and returns no GetTopic request when a topic is
     * already shown.
     */
    override fun shouldLoad(): Boolean = groupTopic == null

    companion object {

        /**
         * Used both as the argument and saved-state key and as the extra read from the editor's
         * result intent.
         */
        val TOPIC = "topic"
        val HIDE_META = "hide_meta"

        @JvmStatic
        fun Builder(): TopicFragmentBuilder = TopicFragmentBuilder()

        /**
         * On success the comment input becomes visible again. The event carries the topic id as an
         * Int with the new locked value false.
         */
        private fun handleUnlocked(groupTopic: GroupTopic, topicFragment: TopicFragment, status: Status) {
            if (status.ok) {
                groupTopic.topic.locked = false
                topicFragment.activity?.invalidateOptionsMenu()
                EventBus.getDefault().post(TopicEvent.Lock(groupTopic.topic.id.toInt(), groupTopic.topic.locked))
                topicFragment.inputView.visibility = View.VISIBLE
            }
        }

        /**
         * On success the comment input is hidden and the menu is rebuilt, so it offers unlock
         * instead of lock.
         */
        private fun handleLocked(groupTopic: GroupTopic, topicFragment: TopicFragment, status: Status) {
            if (status.ok) {
                groupTopic.topic.locked = true
                topicFragment.activity?.invalidateOptionsMenu()
                EventBus.getDefault().post(TopicEvent.Lock(groupTopic.topic.id.toInt(), groupTopic.topic.locked))
                topicFragment.inputView.visibility = View.GONE
            }
        }

        /**
         * Called from the dialog's positive button. The call is added to the fragment's
         * requestReference, so pausing the fragment cancels it too.
         */
        private fun sendDeleteTopic(groupTopic: GroupTopic, topicFragment: TopicFragment, dialog: DialogInterface, which: Int) {
            val deleteTopic = DeleteTopic()
            deleteTopic.tid = groupTopic.topic.id
            deleteTopic.setOnSuccessListener { status: Status ->
                handleDeleted(groupTopic, topicFragment, status)
            }
            topicFragment.requestReference.add(App.getInstance().call(deleteTopic))
        }

        /**
         * The delete event is posted before the hosting activity finishes, so listeners receive it
         * while the screen closes.
         */
        private fun handleDeleted(groupTopic: GroupTopic, topicFragment: TopicFragment, status: Status) {
            if (status.ok) {
                EventBus.getDefault().post(TopicEvent.Delete(groupTopic.topic.id.toInt()))
                topicFragment.activity?.supportFinishAfterTransition()
            }
        }

        class TopicFragmentBuilder : CommentsFragmentBuilder<TopicFragment>(TopicFragment::class.java) {
            /**
             * Always valid, because with no topic argument the fragment falls back to loading the
             * topic through the presenter.
             */
            override fun isValid(): Boolean = true

            fun topic(topic: Topic?): TopicFragmentBuilder {
                // A null topic adds no argument at all, which leaves shouldLoad true and the topic
                // to be fetched.
                topic?.let {
                    args.putSerializable(TOPIC, it)
                }
                return this
            }

            fun hideMeta(hideMeta: Boolean): TopicFragmentBuilder {
                args.putBoolean(HIDE_META, hideMeta)
                return this
            }
        }
    }
}
