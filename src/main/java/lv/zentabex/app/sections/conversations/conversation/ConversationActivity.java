/*
 * Hosts one ConversationFragment in the fragment_content container and hands it to a
 * ConversationPresenter through a Dagger component built from the app component and a
 * ConversationPresenterModule holding the fragment, the conversation id and the user id. onCreate
 * and onNewIntent both read "cid" and USER_ID from the intent, reuse or create the fragment, then
 * inject, so the presenter is always bound to the fragment now on screen. Launch intents come from
 * getNotificationLaunchIntent or the nested Builder, whose extras become the fragment's arguments.
 * onActivityResult forwards results to that fragment and, for camera captures, adds the captured
 * file's URI.
 */
package lv.zentabex.app.sections.conversations.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.File;

import javax.inject.Inject;

import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.MailOffsetRe;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;
import lv.zentabex.app.sections.conversations.Conversations;
import lv.zentabex.app.utils.ActivityUtils;
import lv.zentabex.app.utils.UtilsKt;
import lv.zentabex.app.utils.text.DateFormat;

import timber.log.Timber;

public class ConversationActivity extends SimpleActivity {
    /**
     * Extra key for the user id, shared by the notification intent and the Builder so both launch
     * paths write the same key.
     */
    public static final String USER_ID = "user_id";
    /**
     * Set by the component's inject call at the end of onCreate and onNewIntent.
     */
    @Inject ConversationPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only getNotificationLaunchIntent sets this extra to true; Builder intents omit it, so
        // the default false applies to them.
        if (getIntent().getBooleanExtra("send_device_info", false)) {
            App.getInstance().sendDeviceInfo();
        }

        // Scroll flags of 0 keep the toolbar fixed while the message list scrolls.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.setScrollFlags(0);

        // After recreation the fragment manager restores the fragment, so it is looked up first to
        // avoid adding a second copy.
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        long conversationId = UtilsKt.getLongOrThrow(getIntent(), "cid");
        int userId = UtilsKt.getIntOrThrow(getIntent(), USER_ID);

