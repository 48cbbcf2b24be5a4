/*
 * Drives the screen that creates a group topic, or edits one when a topic id is given. On first
 * launch it shows whatever the held topic already has and requests only the missing fields; a new
 * topic just gets an empty attachment list for the group. Fetched fields go through applyTopic,
 * which copies them into the held topic and pushes them to the view. post sends an EditTopic
 * request built from the view's values, and a response counts as a success only when it carries a
 * topic. onPause clears the listeners of both requests.
 */
package lv.zentabex.app.sections.groups.create;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;

import java.util.Collections;
import java.util.List;

import lv.zentabex.api.groups.EditTopic;
import lv.zentabex.api.groups.GetTopic;
import lv.zentabex.api.groups.select.AttachSelect;
import lv.zentabex.api.groups.select.TopicSelect;
import lv.zentabex.api.groups.struct.Attach;
import lv.zentabex.api.groups.struct.EditTopicRe;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.api.groups.struct.Topic;
import lv.zentabex.api.users.select.UserGroupsSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.analytics.external.Analytics;
import lv.zentabex.app.sections.groups.topic.TopicPresenter;
import lv.zentabex.app.utils.ErrorRetryDialog;

public class CreateTopicPresenter implements CreateTopicContract.CreateTopicPresenterContract {

    /**
     * Null topicId means a new topic is being created; groupId is sent with every post and used
     * for a new topic's empty attachment list.
     */
    private final Integer groupId;
    private final Integer topicId;
    /**
     * May be null; applyTopic overwrites its fields in place with fetched values.
     */
    private final Topic topic;

    private final CreateTopicContract.CreateTopicViewContract view;

    /**
     * Kept so onPause can clear its listeners; replaced by a new request on each post.
     */
    private EditTopic editTopicRequest;

    /**
     * Stays null unless firstLaunch finds a missing field; retryGetTopic re-sends this same
     * object.
     */
    private GetTopic getTopicRequest;

