/*
 * Turns a conversation's system event mail (member left, members added or removed, image or topic
 * changed) into display text and binds it to a single TextView row. process picks a builder by the
 * event's numeric type. Each builder starts with the sender, wrapped by ClickableUser, and appends
 * a localized phrase. The join and remove builders also append a list of affected users built by
 * ClickableUser.Builder. setItem stores the result on the item, so the text is built once per item
 * and reused on later binds.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.msg.struct.MailEventJoin;
import lv.zentabex.api.msg.struct.MailEventRemove;
import lv.zentabex.api.msg.struct.MailEventSetTopic;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.conversation.items.SystemMessageItem;
import lv.zentabex.app.sections.friends.UidsActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.NonScrollableLinkMovementMethod;
import lv.zentabex.app.utils.text.clickable.ClickableUser;

public class SystemMessageHolder extends RecyclerHolder<SystemMessageItem> {

    public TextView message;

    @Override
    public void setItem(SystemMessageItem item) {
        // The text is built only on the first bind of an item, and later binds reuse the cached
        // value. When process returns null (no event or an unknown type), nothing useful is
        // cached, so the text is rebuilt on every bind.
        if (item.getCachedText() == null) {
            Mail mail = item.getMail();
            item.setCachedText(process(getContext(), mail, item.getUserId()));
        }

        // A null cached value reaches setText, which TextView shows as empty text.
        message.setText(item.getCachedText());
    }

    public SystemMessageHolder(View view) {
        super(view);
        message = view.findViewById(R.id.system_message);
        // TextView needs a movement method for the clickable spans from ClickableUser to react to
        // taps.
        message.setMovementMethod(new NonScrollableLinkMovementMethod());
    }

    private static CharSequence buildJoinMessage(Context context, Mail mail, int userId) {
        MailEventJoin event = (MailEventJoin) mail.event;
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // When the current user is the sender, the sender link shows the "you" string instead of
        // the name, and the first-person phrase is used.
        if (Objects.equal(mail.senderUser.id, userId)) {
            sb.append(ClickableUser.wrap(mail.senderUser, context.getString(R.string.conversations_you)))
                    .append(" ")
                    .append(context.getString(R.string.conversations_you_added_to_conversation));
        } else {
            sb.append(ClickableUser.wrap(mail.senderUser))
                    .append(" ")
                    .append(context.getString(R.string.conversations_added_to_conversation));
        }

        // Builds the list of added users from the preview users. The current user is titled with
        // the conversations_added_you string, a UserDefault with its aktitle, and any other user
        // with its title. The total from event.uids is passed as the user count, and the others
        // listener opens UidsActivity with every uid of the event.
        SpannableStringBuilder users = new ClickableUser.Builder(context, event.usersPreview)
                .setTitleInterface(user -> {
                    if (user.id == userId) {
                        return context.getString(R.string.conversations_added_you);
                    }

                    return user instanceof UserDefault ?
                            ((UserDefault) user).aktitle : user.title;
                })
                .setUserCount(event.uids.size())
                .setOthersClickListener(() -> UidsActivity.Builder()
                        .userUids(Lists.newArrayList(event.uids))
                        .open(context))
                .join();
        sb.append(" ").append(users);

        return sb;
    }

    private static CharSequence buildLeftMessage(Context context, Mail mail, int userId) {
        // When the current user left, this returns a plain String without a clickable sender.
        if (Objects.equal(mail.senderUser.id, userId)) {
            return context.getString(R.string.conversations_you) + " " +
                    context.getString(R.string.conversations_you_left_conversation);
        }

        return ClickableUser.wrap(mail.senderUser)
                .append(" ")
                .append(context.getString(R.string.conversations_left_conversation));
    }

    private static CharSequence buildRemoveMessage(Context context, Mail mail, int userId) {
        MailEventRemove event = (MailEventRemove) mail.event;
        SpannableStringBuilder sb = new SpannableStringBuilder();

        if (Objects.equal(mail.senderUser.id, userId)) {
            sb.append(ClickableUser.wrap(mail.senderUser, context.getString(R.string.conversations_you)))
                    .append(" ")
                    .append(context.getString(R.string.conversations_you_removed_from_conversation));
        } else {
            sb.append(ClickableUser.wrap(mail.senderUser))
                    .append(" ")
                    .append(context.getString(R.string.conversations_removed_from_conversation));
        }

        // Same list building as in the join message, but over the removed users.
        SpannableStringBuilder users = new ClickableUser.Builder(context, event.usersPreview)
                .setTitleInterface(user -> {
                    if (user.id == userId) {
                        return context.getString(R.string.conversations_added_you);
                    }

                    return user instanceof UserDefault ?
                            ((UserDefault) user).aktitle : user.title;
                })
                .setUserCount(event.uids.size())
                .setOthersClickListener(() -> UidsActivity.Builder()
                        .userUids(event.uids)
                        .open(context))
                .join();
        sb.append(" ").append(users);

        return sb;
    }

    private static CharSequence buildImageMessage(Context context, Mail mail) {
        return ClickableUser.wrap(mail.senderUser)
                .append(" ")
                .append(context.getString(R.string.conversations_set_image));
    }

    private static CharSequence buildTopicMessage(Context context, Mail mail) {
        MailEventSetTopic event = (MailEventSetTopic) mail.event;
        // The set-topic string is formatted with the old topic (event.from) and the new one
        // (event.to).
        return ClickableUser.wrap(mail.senderUser)
                .append(" ")
                .append(context.getString(R.string.conversations_set_topic, event.from, event.to));
    }

    // Event types: 1 left, 2 join, 3 remove, 4 set image, 5 set topic
    public static CharSequence process(Context context, Mail mail, int userId) {
        // Returns null when the mail has no event or its type is not 1 to 5. Left, join and remove
        // events whose sender id equals userId get the first-person wording.
        if (mail.event != null) {
            if (mail.event.type.equals(1)) {
                return buildLeftMessage(context, mail, userId);
            } else if (mail.event.type.equals(2)) {
                return buildJoinMessage(context, mail, userId);
            } else if (mail.event.type.equals(3)) {
                return buildRemoveMessage(context, mail, userId);
            } else if (mail.event.type.equals(4)) {
                return buildImageMessage(context, mail);
            } else if(mail.event.type.equals(5)) {
                return buildTopicMessage(context, mail);
            }
        }

        return null;
    }
}
