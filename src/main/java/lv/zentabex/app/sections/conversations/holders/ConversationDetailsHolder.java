/*
 * Binds the header row of a conversation's details: avatar, title, a subtitle line and the time of
 * the last mail. A group conversation without a friend gets its topic, or a title built from
 * member preview names, plus a member count. Other conversations show the friend's name and, for a
 * UserDefault with a lastSeen time, a last-seen line. The edit view is hidden in both cases.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.models.ConversationDetailsItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;

public class ConversationDetailsHolder extends RecyclerHolder<ConversationDetailsItem> {
    public ImageView image;
    public TextView title, count, edit;

    private TextView lastActivityView;

    @Override
    public void setItem(ConversationDetailsItem item) {
        itemView.setBackgroundResource(R.drawable.clickable_states);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundResource(R.drawable.list_shape_blank_changable_56);

        Conv conv = item.getConv();

        // Avatar priority is the conversation image, then the friend's small image, otherwise the
        // background shape tinted with conv.color under a group icon. Color.parseColor throws
        // IllegalArgumentException for an unparseable color.
        if(conv.image != null) {
            Glide.with(getContext()).load(conv.image.gm).circleCrop().into(image);
        }
        else if(conv.friend != null) {
            Glide.with(getContext()).load(conv.friend.image.small).circleCrop().into(image);
        }
        else {
            GradientDrawable shape = (GradientDrawable) image.getBackground();
            shape.setColor(Color.parseColor(conv.color));
            image.setImageResource(R.drawable.conversations_chatgroup);
        }

        String nodeTitle;
        if(conv.isGroup && conv.friend == null) {
            if(conv.topic == null || conv.topic.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // A null preview list counts as zero users and leaves the title empty.
                int userCount = conv.membersUsersPreview == null ? 0 : conv.membersUsersPreview.size();
                // At most three names are shown, and only two when the group has more than three
                // members, leaving room for the others text.
                int limit = Math.min(3, userCount);
                if(conv.membersCount > 3) limit = 2;
                int showed = 0;
                if(conv.membersUsersPreview != null) {
                    for(User user : conv.membersUsersPreview) {
                        showed++;
                        if(showed > 1) sb.append(", ");
                        sb.append(user.title);

                        // Example: membersCount 5 with 4 preview users gives limit 2, so two names
                        // are followed by the and-other-count text for 3. With exactly 3 members
                        // and 3 previews, limit equals membersCount and no others text is added.
                        if(showed == limit && limit != conv.membersCount) {
                            String others = getString(R.string.conversations_and_other_count,
                                    conv.membersCount - limit);
                            sb.append(" ").append(others);
                        }

                        if(showed == limit) break;
                    }
                }

                nodeTitle = sb.toString();
            }
            else {
                nodeTitle = conv.topic;
            }

            // The member count uses the plural resource chosen by membersCount.
            count.setText(getQuantityStringAndReplace(R.plurals.conversations_members, conv.membersCount));
            count.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        }
        else {
            nodeTitle = conv.friend.title;
            if(!(conv.friend instanceof UserDefault)) {
                count.setVisibility(View.GONE);
            }
            else {
                UserDefault friend = (UserDefault) conv.friend;
                if(friend.lastSeen != null) {
                    count.setVisibility(View.VISIBLE);
                    // The last-seen wording depends on sex: SEX_MAN selects the first string, and
                    // any other value selects the second.
                    String lastSeen = getString(
                            friend.sex == UserDefault.SEX_MAN ? R.string.last_seen_sex_1 : R.string.last_seen_sex_2
                    );
                    count.setText(lastSeen + " " + DateFormat.show(friend.lastSeen,
                            getContext()));
                }
                else {
                    count.setVisibility(View.GONE);
                }
            }

            edit.setVisibility(View.GONE);
        }

        title.setText(nodeTitle);

        // The last-activity line appears only when the conversation has a last mail.
        if(conv.lastMail != null) {
            String lastActivity = getString(R.string.conversation_last_activity)
                    + " "
                    + DateFormat.show(conv.lastMail.ts, getContext());
            lastActivityView.setText(lastActivity);
            lastActivityView.setVisibility(View.VISIBLE);
        }
        else {
            lastActivityView.setVisibility(View.GONE);
        }
    }

    public ConversationDetailsHolder(View v) {
        super(v);
        image = v.findViewById(R.id.conversation_image);
        title = v.findViewById(R.id.conversation_title);
        count = v.findViewById(R.id.user_count);
        edit = v.findViewById(R.id.edit);
        lastActivityView = v.findViewById(R.id.last_activity);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }
}
