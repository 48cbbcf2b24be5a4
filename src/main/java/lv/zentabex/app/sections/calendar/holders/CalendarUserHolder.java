/*
 * Binds a CalendarUserItem into a row for a user's birthday or name day: an icon for the kind of
 * date, the user's avatar and title, a caption chosen from the birthday and name-day flags, and a
 * congratulate button. The button is shown only on today's entries when a gift can be sent. The
 * button opens the gift sending screen for the user, and the row itself opens the user's profile.
 */
package lv.zentabex.app.sections.calendar.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.MoreObjects;

import lv.zentabex.api.calendar.struct.UserItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.models.CalendarUserItem;
import lv.zentabex.app.sections.gifts.SendGiftsFragment;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.image.UserImageViewKt;

public class CalendarUserHolder extends RecyclerHolder<CalendarUserItem> {

    UserImageViewKt userImage;
    ImageView eventType;
    TextView title;
    TextView caption;
    TextView congratulate;
    View separator;

    public CalendarUserHolder(View view) {
        super(view);
        userImage = (UserImageViewKt) view.findViewById(R.id.image);
        eventType = (ImageView) view.findViewById(R.id.event_type);
        title = (TextView) view.findViewById(R.id.title);
        caption = (TextView) view.findViewById(R.id.caption);
        congratulate = (TextView) view.findViewById(R.id.congratulate);
        separator = view.findViewById(R.id.separator);
    }

    @Override
    public void setItem(CalendarUserItem item) {
        UserItem userItem = item.getUserItem();

        // Any entry without the birthday flag, name days included, gets the date icon.
        this.eventType.setImageResource(userItem.hasBirthday ? R.drawable.calendar_cake : R.drawable.calendar_date);
        this.eventType.setVisibility(View.VISIBLE);
        this.congratulate.setVisibility(item.isToday() && userItem.canSendGift ? View.VISIBLE : View.GONE);

        this.userImage.setUser(userItem.user);
        this.title.setText(userItem.user.title);

        if (userItem.hasBirthday) {
            // A null age counts as 0, so years are shown only for a known positive age on today's
            // entry. For example, age 30 today gives the caption with 30, while a null age or a
            // later day gives the plain birthday caption.
            if (MoreObjects.firstNonNull(userItem.user.age, 0) > 0 && item.isToday()) {
                this.caption.setText(getString(R.string.birthday_caption_with_years, userItem.user.age));
            } else {
                this.caption.setText(getString(R.string.birthday_caption));
            }
            this.caption.setVisibility(View.VISIBLE);
        } else if (userItem.hasNameday) {
            this.caption.setText(getString(R.string.nameday_caption));
            this.caption.setVisibility(View.VISIBLE);
        } else {
            this.caption.setVisibility(View.GONE);
        }

        separator.setVisibility(item.getSeparatorVisibility());

        // Listeners are set on every bind, replacing those left from the row's previous item. The
        // congratulate listener is set even when the button is hidden.
        congratulate.setOnClickListener(view -> openGifts(userItem, view));
        this.itemView.setOnClickListener(view -> openProfile(userItem, view));
    }

    private void openGifts(UserItem userItem, View view) {
        SendGiftsFragment.open(getContext(), userItem.user);
    }

    private void openProfile(UserItem userItem, View view) {
        UserProfileActivity.Builder(getContext())
            .user(userItem.user)
            .open();
    }
}
