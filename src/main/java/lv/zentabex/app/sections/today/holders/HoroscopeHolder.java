/*
 * Binds a horoscope post for one zodiac sign and routes taps to the right screen. setItem resolves
 * the sign key from the item and shows its title and vector icon through Zodiac. It picks that
 * sign's text from the matching Horoscope field and, on an open card, appends each decade's title
 * and text from the weekly map before rendering the whole string as HTML. Outside
 * TodayCardActivity a tap on the card runs the overridden openPost, which reads a BaseWrapper from
 * the view tag and, for history posts, a date string from the R.id.date tag. Both tags must
 * already be on itemView.
 */
package lv.zentabex.app.sections.today.holders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import lv.zentabex.api.today.posts.struct.Base;
import lv.zentabex.api.today.posts.struct.Horoscope;
import lv.zentabex.api.today.struct.HoroscopeDecade;
import lv.zentabex.api.today.struct.WeeklyHoroscope;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.say.date.SayDateFragment;
import lv.zentabex.app.sections.today.card.TodayCardActivity;
import lv.zentabex.app.sections.today.misc.HoroscopePickerActivity;
import lv.zentabex.app.sections.today.misc.Zodiac;
import lv.zentabex.app.sections.today.models.BaseWrapper;
import lv.zentabex.app.sections.today.models.HoroscopeItem;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public class HoroscopeHolder extends TodayBaseHolder<HoroscopeItem> {

  ImageView horoscopeSignImage;
  TextView horoscopeTitle, horoscopeSign;
  ImageView cardTitleLogo;
  AdvancedTextView horoscopeText;
  ViewGroup horoscopeSeeOther;

  @Override
  public void setItem(HoroscopeItem item) {
    super.setItem(item);
    setCommonData(item.getBase());

    String showZodiac = item.getShowZodiac();
    Zodiac zodiac = Zodiac.Companion.fromString(showZodiac);
    horoscopeSign.setText(zodiac.getTitle());
    horoscopeSignImage.setImageDrawable(
        VectorDrawableCompat.create(getResources(), zodiac.getImage(), null)
    );

    //get default sign text
    Horoscope horoscope = item.getHoroscope();
    // Stays empty when the key matches none of the twelve cases, so the card shows no body text.
    // showZodiac must not be null, since a switch on a null String throws NullPointerException.
    String text = "";
    switch (showZodiac) {
      case "aries":
        text = horoscope.aries;
        break;
      case "taurus":
        text = horoscope.taurus;
        break;
      case "gemini":
        text = horoscope.gemini;
        break;
      case "cancer":
        text = horoscope.cancer;
        break;
      case "leo":
        text = horoscope.leo;
        break;
      case "virgo":
        text = horoscope.virgo;
        break;
      case "libra":
        text = horoscope.libra;
        break;
      case "scorpio":
        text = horoscope.scorpio;
        break;
      case "sagittarius":
        text = horoscope.sagittarius;
        break;
      case "capricorn":
        text = horoscope.capricorn;
        break;
      case "aquarius":
        text = horoscope.aquarius;
        break;
      case "pisces":
        text = horoscope.pisces;
        break;
    }

    //if opened, add sub-horoscopes for each decade
    if (item.getBase().open && horoscope.horoscopes != null) {
      // Looked up with the same key; a missing entry skips the decades. Example: key "leo" with
      // two decades gives the leo text, then two blocks, each a blank line, a bold title, a line
      // break and the decade text.
      WeeklyHoroscope weeklyHoroscope = horoscope.horoscopes.get(showZodiac);
      if (weeklyHoroscope != null) {
        for(HoroscopeDecade decade : weeklyHoroscope.decades) {
          text += "<br/><br/><b>" + decade.title + "</b><br/>" + decade.text;
        }
      }
    }

    //set horoscope text
    horoscopeText.setText(Html.fromHtml(text));

    if (item.getBase().open) {
      ((CardView)itemView).setCardElevation(0);
      ((CardView)itemView).setMaxCardElevation(0);
      ((CardView)itemView).setRadius(0);
    }

    //set general horoscope forecast title and forecast category title
    CardHolder.Companion.setTitle(
        horoscope.category,
        horoscopeTitle,
        cardTitleLogo,
        item.getBase().open
    );

    //hide or show see other signs button
    horoscopeSeeOther.setVisibility(!item.getBase().open ? View.VISIBLE : View.GONE);
    // Replaced on each bind so the listener uses the current horoscope, not one from an earlier
    // item.
    horoscopeSeeOther.setOnClickListener(view -> onSeeOtherClick(horoscope, view));
  }


  public HoroscopeHolder(View view) {
    super(view);
    horoscopeSignImage = view.findViewById(R.id.horoscope_sign_image);
    horoscopeTitle = view.findViewById(R.id.horoscope_title);
    cardTitleLogo = view.findViewById(R.id.card_title_logo);
    horoscopeSign = view.findViewById(R.id.horoscope_sign);
    horoscopeText = view.findViewById(R.id.horoscope_text);
    horoscopeSeeOther = view.findViewById(R.id.horoscope_see_other);

    // Within TodayCardActivity no card click listener is set, and openPost also returns early
    // there, so taps there never open another card page.
    if (!(itemView.getContext() instanceof TodayCardActivity)) {
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openPost(false);
        }
      });
    }
  }

  private void onSeeOtherClick(Horoscope horoscope, View view) {
    HoroscopePickerActivity.Companion.open(getContext(), horoscope);
  }

  @Override
  public void openPost(boolean openKeyboard) {
    if (itemView.getContext() instanceof TodayCardActivity) return;
    BaseWrapper baseWrapper = (BaseWrapper) itemView.getTag();
    // A history post goes to SayDateFragment with the string stored under R.id.date instead of
    // opening a card page.
    if (baseWrapper.base.type == Base.TYPE_HISTORY) {
      String date = (String) itemView.getTag(R.id.date);
      SayDateFragment.open(getContext(), date);
    } else {
      TodayCardActivity.Builder(getContext())
          .base(baseWrapper.base)
          .showKeyboard(openKeyboard)
          .open();
    }
  }
}
