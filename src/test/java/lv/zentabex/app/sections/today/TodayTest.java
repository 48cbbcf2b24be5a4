package lv.zentabex.app.sections.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.today.posts.struct.Base;
import lv.zentabex.api.today.struct.ResultingType;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.today.card.TodayCardActivity;
import lv.zentabex.app.sections.today.card.TodayCardFragment;
import lv.zentabex.app.sections.today.card.other.BirthdayCardFragment;
import lv.zentabex.app.sections.today.events.QuizItemChangedEvent;
import lv.zentabex.app.sections.today.misc.HoroscopePickerActivity;
import lv.zentabex.app.sections.today.models.QuizCardItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day's cards, a card's page, answering the quiz, the day's activities. */
@RunWith(RobolectricTestRunner.class)
/** A tall screen: the day's cards all laid out. */
@Config(qualifiers = "w411dp-h4000dp")
public class TodayTest extends SignedIn {

    /** As More's Today entry does; a date as the header's arrows give it. */
    private Today openToday(String date) throws Exception {
        Today today = new Today();
        if (date != null) {
            Bundle args = new Bundle();
            args.putString("date", date);
            today.setArguments(args);
        }
        ((MainActivity) app.top()).showFragment(today, true);
        idle();
        return today;
    }

    @Test
    public void theDaysCardsAndAnsweringTheQuiz() throws Exception {
        openToday("2026-06-24");
        List<String> texts = texts();
        // The name day of the date and a friend's birthday (Jānis, 24 June), the quiz's first question.
        assertTrue(texts.contains("Jānis"));
        assertTrue(texts.contains("Which river flows through Riga?"));
        app.step("tap second_answer");
        idle();
        assertEquals(TodayCardActivity.class, app.top().getClass());
        // A quiz (type 9) carries its own say post: it opens the commentable page, not a simple card.
        assertEquals(TodayCardFragment.class, content().getClass());
        assertTrue(texts().contains("Which river is Sigulda on?"));
        app.step("tap third_answer");
        idle();
        assertTrue(texts().contains("Correct answers: 2 of 2"));
    }

    @Test
    public void answersAreSavedOnceTheQuizIsComplete() throws Exception {
        openToday("2026-06-24");
        app.step("tap first_answer");
        idle();
        // One of two answered: nothing is saved yet.
        assertEquals("[-1, -1]", savedAnswers().toString());
        app.step("tap first_answer");
        idle();
        assertEquals("[0, 0]", savedAnswers().toString());
        assertTrue(texts().contains("Correct answers: 0 of 2"));
    }

    @Test
    public void horoscopeOfTheUsersSignAndOfAPickedOne() throws Exception {
        openToday("2026-06-24");
        // Anna was born on 12 March: Pisces.
        assertTrue(texts().contains("Listen to yourself."));
        app.step("tap horoscope_see_other");
        assertEquals(HoroscopePickerActivity.class, app.top().getClass());
        // A tap on Leo, the fifth row.
        ListView signs = app.top().findViewById(R.id.horoscope_list);
        signs.performItemClick(signs.getChildAt(4), 4, 0);
        idle();
        assertEquals(TodayCardActivity.class, app.top().getClass());
        // A horoscope (type 2) opens the commentable page with the picked sign's say post.
        assertEquals(TodayCardFragment.class, content().getClass());
        assertTrue(texts().contains("You shine."));
    }

    @Test
    public void languageCardsFollowTheChosenLanguages() throws Exception {
        openToday("2026-06-24");
        // A closed language card shows the day's last word.
        assertTrue(texts().contains("friend"));
        assertFalse(texts().contains("Freund"));
        app.step("tap language_settings");
        idle();
        app.step("tap German");
        // Closing, the settings screen is paused (the settings are saved on pause).
        app.step("back");
        idle();
        // The day's cards now carry both language cards.
        List<String> languages = new ArrayList<>();
        JSONArray posts = dayPosts();
        for (int i = 0; i < posts.length(); i++) if (posts.getJSONObject(i).has("language")) languages.add(posts.getJSONObject(i).getString("language"));
        assertEquals(List.of("en", "de"), languages);
    }

