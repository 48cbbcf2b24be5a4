/*
 * Binds a user row in friend-style lists. setItem fills the avatar, name, separator and background
 * from a FriendItem, and bindDetails builds the secondary line from a timestamp, last-seen time,
 * mutual friends and unseen posts. There are two click paths. The constructor installs a tag-based
 * listener that handles several item types, and setItem replaces it with one that opens the bound
 * FriendItem's profile. The item view's tag holds whatever was bound, and the tag-based path reads
 * it.
 */
package lv.zentabex.app.sections.friends.holders;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.primitives.Ints;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.sections.invites.models.OldPYMKItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.say.likes.LikeItem;
import lv.zentabex.app.utils.KeyboardUtil;
import lv.zentabex.app.utils.SpansKt;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.image.UserImageView;

/**
 * ViewHolder for User items.
 */
public class FriendHolder extends RecyclerHolder<FriendItem> {

    public final static String ACTION_AUTOCOMPLETE_USER_SELECTED = "lv.zentabex.app.friend-holder-autocomplete-user-selected";

    public UserImageView userImage;
    public ImageView actionButton;
    public TextView name;
    public TextView mutualFriends;
    public View separator;

    @Override
    public boolean autoHeight() {
        return false;
    }

    @Override
    public void setItem(FriendItem item) {
        // The tag exposes the bound item to openTaggedProfile and to any other code reading the
        // view's tag.
        itemView.setTag(item);

        separator.setVisibility(item.getSeparatorVisibility());
        itemView.setBackgroundResource(item.isWhiteBackground() ?
                R.drawable.clickable_white_states : R.drawable.clickable_states);

        // checkedCast throws if the item id does not fit in an int, so binding fails rather than
        // truncating the id.
        name.setTag(Ints.checkedCast(item.getId()));

        userImage.setSelected(item.isSelected());
        userImage.setUser(item.getUser());
        name.setText(item.getUser().title);

        bindDetails(item.getUser(), item.getTs());

        // Unselectable rows are dimmed to 60% opacity and disabled, and a disabled view does not
        // deliver clicks.
        userImage.setAlpha(item.isSelectable() ? 1f : 0.6f);
        name.setAlpha(item.isSelectable() ? 1f : 0.6f);
        itemView.setEnabled(item.isSelectable());
        // Replaces the constructor's tag-based listener, so every row bound through setItem takes
        // this FriendItem path.
        itemView.setOnClickListener(v -> openItemProfile(item, v));
    }

    public FriendHolder(View itemView) {
        super(itemView);

        userImage = itemView.findViewById(R.id.user_image);
        actionButton = itemView.findViewById(R.id.friend_action_button);
        name = itemView.findViewById(R.id.friend_name);
        mutualFriends = itemView.findViewById(R.id.mutual_friends);
        separator = itemView.findViewById(R.id.friend_separator);

        // Default listener for rows whose tag is set without calling setItem; setItem overrides
        // it.
        itemView.setOnClickListener(v -> openTaggedProfile(v));
    }

    /**
     * Opens the profile of the item or user set as tag on the item view.
     *
     * @param v clicked view, used to hide the keyboard
     */
    private void openTaggedProfile(View v) {
        // Nothing is tagged before binding, so a click at that point does nothing.
        if(itemView.getTag() == null) return;

        // Branches on the tag's type; a tag of any other type is ignored.
        if(itemView.getTag() instanceof FriendItem) {
            FriendItem friend = (FriendItem) itemView.getTag();

            UserProfileActivity.Builder(getContext())
                    .user(friend.getUser())
                    .open();

            KeyboardUtil.hide(getContext(), v);
        } else if(itemView.getTag() instanceof OldPYMKItem) {
            OldPYMKItem pymk = (OldPYMKItem) itemView.getTag();

            // a user with id 0 opens the visitors payment instead of a profile
            if(pymk.getUser().id == 0) {
                // Sent through LocalBroadcastManager, so only receivers registered for this action
                // inside this app process get it.
                Intent paymentIntent = new Intent("open_payment_broadcast");
                paymentIntent.putExtra("payment_service_extra", "visitors");

                LocalBroadcastManager.getInstance(getContext())
                        .sendBroadcast(paymentIntent);
            } else {
                UserProfileActivity.Builder(getContext())
                        .user(pymk.getUser())
                        .open();
            }
        } else if(itemView.getTag() instanceof LikeItem) {
            LikeItem like = (LikeItem) itemView.getTag();

            UserProfileActivity.Builder(getContext()).user(like.user).open();
        } else if(itemView.getTag() instanceof User) {
            User user = (User) itemView.getTag();
            UserProfileActivity.Builder(getContext())
                    .user(user)
                    .open();
        }
    }

