package lv.zentabex.app.sections.groups.create;

import android.content.Context;

import java.util.List;

import lv.zentabex.api.groups.struct.Attach;
import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.api.groups.struct.Topic;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

/**
 * Only a namespace for the view and presenter interfaces of the create-topic screen.
 */
public class CreateTopicContract {

    /**
     * Implemented by CreateTopicFragment. The setters are used to load existing content without
     * marking the form edited.
     */
    interface CreateTopicViewContract extends BaseView {

        /**
         * Returns fragment's context
         *
         * @return Context.
         */
        Context getContext();

        /**
         * Alerts the user that the post was unsuccessful.
         */
        void postFailed();

        /**
         * Closes the activity.
         */
        void postSuccessful(Topic topic);

        /**
         * Sets the attachments.
         *
         * @param list Attachments.
         */
        void setAttachments(Integer id, List<Attach> list);

        /**
         * Sets the topic's JSON text.
         *
         * @param json The topic's JSON text.
         */
        void setJsonText(String json);

        /**
         * Sets the survey.
         *
         * @param id     The survey's id.
         * @param survey The survey.
         */
        void setSurvey(Integer id, Survey survey);

        /**
         * Sets the topic's title.
         *
         * @param title The topic's title.
         */
        void setTitle(String title);
    }

    /**
     * The fragment calls firstLaunch only when there is no saved state, and calls onResume on
     * every resume.
     */
    interface CreateTopicPresenterContract extends BasePresenter {

        /**
         * Launches the first time nuances.
         */
        void firstLaunch();

        /**
         * Posts the topic.
         *
         * @param context    Context.
         * @param title      The topic's title.
         * @param content    The topic's content.
         * @param survey     The attached survey (if present).
         * @param attachList The attachment list (if required).
         */
        void post(Context context, String title, String content, Survey survey, List<Integer> attachList);
    }
}