    @Test
    public void likingAndRecommendingACard() throws Exception {
        openToday("2026-06-24");
        // The last card (the quote) is laid out on a later frame.
        idle();
        // The quote card carries a say post that Jānis has liked; its page shows that card alone.
        app.step("tap Those who change will endure.");
        idle();
        assertTrue(texts().toString(), texts().contains("1 Likes"));
        app.step("tap Like");
        app.step("tap Recommend");
        idle();
        assertTrue(texts().toString(), texts().contains("2 Likes"));
        assertTrue(texts().contains("1 Recommendations"));
        JSONObject say = sayPost(4);
        assertEquals("[2,1]", say.getJSONArray("likes").toString());
        assertEquals("[1]", say.getJSONArray("recommends").toString());
    }

    /** A like taken back leaves a card with no likes: its count goes, no "1 Likes" stays behind. */
    @Test
    public void aLikeTakenBackLeavesNoCount() throws Exception {
        openToday("2026-06-24");
        idle();
        app.step("tap Why is the maths book sad? It has too many problems.");
        idle();
        app.step("tap Like");
        idle();
        assertTrue(texts().toString(), texts().contains("1 Likes"));
        app.step("tap Like");
        idle();
        assertFalse(texts().toString(), texts().contains("1 Likes"));
    }

    @Test
    public void theDaysActivitiesOpenItsPosts() throws Exception {
        // A friend's post today: the activities card (type 7) counts it and opens the day's posts.
        app.step("as janis@example.com janis-pass-2 Say__AddPost {\"text\": \"Šodien slidojām Mežaparkā\"}");
        openToday(null);
        app.step("tap 1 activity");
        idle();
        assertTrue(texts().toString(), texts().contains("Šodien slidojām Mežaparkā"));
    }

    /** A type test (quiz type 1) answered in full to a tie, one answer each, shows the earlier option's result. */
    @Test
    public void aTypeTestAnsweredToATieShowsAResult() throws Exception {
        QuizCardItem item = openToday("2026-06-24").adapter.getItemsByType(QuizCardItem.class).first().get();
        item.quiz.quizType = 1;
        String[] types = {"Explorer", "Builder", "Dreamer"};
        for (int i = 0; i < types.length; i++) {
            ResultingType type = new ResultingType();
            type.title = types[i];
            type.description = types[i] + ".";
            item.quiz.resultingTypes.put(i, type);
        }
        // As answers given on the quiz's own page reach the list.
        EventBus.getDefault().post(new QuizItemChangedEvent(item.quiz.id, 0, 0));
        EventBus.getDefault().post(new QuizItemChangedEvent(item.quiz.id, 1, 1));
        idle();
        assertTrue(texts().toString(), texts().contains("Explorer"));
    }

    /** A birthdays post that makes no card of its own still opens its page, the birthdays listed. */
    @Test
    public void aBirthdaysPostWithNoCardOpensItsPage() throws Exception {
        Base base = new Base();
        base.id = 502;
        base.type = Base.TYPE_BIRTHDAY;
        app.open(TodayCardActivity.Builder(app.top()).base(base).getIntent());
        idle();
        assertEquals(BirthdayCardFragment.class, content().getClass());
        assertTrue(texts().toString(), texts().contains("Jānis Ozols"));
    }

    /** The page a card opened in the card screen. */
    private androidx.fragment.app.Fragment content() {
        return ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** A say post as the server holds it. */
    private JSONObject sayPost(int id) throws Exception {
        JSONArray posts = (JSONArray) server.data("posts");
        for (int i = 0; i < posts.length(); i++) if (posts.getJSONObject(i).getInt("id") == id) return posts.getJSONObject(i);
        return null;
    }

    /** The quiz's answers as the server gives them back with the day's cards. */
    private List<Integer> savedAnswers() throws Exception {
        JSONArray posts = dayPosts();
        List<Integer> answers = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) {
            JSONArray questions = posts.getJSONObject(i).optJSONArray("questions");
            for (int j = 0; questions != null && j < questions.length(); j++) answers.add(questions.getJSONObject(j).getInt("userAnswer"));
        }
        return answers;
    }

    /** The day's cards as the server gives them to the signed-in user. */
    private JSONArray dayPosts() throws Exception {
        String key = lv.zentabex.app.utils.Storage.getApiKey(app.top());
        URL url = new URL(server.apiUrl() + "?m=Today__GetPosts&apikey=" + key);
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(new JSONArray().put(new JSONArray().put("Today__GetPosts").put(new JSONObject().put("date", "2026-06-24")).put(new JSONObject()))
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONArray(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONArray(0).getJSONObject(0).getJSONArray("posts");
    }
}