    public CreateTopicPresenter(CreateTopicContract.CreateTopicViewContract view, Integer groupId,
                         Integer topicId, Topic initial) {
        // Fails with a NullPointerException on a null view, before the presenter registers itself
        // with it.
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);
        this.groupId = groupId;
        this.topicId = topicId;
        this.topic = initial;
    }

    /**
     * Each group of fields is applied only when all its parts are non-null. With no initial topic,
     * held is newTopic itself, so the assignments change nothing and only the view updates.
     */
    private void applyTopic(Topic newTopic) {
        Topic held = this.topic != null ? this.topic : newTopic;
        if (newTopic.title != null) {
            held.title = newTopic.title;
            view.setTitle(newTopic.title);
        }

        if (newTopic.jsonText != null) {
            held.jsonText = newTopic.jsonText;
            view.setJsonText(newTopic.jsonText);
        }

        // The survey also needs the topic id because the view takes both.
        if (newTopic.id != null && newTopic.survey != null) {
            held.id = newTopic.id;
            held.survey = newTopic.survey;
            view.setSurvey(newTopic.id, newTopic.survey);
        }

        // Attachments are applied only together with a group whose id is known, because the view
        // takes the group id with them.
        if (newTopic.group != null && newTopic.group.id != null &&
                newTopic.attachments != null) {
            held.group = newTopic.group;
            held.attachments = newTopic.attachments;
            view.setAttachments(newTopic.group.id, newTopic.attachments);
        }
    }

    private void retryGetTopic() {
        App.getInstance().call(getTopicRequest);
    }

    /**
     * The error text is ignored; the dialog's retry sends the same request again.
     */
    private void showLoadError(String error) {
        ErrorRetryDialog.show(view.getContext(), this::retryGetTopic);
    }

    /**
     * A response without a topic is treated as a failure, and analytics are logged only on
     * success.
     */
    private void handlePostResult(EditTopicRe result) {
        if (result.topic != null) {
            Analytics.logTopicAdded();
            view.postSuccessful(result.topic);
        } else {
            view.postFailed();
        }
    }

    private void onPostError(String errorType) {
        view.postFailed();
    }

    @Override
    public void firstLaunch() {
        if (topicId != null) {
            // Only fields that are not known yet get requested
            TopicSelect select = new TopicSelect();
            if (topic != null) {
                if (topic.title != null) {
                    view.setTitle(topic.title);
                } else {
                    select.title();
                }
                if (topic.jsonText != null) {
                    view.setJsonText(topic.jsonText);
                } else {
                    select.jsonText();
                }
                if (topic.survey != null) {
                    view.setSurvey(topic.id, topic.survey);
                } else {
                    select.survey();
                }
                // Held attachments are reused only when hasCompleteAttachments passes; otherwise
                // both attachments and group are requested.
                if (hasCompleteAttachments(topic)) {
                    view.setAttachments(topic.group.id, topic.attachments);
                } else {
                    select.attachments()
                            .group();
                }
            } else {
                select.title()
                        .jsonText()
                        .survey()
                        .attachments()
                        .group();
            }
            // Nothing is sent when every field is already known. For example, a held topic with a
            // title and text but no survey and no attachments selects only survey, attachments and
            // group.
            if (!select._fields.isEmpty()) {
                getTopicRequest = new GetTopic();
                getTopicRequest.tid = topicId;
                // The id is always selected. The extra selects bring back the group id and each
                // attachment's id, name, size, ext and downloadUrl, which applyTopic checks for.
                getTopicRequest.addSelect(select.id());
                getTopicRequest.addSelect(new UserGroupsSelect()
                        .id());
                getTopicRequest.addSelect(new AttachSelect()
                        .id()
                        .name()
                        .size()
                        .ext()
                        .downloadUrl());
                getTopicRequest.setOnSuccessListener(this::applyTopic);
                getTopicRequest.setOnErrorListener(this::showLoadError);
                App.getInstance().call(getTopicRequest);
            }
        } else {
            view.setAttachments(groupId, Collections.<Attach>emptyList());
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Each request is checked for null, because either may never have been created.
        if (editTopicRequest != null) {
            editTopicRequest.setOnSuccessListener(null);
            editTopicRequest.setOnErrorListener(null);
        }
        if (getTopicRequest != null) {
            getTopicRequest.setOnSuccessListener(null);
            getTopicRequest.setOnErrorListener(null);
        }
    }

    @Override
    public void post(Context context, String title, String jsonText, Survey survey, List<Integer
            > attIds) {
        editTopicRequest = new EditTopic();
        editTopicRequest.gid = groupId;
        // Null for a new topic, so the same request type serves both creating and editing.
        editTopicRequest.tid = topicId;
        editTopicRequest.title = title;
        editTopicRequest.body = jsonText;
        editTopicRequest.survey = survey;
        editTopicRequest.attach = attIds;
        // The response selects the fields defined by TopicPresenter's TOPIC_SELECT, whose topic
        // handlePostResult passes to the view.
        editTopicRequest.addSelect(TopicPresenter.Companion.getTOPIC_SELECT());
        editTopicRequest.setOnSuccessListener(this::handlePostResult);
        editTopicRequest.setOnErrorListener(this::onPostError);
        App.getInstance().call(editTopicRequest);
    }

    /**
     * An empty list returns false, so a held topic with no attachments still has its attachments
     * and group requested.
     */
    private boolean hasCompleteAttachments(Topic topic) {
        return topic.attachments != null &&
                topic.attachments.size() > 0 &&
                topic.group != null &&
                topic.group.id != null &&
                FluentIterable.from(topic.attachments).allMatch(input ->
                        input.id != null &&
                                input.name != null &&
                                input.size != null &&
                                input.ext != null &&
                                input.downloadUrl != null);
    }
}
