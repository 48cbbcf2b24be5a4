/*
 * Binds a group topic to a flat card. The card shows the author's avatar and online status, the
 * date, an author line that may link the group, the title, and a rich text body with an optional
 * survey and attachments. Its footer holds like and recommend buttons. Survey completion is posted
 * on the default EventBus as a TopicEvent, and like and recommend changes as FeedEvents after the
 * shared say item is updated in place. Attachment taps open only web URLs, and avatar taps open
 * the user's profile.
 */
package lv.zentabex.app.sections.groups.holders;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import lv.zentabex.api.groups.struct.Survey;
import lv.zentabex.api.say.struct.Item;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.provider.attachment.items.AttachmentItem;
import lv.zentabex.app.misc.rich.spans.SpannableJoiner;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.misc.rich.views.layout.RichAttachmentView;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.sections.common.feed.FeedEvent;
import lv.zentabex.app.sections.groups.events.TopicEvent;
import lv.zentabex.app.sections.groups.models.GroupTopic;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.text.clickable.ClickableUser;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.image.UserImageView;

import org.greenrobot.eventbus.EventBus;

public class GroupTopicHolder extends RecyclerHolder<GroupTopic> {

    public UserImageView userImage;
    public ImageView options;
    public TextView userTitle;
    public TextView created;
    public TextView suggestions;
    public View suggestionsSep;
    public TextView title;
    public RichTextLayout richTextLayout;
    public View businessFollow;
    public SayFooterView footerView;

    public GroupTopicHolder(View view) {
        super(view);
        userImage = view.findViewById(R.id.user_image);
        options = view.findViewById(R.id.post_options);
        userTitle = view.findViewById(R.id.user_title);
        created = view.findViewById(R.id.post_created);
        suggestions = view.findViewById(R.id.suggestions);
        suggestionsSep = view.findViewById(R.id.suggestions_sep);
        title = view.findViewById(R.id.topic_title);
        richTextLayout = view.findViewById(R.id.rich_text_view);
        businessFollow = view.findViewById(R.id.business_follow);
        footerView = view.findViewById(R.id.footer_view);

        // These three views are hidden once here and setItem never shows them again.
        suggestions.setVisibility(View.GONE);
        suggestionsSep.setVisibility(View.GONE);
        businessFollow.setVisibility(View.GONE);

        TextViewCompat.setTextAppearance(userTitle, R.style.TextAppearance_Zentabex_Body1);
        userTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.caption, null));
    }

    @Override
    public void setItem(GroupTopic groupTopic) {
        ((CardView) itemView).setCardElevation(0F);
        ((CardView) itemView).setMaxCardElevation(0F);

        userImage.setUser(groupTopic.getUser());
        // Online status is only read from UserDefault users; any other user type gets null.
        if(groupTopic.getUser() instanceof UserDefault) {
            userImage.setOnlineStatus(((UserDefault) groupTopic.getUser()).online);
        } else {
            userImage.setOnlineStatus(null);
        }
        DateFormat.show(groupTopic.getTopic().created, created);

        options.setVisibility(View.GONE);
        // With meta hidden the line shows only the author; otherwise it reads author, placeholder
        // text and group, joined with spaces.
        if (groupTopic.isHideMeta()) {
            //should not display group
            SpannableStringBuilder userTitleBuilder = ClickableUser.wrap(groupTopic.getUser());
            userTitle.setText(TextUtils.replaceUrls(
                    getContext(), userTitleBuilder, true));
        } else {
            SpannableStringBuilder userTitleBuilder = ClickableUser.wrap(groupTopic.getUser());
            SpannableStringBuilder clickableGroup = ClickableUser.wrap(groupTopic.getGroup());

            SpannableJoiner userTitleJoiner = SpannableJoiner.on(
                    " " + getString(R.string.user_groups_placeholder) + " ");
            userTitle.setText(TextUtils.replaceUrls(getContext(),
                    userTitleJoiner.join(userTitleBuilder, clickableGroup),
                    true));
        }

        // Needed so the clickable spans from ClickableUser react to taps.
        userTitle.setMovementMethod(LinkMovementMethod.getInstance());
        title.setText(groupTopic.getTopic().title);

        richTextLayout.setText(groupTopic.getTopic().jsonText);
        // The survey and its completion listener are set only when the topic has a survey.
        if (groupTopic.getTopic().survey != null) {
            richTextLayout.setSurvey(
                    groupTopic.getTopic().id,
                    groupTopic.getTopic().survey);
            // Posts the topic id with the updated survey so other screens can refresh.
            richTextLayout.setOnSurveyCompletedListener(
                    newSurvey -> EventBus.getDefault().post(
                            new TopicEvent.SurveyComplete(
                                    groupTopic.getTopic().id,
                                    newSurvey)));
        }

        // Attachments are set only for a non-empty list, with a null group id.
        if (groupTopic.getTopic().attachments != null &&
                !groupTopic.getTopic().attachments.isEmpty()) {
            richTextLayout.setAttachments(null, groupTopic.getTopic().attachments);
            richTextLayout.setOnSeeMoreClickListener(RichAttachmentView::showAll);
            richTextLayout.setOnAttachmentClickListener(this::onAttachmentClicked);
        }

        userImage.setOnClickListener(v -> openUserProfile(groupTopic, v));

        // The say item and its like and comments parts must be non-null; the footer calls below
        // dereference them without checks.
        Item sayItem = groupTopic.getTopic().sayItem;

        footerView.setOpen(true);

        footerView.setLikeInfo(sayItem.id, sayItem.like.type);
        footerView.setRecommendInfo(sayItem.id);
        footerView.setCounts(sayItem.like.count, sayItem.comments.count, sayItem.recCount);
        // The callback writes the new liked state and count into the shared item, so a later bind
        // shows them, then broadcasts the change.
        footerView.setLikeButton(
                sayItem.like.canLike,
                sayItem.like.liked,
                (isLiked, count) -> {
                    sayItem.like.liked = isLiked;
                    sayItem.like.count = count;

                    EventBus.getDefault().post(
                            new FeedEvent.Like(
                                    sayItem.id, count, isLiked));
                });

        // Same pattern as likes: the item's recommended flag and count are updated before the
        // FeedEvent is posted.
        footerView.setRecommendButton(sayItem.canRecommend,
                sayItem.recommended, (isRec, count) -> {
                    sayItem.recommended = isRec;
                    sayItem.recCount = count;

                    EventBus.getDefault().post(
                            new FeedEvent.Recommend(
                                    sayItem.id, count, isRec));
                });

    }

    private void onAttachmentClicked(RichAttachmentView richAttachmentView, AttachmentItem
            attachment) {
        // Attachments whose URI does not match the web URL pattern are ignored on tap.
        if (Patterns.WEB_URL.matcher(attachment.getUri().toString()).matches()) {
            LinkProcessor.process(getContext(), attachment.getUri());
        }
    }

    private void openUserProfile(GroupTopic topic, View v) {
        UserProfileActivity.Builder(getContext()).user(topic.getUser()).open();
    }
}
