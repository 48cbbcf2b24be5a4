/*
 * Fetches one group topic for the topic screen, on top of the comment handling inherited from
 * CommentsPresenter. The constructor registers itself with the view and prepares a single GetTopic
 * request for the given id with a fixed field selection. getInitMethods returns that request only
 * while the view reports through shouldLoad that it has no topic. Success passes the Topic to
 * onTopicLoadSuccessful, and failure passes the error string to onLoadFailed.
 */
package lv.zentabex.app.sections.groups.topic

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.groups.GetTopic
import lv.zentabex.api.groups.select.AttachSelect
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.comments.CommentsPresenter

class TopicPresenter(
    val view: TopicContract.View,
    id: Long
) : CommentsPresenter(view, id, 12), TopicContract.Presenter {

    /**
     * Built once per presenter and reused, so every getInitMethods call returns the same request
     * object.
     */
    private val topicRequest = GetTopic()

    init {
        view.setPresenter(this)
        // The id arrives as a Long but the request takes an Int, so it is converted here.
        topicRequest.tid = id.toInt()
        topicRequest.addSelect(TOPIC_SELECT)
    }

    override fun getInitMethods(): List<ApiMethod<*>> {
        // An empty list means no topic request runs when the fragment already restored a topic
        // from saved state or arguments.
        if (!view.shouldLoad()) {
            return emptyList()
        }
        // Listeners are attached again on each call that returns the request, so they always point
        // at this presenter's view.
        topicRequest.setOnSuccessListener { deliverTopic(topic = it!!) }
        topicRequest.setOnErrorListener { deliverError(s = it!!) }
        return listOf(topicRequest)
    }

    private fun deliverTopic(topic: Topic) {
        view.onTopicLoadSuccessful(topic)
    }

    private fun deliverError(s: String) {
        view.onLoadFailed(s)
    }
    companion object {

        /**
         * Shared by all presenters. The locked, following and shortUrl topic fields and the
         * canDelete and canEdit item fields are what TopicFragment's menu reads, so dropping any
         * of them changes which actions appear.
         */
        var TOPIC_SELECT: List<ApiSelect> = listOf(
            TopicSelect()
                .id()
                .title()
                .user()
                .group()
                .sayItem()
                .pinned()
                .mosaicItems()
                .locked()
                .intro()
                .jsonText()
                .following()
                .survey()
                .created()
                .attachments()
                .shortUrl(),
            ItemSelect()
                .id()
                .content()
                .canRecommend()
                .pinned()
                .comments()
                .created()
                .galleryItem()
                .like()
                .event()
                .recCount()
                .recommended()
                .suggestions()
                .user()
                .withUsers()
                .favorite()
                .canDelete()
                .views()
                .embed()
                .highlight()
                .canRemoveTag()
                .permissions()
                .hideFollow()
                .canEdit(),
            GetReSelect()
                .id()
                .type()
                .count()
                .canLike()
                .liked(),
            UserSelect()
                .all(),
            UserGroupsSelect()
                .all(),
            ImageSelect()
                .gm(),
            AttachSelect()
                .id()
                .name()
                .size()
                .ext()
                .downloadUrl()
        )
    }
}
