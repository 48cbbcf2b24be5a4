/*
 * Hosts a topic fragment and gives it a TopicPresenter built from intent extras. A nested builder
 * fills in those extras. On creation the activity reuses a fragment already in the content
 * container, or builds a new one from the extras. In both cases it then creates a presenter from
 * the "id" extra. The builder's topic() writes id, topic and title together, so a later title()
 * call overrides that title.
 */
package lv.zentabex.app.sections.groups.topic

import android.content.Context
import android.os.Bundle
import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException

class TopicActivity : CommentsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no "title" extra was set, getStringExtra gives null and the action bar title is
        // cleared.
        supportActionBar?.title = intent.getStringExtra("title")

        // The safe cast yields null both when the container is empty and when it holds a fragment
        // of another type. Either way a new fragment is built.
        var fragment = supportFragmentManager
            .findFragmentById(R.id.fragment_content) as? TopicFragment

        if (fragment == null) {
            fragment = TopicFragment.Builder()
                .hideMeta(intent.getBooleanExtra(HIDE_META, false))
                .topic(intent.getSerializableExtra(TOPIC) as? Topic)
                .scrollToComments(scrollToComments)
                .showKeyboard(showKeyboard)
                .scrollToCommentId(scrollToCommentId)
                .build()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
        }

        // The topic id is required to create the presenter
        if (!intent.hasExtra("id")) {
            throw ArgumentNotFoundException("id not found")
        }
        // A presenter is created on every onCreate, including when the fragment was reused.
        // Long.MIN_VALUE is not reached here, since both builder methods store the id as a Long.
        TopicPresenter(fragment, intent.getLongExtra("id", Long.MIN_VALUE))
    }

    companion object {
        val TOPIC = "topic"
        val HIDE_META = "hide_meta"

        class TopicActivityBuilder(context: Context) : CommentsActivityBuilder(context, TopicActivity::class.java) {

            fun topic(topic: Topic): TopicActivityBuilder {
                // The id is widened to Long so that getLongExtra in onCreate finds it. An Int
                // extra under "id" would make getLongExtra return the default instead.
                intent.putExtra("id", topic.id.toLong())
                intent.putExtra(TOPIC, topic)
                intent.putExtra("title", topic.title)
                return this
            }

            fun title(title: String): TopicActivityBuilder {
                intent.putExtra("title", title)
                return this
            }

            fun hideMeta(hide: Boolean): TopicActivityBuilder {
                intent.putExtra(HIDE_META, hide)
                return this
            }

            fun topicId(id: Long): TopicActivityBuilder {
                intent.putExtra("id", id)
                return this
            }

            override fun isValid(): Boolean = intent.hasExtra(TOPIC) || intent.hasExtra("id")
        }

        @JvmStatic
        fun Builder(context: Context): TopicActivityBuilder = TopicActivityBuilder(context)

    }
}
