/*
 * Binds a language card that shows words whose showTime has passed and counts down to the next
 * one. setItem compares each word's showTime, in seconds, with the current Unix time. An open card
 * binds up to three shown words into the three WordHolders; a collapsed card rebinds the first
 * holder for each shown word, so it ends on the last one. The first future showTime becomes
 * nextWordTime, which drives a CountDownTimer that sends a new-word broadcast when it finishes.
 * The timer restarts on attach and is cancelled on detach, on recycle and when no word is pending,
 * so a detached or recycled holder does not keep ticking.
 */
package lv.zentabex.app.sections.today.holders;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import lv.zentabex.api.today.posts.struct.Language;
import lv.zentabex.api.today.struct.Word;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.LanguageSettings;
import lv.zentabex.app.sections.today.models.LanguageCardItem;

public class LanguageCardHolder extends TodayBaseHolder<LanguageCardItem> {

  public TextView cardTitle, more, nextWordAfterTimer, nextWordAfter;
  public ImageView settings, image, cardTitleLogo;

  /**
   * Zero-padded hours, minutes and seconds; 3909 s left gives 01:05:09.
   */
  private final String timeFormat = "%02d:%02d:%02d";
  private CountDownTimer countDownTimer;
  /**
   * Unix time in seconds of the next word; 0 means none is pending.
   */
  private long nextWordTime;

  private WordHolder firstWord, secondWord, thirdWord;

  public LanguageCardHolder(View view) {
    super(view);

    image = view.findViewById(R.id.image);
    settings = view.findViewById(R.id.language_settings);
    cardTitle = view.findViewById(R.id.card_title);
    cardTitleLogo = view.findViewById(R.id.card_title_logo);
    nextWordAfter = view.findViewById(R.id.next_word_after);
    nextWordAfterTimer = view.findViewById(R.id.next_word_after_timer);
    more = view.findViewById(R.id.more);

    settings.setOnClickListener(this::onSettingsClick);

    firstWord = new WordHolder(itemView.findViewById(R.id.word1));
    secondWord = new WordHolder(itemView.findViewById(R.id.word2));
    thirdWord = new WordHolder(itemView.findViewById(R.id.word3));
  }

  private void onSettingsClick(View view) {
    languageSettings();
  }

  /**
   * One word row. Its pronunciation icon holds the text in its default tag and the language code
   * under R.id.id, both set by bindWord.
   */
  public class WordHolder {

    private final View root;

    WordHolder(View root) {
      this.root = root;
      title = root.findViewById(R.id.title);
      pronunciation = root.findViewById(R.id.pronunciation_text);
      translation = root.findViewById(R.id.translation);
      pronunciationIcon = root.findViewById(R.id.pronunciation_icon);
      pronunciationIcon.setOnClickListener(this::onPronunciationClick);
    }

    /**
     * Switches the icon to its active look, starts the sound animation and broadcasts the text and
     * language. The cast needs the animation resource to load as an AnimationDrawable; only
     * bindWord puts the idle icon back.
     */
    public void onPronunciationClick(View view) {
      pronunciationIcon.setBackgroundResource(R.drawable.sodien_translate_background_active);
      pronunciationIcon.setImageResource(R.drawable.today_language_sound_animation);
      ((AnimationDrawable) pronunciationIcon.getDrawable()).start();
      Intent intent = new Intent("lv.zentabex.app.today.tts");
      intent.putExtra("text", (String) view.getTag());
      intent.putExtra("language", (String) view.getTag(R.id.id));
      LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
    }

    TextView title;
    TextView pronunciation;
    TextView translation;
    ImageView pronunciationIcon;
  }

