/*
 * Defines the two sides of the conversation screen: View is what the presenter drives (title,
 * draft, list offsets, load results, dialogs, activity result and finish), and Presenter is what
 * the view calls for loading pages, sending, drafts and per-mail actions. Both are
 * package-private, so only classes in this package implement or use them. The activity passes its
 * fragment as the View through ConversationPresenterModule, and reloadOffset and
 * restoreConversation take the adapter's EndMessages so the presenter can work from the first and
 * last mails shown.
 */
package lv.zentabex.app.sections.conversations.conversation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import io.reactivex.Maybe;

import java.util.List;

import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;
import lv.zentabex.app.sections.common.picker.emoji.EmojiTabs;

public class ConversationContract {
    interface View extends BaseView<Presenter> {
        Context getContext();
        Bundle getArguments();
        void setTitle(String title, String subtitle);
        void setDraft(DraftMail mail);
        void setTopOffset(int yOffset);
        void setBottomOffset(int yOffset);
        /**
         * targetScrollId names the item to scroll to after loading; moreAvailable tells the view
         * whether another page can be requested.
         */
        void onMailsLoadSuccessful(int targetScrollId, List<Mail> mails, boolean moreAvailable);
        void onMailsLoadError(boolean moreAvailable);
        void showErrorDialog();

        void setResultOk();
        void setResultClearDraft();

        void finish();
        void enableVoice(boolean enable);

        void mailFavoriteChanged(Mail lastMail);

        void removeMail(Mail mail);

        void showForm();
    }

    interface Presenter extends BasePresenter {
        Conv getConversation();
        long getConversationId();
        int getUserId();
        /**
         * top selects the direction: true loads older mails above, false newer mails below.
         */
        void loadMore(final int id, final boolean top);
        @Override
        void onPause();

        void setTitle(Conv conv);

        void reloadOffset(ConversationAdapter.EndMessages endMessages);

        /**
         * Files are passed as URIs; the returned Maybe is raw, so its item type is not fixed by
         * this contract.
         */
        Maybe sendMessage(int type, String text, Uri... files);

        void deleteConversation();

        void mailDelete(Mail mail);

        void mailFavorite(Mail mail);

        void restoreConversation(ConversationAdapter.EndMessages endMessages);

        void mailRestore(Mail mail);

        void reportMessage(Mail mail);

        void onTextChanged(String text);
        void saveDraft(String text);

        Integer getPageCount();

        void mailResend(Mail mail);

        void mailAddReaction(Mail mail, EmojiTabs.Emoji emoji);

        void mailDownload(Mail mail);
    }
}
