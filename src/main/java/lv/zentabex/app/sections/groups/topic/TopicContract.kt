/*
 * Declares the topic screen's view and presenter interfaces on top of the shared comments
 * contract.
 */
package lv.zentabex.app.sections.groups.topic

import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.app.sections.common.comments.CommentsContract

class TopicContract {
    interface View : CommentsContract.View<Presenter> {
        fun shouldLoad(): Boolean

        fun onTopicLoadSuccessful(topic: Topic)
    }

    interface Presenter : CommentsContract.Presenter
}