    /**
     * Clears the unseen-post count and rebinds before opening the profile, so the count disappears
     * from the row right away. Only UserDefault carries that count.
     */
    private void openItemProfile(FriendItem item, View view) {

        if (item.getUser() instanceof UserDefault) {
            // resets all "unseen posts" countings
            ((UserDefault) item.getUser()).unseenPosts = null;
            bindDetails(item.getUser(), item.getTs());
        }

        UserProfileActivity.Builder(getContext())
                .user(item.getUser())
                .open();

        KeyboardUtil.hide(getContext(), view);
    }

    /**
     * Sets the online indicator and builds the secondary line. The order of precedence is: a
     * non-null ts, then a positive lastSeen, then a positive mutual-friend count for non-friends.
     * Unseen posts are appended after a separator. Users that are not UserDefault get only the ts
     * text or nothing.
     */
    private void bindDetails(User user, Integer ts) {
        if (user instanceof UserDefault) {
            UserDefault userDefault = (UserDefault) user;

            userImage.setOnlineStatus(userDefault.online);
            SpannableStringBuilder info = new SpannableStringBuilder();

            if (ts != null) {
                info.append(DateFormat.show((int) ts, getContext()));
                // Each branch resets the compound drawable, because a recycled view may still show
                // the mobile icon from a previously bound user.
                mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                // lastSeen time
                if (userDefault.lastSeen != null && userDefault.lastSeen > 0) {

                    info.append(DateFormat.show(userDefault.lastSeen, getContext()));
                    // The mobile icon appears only when lastOnlineEnv equals "mobile"; any other
                    // value clears it.
                    mutualFriends.setCompoundDrawablesWithIntrinsicBounds(
                            (userDefault.lastOnlineEnv != null &&
                                    userDefault.lastOnlineEnv.equals("mobile")) ?
                                    R.drawable.statistics_device : 0, 0, 0, 0);

                } else {
                    // mutual friends or nothing?
                    if (userDefault.isFriend != null && !userDefault.isFriend &&
                            userDefault.commonFriends != null && userDefault.commonFriends > 0) {

                        info.append(
                                getQuantityStringAndReplace(
                                        R.plurals.mutual_friends, userDefault.commonFriends));

                        mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else { // ain't no correlation
                        mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            }
            if (userDefault.unseenPosts != null && userDefault.unseenPosts > 0) {
                String unseenPosts;

                // The separator is added only when text already precedes it, such as a last-seen
                // time; otherwise the post count stands alone.
                if (info.length() != 0)
                    info.append(" ").append(getString(R.string.dot)).append(" ");

                // Counts above 10 display "10+" while the plural form still follows the real
                // count. For example, 25 picks the form for 25 but shows "10+", and 10 shows "10".
                if (userDefault.unseenPosts > 10) {
                    unseenPosts = getQuantityStringAndReplace(R.plurals.user_unseen_posts, userDefault.unseenPosts, "10+");
                } else {
                    unseenPosts = getQuantityStringAndReplace(R.plurals.user_unseen_posts, userDefault.unseenPosts, userDefault.unseenPosts.toString());
                }
                // The post text is coloured orange. Exclusive-exclusive bounds keep the colour
                // from spreading to text appended later.
                info.append(SpansKt.withSpan(unseenPosts,
                        new ForegroundColorSpan(getColor(R.color.zentabex_orange)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
            }

            // An empty line hides the view and removes its space from the layout.
            if (info.length() > 0) {
                mutualFriends.setVisibility(View.VISIBLE);
                mutualFriends.setText(info);
            } else {
                mutualFriends.setVisibility(View.GONE);
            }
        } else {
            // Clears any online indicator left over from a previously bound UserDefault.
            userImage.setOnlineStatus(null);
            if (ts != null) {
                mutualFriends.setText(DateFormat.show((int) ts, getContext()));
                mutualFriends.setVisibility(View.VISIBLE);
                mutualFriends.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mutualFriends.setVisibility(View.GONE);
            }
        }
    }
}
