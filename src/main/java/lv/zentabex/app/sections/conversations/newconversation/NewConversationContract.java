/*
 * Defines both sides of the new-conversation screen. The View receives paged user lists tagged
 * with their source endpoint, load errors and voice availability. The Presenter pages and searches
 * users, saves drafts and sends messages. The presenter registers itself on the view through
 * setPresenter.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;

public class NewConversationContract {
    interface View extends BaseView {
        void onLoadSuccessful(int page, List<? extends User> users, Class endpoint);

        void onLoadError();

        void enableVoice(boolean enable);

        Context getContext();
    }

    interface Presenter extends BasePresenter {
        boolean canLoadMore();

        void loadMore();

        void saveDraft(ArrayList<User> selectedUsers, String text);

        void search(String query);

        Completable sendMessage(int callbackId, List<User> receivers, String text, Mail replyTo, Uri... fileUris);

        void setDraftId(Long draftId);
    }
}