        if (conversationFragment == null) {
            // The whole extras bundle becomes the fragment's arguments, so every key the Builder
            // writes (title, subtitle, draft_id, page, mid, draft) reaches it.
            conversationFragment = ConversationFragment.newInstance(getIntent().getExtras());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), conversationFragment, R.id.fragment_content);
        }
        // Injection must follow fragment resolution because the module passes that exact fragment
        // to the presenter as its View.
        DaggerConversationComponent.builder().applicationComponent(((App)getApplication()).getComponent())
                .conversationPresenterModule(new ConversationPresenterModule(conversationFragment, conversationId, userId))
                .build().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity instance is reused here, so the existing fragment may be showing a
        // different conversation than the new intent asks for.
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        long conversationId = UtilsKt.getLongOrThrow(intent, "cid");
        int userId = UtilsKt.getIntOrThrow(intent, USER_ID);

        if (conversationFragment == null) {
            conversationFragment = ConversationFragment.newInstance(intent.getExtras());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), conversationFragment, R.id.fragment_content);
        } else {
            // The fragment's arguments are the extras it was created from; -1 stands for no stored
            // cid.
            long currentConversationId = conversationFragment.getArguments().getLong("cid", -1);
            // Example: a fragment showing cid 5 and a new intent with cid 5 keeps the fragment and
            // its state; a new intent with cid 7 removes it and adds a fresh one built from the
            // new extras.
            if (currentConversationId == -1 || currentConversationId != conversationId) {
                //remove fragment only if conversation id actually changed
                getSupportFragmentManager().beginTransaction().remove(conversationFragment).setReorderingAllowed(true).commit();
                conversationFragment = ConversationFragment.newInstance(intent.getExtras());
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), conversationFragment, R.id.fragment_content);
            }
        }

        // Re-injecting even when the fragment was kept gives a presenter built with the new
        // intent's ids.
        DaggerConversationComponent.builder().applicationComponent(((App)getApplication()).getComponent())
                .conversationPresenterModule(new ConversationPresenterModule(conversationFragment, conversationId, userId))
                .build().inject(this);
    }

    /**
     * Intent for a notification tap: the reply form is shown and device info is sent when the
     * activity is created.
     */
    public static Intent getNotificationLaunchIntent(Context context, long conversationId, int userId) {
        Preconditions.checkNotNull(conversationId);
        Preconditions.checkNotNull(userId);

        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("lv.zentabex.app.SimpleActivity.show-form", true);
        intent.putExtra("send_device_info", true);
        intent.putExtra("cid", conversationId);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no fragment attached the result is dropped, since nothing could handle it.
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (conversationFragment == null) {
            return;
        }

        // image capture request
        if (requestCode == IMAGE_CAPTURE) {
            if (capturedImageFileName == null) {
                // A capture result without a target file is logged as an error and not forwarded.
                Timber.e(new IllegalStateException("requestCode was SimpleActivity.IMAGE_CAPTURE but capturedImageFileName is empty"));
                return;
            }
            File file = new File(capturedImageFileName);
            // A missing or zero-length file is not forwarded, so the fragment never receives an
            // empty image.
            if (!file.exists() || file.length() == 0) {
                return;
            }

            // Camera results may carry no Intent, so a fresh one is created to hold the path.
            Intent resultData = data == null ? new Intent() : data;
            Uri uri = Uri.fromFile(file);

            resultData.putExtra("image_path", uri.toString());

            conversationFragment.onActivityResult(requestCode, resultCode, resultData);
        } else {
            // All other request codes go to the fragment unchanged.
            conversationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Collects conversation data and turns it into a launch intent in buildIntent; conversationId
     * and userId must be set before open, either directly or via conv(). Instances come only from
     * the static Builder() method.
     */
    public static class Builder {
        private Long conversationId = null;
        private Integer userId = null;
        private String title = null;
        private Conv conv = null;
        private MailOffsetRe mailOffsetRe = null;
        private Long messageId = null;
        private Long draftId = null;
        private DraftMail draft = null;

        private Builder() {
        }

        public Builder conv(final Conv conv) {
            this.conv = conv;
            // conv must be non-null because its id is read here; it also sets conversationId, so
            // conv() plus userId() is enough to open.
            this.conversationId = conv.id;
            return this;
        }

        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Whichever of conv() and conversationId() is called last decides the id.
         */
        public Builder conversationId(final long conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder mailOffsetRe(MailOffsetRe mailOffsetRe) {
            this.mailOffsetRe = mailOffsetRe;
            return this;
        }

        /**
         * Has an effect only together with mailOffsetRe; buildIntent writes page and mid only when
         * both are set.
         */
        public Builder messageId(final Long messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder draft(@NonNull DraftMail draft) {
            this.draft = draft;
            return this;
        }

        /**
         * Later putExtra calls replace earlier ones with the same key, so the order below sets
         * precedence: a one-to-one conversation's friend title replaces the title set here, and
         * draftId replaces conv.draft.
         */
        private Intent buildIntent(final Context context) {
            Preconditions.checkNotNull(this.conversationId);
            Preconditions.checkNotNull(this.userId);
            final Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra("cid", this.conversationId.longValue());
            intent.putExtra(USER_ID, this.userId.intValue());
            // Every conversation opened through the Builder allows picking several images.
            intent.putExtra("can_pick_multiple_images", true);
            if (!Strings.isNullOrEmpty(this.title)) {
                intent.putExtra("title", this.title);
            }

            // Objects.equal against Boolean.TRUE treats a null flag as false; only trashed or left
            // conversations hide the reply form, and with no conv the form is shown.
            if (conv != null && (com.google.common.base.Objects.equal(conv.inTrash, Boolean.TRUE) || com.google.common.base.Objects.equal(conv.isLeft, Boolean.TRUE))) {
                intent.putExtra("lv.zentabex.app.SimpleActivity.show-form", false);
            } else {
                intent.putExtra("lv.zentabex.app.SimpleActivity.show-form", true);
            }

            if (conv != null) {
                // Only a conversation whose isGroup is exactly FALSE gets a friend title; a null
                // isGroup is skipped.
                if (Objects.equal(conv.isGroup, Boolean.FALSE)) {
                    User user = conv.friend;
                    if (user instanceof UserDefault) {
                        UserDefault friend = (UserDefault) user;
                        intent.putExtra("title", friend.title);

                        String subtitle = null;
                        // Any non-null online value wins over lastSeen; a lastSeen of null or 0 or
                        // below gives no subtitle.
                        if (friend.online != null) {
                            subtitle = context.getString(R.string.online_at_the_moment);
                        } else if (friend.lastSeen != null && friend.lastSeen > 0) {
                            // Sex value 1 picks the first wording; any other value, including
                            // null, picks the second.
                            if (Integer.valueOf(1).equals(friend.sex)) {
                                subtitle = context.getString(R.string.last_seen_sex_1);
                            } else {
                                subtitle = context.getString(R.string.last_seen_sex_2);
                            }
                            // The subtitle is the chosen string, a space, then DateFormat.show of
                            // the lastSeen value.
                            subtitle = subtitle + " " + DateFormat.show(friend.lastSeen, context);
                        }
                        if (subtitle != null) {
                            intent.putExtra("subtitle", subtitle);
                        }
                    }
                }

                // A draft id of null or 0 is not passed.
                if (conv.draft != null && conv.draft != 0) {
                    intent.putExtra("draft_id", conv.draft);
                }
            }

            if (this.mailOffsetRe != null && this.messageId != null) {
                intent.putExtra("page", this.mailOffsetRe.pg);
                intent.putExtra("mid", this.messageId);
            }

            if (this.draftId != null) {
                intent.putExtra("draft_id", this.draftId);
            }

            if (this.draft != null) {
                intent.putExtra("draft", this.draft);
            }

            return intent;
        }

        /**
         * The context must be an Activity or the cast fails; the result comes back with the
         * request code from Conversations.
         */
        public void open(final Context context) {
            ((Activity) context).startActivityForResult(buildIntent(context), Conversations.Companion.getCONVERSATION_REQUEST_CODE());
        }
    }

    /**
     * Named like the class so callers write
     * ConversationActivity.Builder().conv(c).userId(u).open(ctx).
     */
    public static Builder Builder() {
        return new Builder();
    }
}