  @Override
  public void setItem(LanguageCardItem item) {
    super.setItem(item);

    long unixTime = System.currentTimeMillis() / 1000L;
    itemView.setTag(item.getBase());
    if (item.getBase().open) {
      ((CardView) itemView).setCardElevation(0);
      ((CardView) itemView).setMaxCardElevation(0);
      ((CardView) itemView).setRadius(0);
      itemView.setEnabled(false);
    }

    Language word = item.getLanguage();

    switch (word.language) {
      case "en":
        Glide.with(getContext())
            .load(R.drawable.sod_bg_val_fons_1_lrg)
            .centerCrop()
            .into(image);
        break;
      case "it":
        Glide.with(getContext())
            .load(R.drawable.sod_bg_val_fons_2_lrg)
            .centerCrop()
            .into(image);
        break;
      case "de":
        Glide.with(getContext())
            .load(R.drawable.sod_bg_val_fons_3_lrg)
            .centerCrop()
            .into(image);
        break;
      case "fr":
        Glide.with(getContext())
            .load(R.drawable.sod_bg_val_fons_4_lrg)
            .centerCrop()
            .into(image);
        break;
      case "sp":
        Glide.with(getContext())
            .load(R.drawable.sod_bg_val_fons_5_lrg)
            .centerCrop()
            .into(image);
        break;
      default:
    }

    CardHolder.Companion.setTitle(
        word.category,
        cardTitle,
        cardTitleLogo,
        item.getBase().open
    );

    // Rows 2 and 3 are hidden on each bind; the loop shows them again only when shown words fill
    // them.
    secondWord.root.setVisibility(View.GONE);
    thirdWord.root.setVisibility(View.GONE);

    int visibleCount = 0;
    long nextWordShowTime = 0;
    // Example at now=1000: showTimes 900, 950, 1200 and 1300 give visibleCount 2 and
    // nextWordShowTime 1200. An open card fills rows 1 and 2, while a collapsed card shows the 950
    // word in row 1. On an open card a fourth shown word is counted but not bound.
    for (Word wordItem : word.words) {
      if (item.getBase().open) {
        if (wordItem.showTime <= unixTime) {
          ++visibleCount;
          switch (visibleCount) {
            case 1:
              bindWord(firstWord, word, wordItem);
              break;
            case 2:
              bindWord(secondWord, word, wordItem);
              break;
            case 3:
              bindWord(thirdWord, word, wordItem);
              break;
          }
        }
      } else {
        if (wordItem.showTime <= unixTime) {
          ++visibleCount;
          bindWord(firstWord, word, wordItem);
        }
      }

      // Takes the first future showTime in list order, which is the earliest only when the words
      // are sorted by showTime.
      if (nextWordShowTime == 0L && wordItem.showTime > unixTime) {
        nextWordShowTime = wordItem.showTime;
      }
    }

    if (nextWordShowTime > 0) {
      nextWordAfter.setVisibility(View.VISIBLE);
      nextWordAfterTimer.setVisibility(View.VISIBLE);
      nextWordAfterTimer.setText("");
      nextWordTime = nextWordShowTime;
      startTimer();
    } else {
      nextWordTime = 0;
      if (countDownTimer != null) countDownTimer.cancel();
      countDownTimer = null;
      nextWordAfter.setVisibility(View.GONE);
      nextWordAfterTimer.setVisibility(View.GONE);
    }

    // The more link appears only on a collapsed card with at least two shown words, since that
    // card displays just one.
    more.setVisibility(item.getBase().open || visibleCount <= 1 ? View.GONE : View.VISIBLE);
  }

  private void bindWord(WordHolder holder, Language language, Word word) {
    holder.root.setVisibility(View.VISIBLE);
    // Each lookup needs a translations entry for the card's language code; a missing one throws
    // NullPointerException. The translation becomes the title and the original word goes on the
    // translation line.
    holder.pronunciationIcon.setTag(word.translations.get(language.language).translation);
    holder.pronunciationIcon.setTag(R.id.id, language.language);
    holder.title.setText(word.translations.get(language.language).translation);
    holder.translation.setText(word.word);
    holder.pronunciation.setText(word.translations.get(language.language).pronunciation);
    // Puts back the idle icon, replacing any animation left from an earlier tap on a reused row.
    holder.pronunciationIcon.setBackgroundResource(R.drawable.sodien_translate_background);
    holder.pronunciationIcon.setImageResource(R.drawable.sodien_translate_1);
  }

  private void startTimer() {
    if (countDownTimer != null) countDownTimer.cancel();

    // Milliseconds from now; nextWordTime 1000 s with the clock at 999500 ms gives 500. Once the
    // time has passed the value is zero or negative, and the timer finishes at once and sends the
    // new-word broadcast.
    long millisUntilFinished = 1000L * nextWordTime - System.currentTimeMillis();
    countDownTimer = new CountDownTimer(millisUntilFinished, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division drops the partial second before the float math, so 3909.7 s left shows
        // as 01:05:09.
        float left = millisUntilFinished / 1000L;
        int hours = (int) Math.floor(left / 3600);
        left = left % 3600;
        int minutes = (int) Math.floor(left / 60);
        left = left % 60;
        int seconds = (int) Math.floor(left);
        nextWordAfterTimer.setText(String.format(timeFormat, hours, minutes, seconds));
      }

      @Override
      public void onFinish() {
        LocalBroadcastManager.getInstance(getContext())
            .sendBroadcast(new Intent("lv.zentabex.app.today.new-word"));
      }
    }.start();
  }

  public void languageSettings() {

    LocalBroadcastManager.getInstance(getContext())
        .sendBroadcast(new Intent("lv.zentabex.app.today.language-settings"));

    FragmentActivity.Builder(getContext())
        .title(getString(R.string.today_languages_title))
        .fragmentClass(LanguageSettings.class)
        .open();
  }


  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Rebuilds the timer from the stored time, so after a detach the countdown resumes with the
    // right remaining time.
    if (nextWordTime > 0) startTimer();
  }


  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (countDownTimer != null) countDownTimer.cancel();
    countDownTimer = null;
  }

  @Override
  public void recycle() {
    if (countDownTimer != null) countDownTimer.cancel();
    countDownTimer = null;
    super.recycle();
  }
}
