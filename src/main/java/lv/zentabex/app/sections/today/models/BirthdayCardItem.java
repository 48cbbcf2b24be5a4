/*
 * Binds a birthday post into a card with up to three user pictures, each with a birth year below
 * it. The viewer's own birth year is taken once in the constructor, and any year equal to it gets
 * the highlight colour. Unused slots are emptied afterwards. An open card is flat, disabled and
 * has its pictures, years and more label hidden.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.today.posts.struct.Birthday;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.users.struct.UserDefault;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.BirthdayCardHolder;
import lv.zentabex.app.sections.today.holders.CardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BirthdayCardItem extends RecyclerItem<BirthdayCardHolder> implements TodayCard {

    public Birthday birthday;
    public BaseWrapper baseWrapper;
    public String myBirthday;
    public String myBirthYear;

    public BirthdayCardItem(String myBirthday, Birthday birthday) {
        // The wrapper holds the same birthday object that the card binds.
        baseWrapper = new BaseWrapper(birthday);
        this.birthday = birthday;
        this.myBirthday = myBirthday;
        // The year is the text before the first hyphen, so "1990-05-12" gives "1990". A null or
        // empty value leaves myBirthYear null, which no year matches.
        if (myBirthday != null && myBirthday.length() > 0) {
            myBirthYear = myBirthday.split("-")[0];
        }

        fullSpan = true;
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_birthday;
    }

    @Override
    public BirthdayCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BirthdayCardHolder(view);
    }

    @Override
    public void setViewHolder(final BirthdayCardHolder view) {

        view.itemView.setTag(baseWrapper);
        // An open card's view is disabled, so it does not react to clicks.
        view.itemView.setEnabled(!baseWrapper.open);

        if (baseWrapper.open) {
            ((CardView) view.itemView).setCardElevation(0);
            ((CardView) view.itemView).setMaxCardElevation(0);
            ((CardView) view.itemView).setRadius(0);
        }

        CardHolder.Companion.setTitle(birthday.category, view.cardTitle, view.cardTitleLogo, baseWrapper.open);

        int idx = 0;
        for (User _user : birthday.birthdays) {
            // Every entry must be a UserDefault, or the cast throws ClassCastException.
            UserDefault user = (UserDefault) _user;
            // A user without a birthday shows a single space as the year.
            String date = " ";
            if (user.birthday != null && user.birthday.length() > 0) {
                date = user.birthday.split("-")[0];
            }

            // the user's own birth year is highlighted
            int yearColor = 0xFF5D5D5D;
            if (date.equals(myBirthYear)) {
                yearColor = 0xFFFF6600;
            }

            if (getBase().open) {
                view.image1.setVisibility(View.GONE);
                view.image2.setVisibility(View.GONE);
                view.image3.setVisibility(View.GONE);
                view.year1.setVisibility(View.GONE);
                view.year2.setVisibility(View.GONE);
                view.year3.setVisibility(View.GONE);
                view.more.setVisibility(View.GONE);
            }

            // idx is incremented before the switch, so the first user fills slot 1. A fourth or
            // later user is counted but not shown.
            switch (++idx) {
                case 1:
                    Glide.with(view.getContext()).load(user.image.gm).circleCrop().into(view.image1);
                    view.year1.setText(date);
                    view.year1.setTextColor(yearColor);
                    break;
                case 2:
                    Glide.with(view.getContext()).load(user.image.gm).circleCrop().into(view.image2);
                    view.year2.setText(date);
                    view.year2.setTextColor(yearColor);
                    break;
                case 3:
                    Glide.with(view.getContext()).load(user.image.gm).circleCrop().into(view.image3);
                    view.year3.setText(date);
                    view.year3.setTextColor(yearColor);
                    break;
            }
        }

        // Slots without a user are emptied so a reused holder shows nothing from another card.
        if (idx < 1) {
            // With two users idx is 2, so only the third slot is cleared; with none, all three are
            // cleared.
            Glide.with(view.getContext()).clear(view.image1);
            view.year1.setText("");
        }
        if (idx < 2) {
            Glide.with(view.getContext()).clear(view.image2);
            view.year2.setText("");
        }
        if (idx < 3) {
            Glide.with(view.getContext()).clear(view.image3);
            view.year3.setText("");
        }
    }

    @Override
    public long getId() {
        return birthday.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

}
