/*
 * Event payloads for topic changes: creation, deletion, locking, following, unfollowing and a
 * completed survey, mostly keyed by topic id.
 */
package lv.zentabex.app.sections.groups.events

import lv.zentabex.api.groups.struct.Survey
import lv.zentabex.api.groups.struct.Topic
import lv.zentabex.api.say.struct.Item

object TopicEvent {

    class Create(val topic: Topic)

    class Delete(val topicId: Int)

    class Lock(val topicId: Int, val locked: Boolean)

    class Follow(val item: Item)

    class Unfollow(val topicId: Int)

    class SurveyComplete(val topicId: Int, val survey: Survey)

}
