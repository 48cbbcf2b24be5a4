package lv.zentabex.app.sections.say;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.sections.say.hashtag.HashtagActivity;
import lv.zentabex.app.utils.text.TextUtils;
import lv.zentabex.app.utils.text.clickable.ClickableHashtag;
import lv.zentabex.app.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The say feed after sign-in; a hashtag; liking, favouriting, hiding a post and blocking a suggestion in it. */
@RunWith(RobolectricTestRunner.class)
public class SayFeedTest extends SignedIn {

    @Test
    public void feedShowsTheNewestPostsFirst() throws Exception {
        List<String> texts = texts();
        int jana = texts.indexOf("Jauns raksts par riteņceļiem: blog.example.org/ritenis");
        int petera = texts.indexOf("Kurš brauc sestdien uz Cēsīm?");
        assertTrue(texts.toString(), jana >= 0 && petera > jana);
        assertTrue(texts.contains("1 comment"));
        // An album's card, once drawn, reads as one sentence; a header note is grey on the white card.
        app.step("shot /dev/null");
        assertTrue(texts().toString(), texts().contains("Rudens Siguldā — published the gallery Sigulda rudenī with 2 pictures"));
        assertTrue(Color.luminance(shown(app.top().getWindow().getDecorView(), "You might be interested").getCurrentTextColor()) < 0.5f);
    }

    /** The like reaches the server: a new start of the app shows it; a second tap takes it back. */
    @Test
    public void likeIsKeptAndASecondTapTakesItBack() throws Exception {
        long before = Collections.frequency(texts(), "1 Likes");
        app.step("tap Like");
        Start again = new Start();
        again.open(MainActivity.class);
        assertEquals(MainActivity.class, again.top().getClass());
        assertTrue(Collections.frequency(texts(again.top().getWindow().getDecorView()), "1 Likes") > before);

        again.step("tap Like");
        Start third = new Start();
        third.open(MainActivity.class);
        assertEquals(before, Collections.frequency(texts(third.top().getWindow().getDecorView()), "1 Likes"));
    }

    /** Chooses an item of the popup menu shown (a window of its own). */
    private void choose(int itemId) throws Exception {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.top().getWindowManager())).getViews();
        ListView menu = first(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) menu.performItemClick(null, i, itemId);
        app.step("shot target/say-favourite.png");
    }

    /** The texts of the Say tab shown now. */
    private static List<String> tab(Start app) {
        SayTabs tabs = (SayTabs) ((MainActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        return texts(tabs.getCurrentFragment().getView());
    }

    /** A post made a favourite from its options joins the Favourites tab (the server keeps it). */
    @Test
    public void favouritePostJoinsTheFavouritesTab() throws Exception {
        String post = "Jauns raksts par riteņceļiem: blog.example.org/ritenis";
        app.step("tap Favourites");
        assertFalse(tab(app).contains(post));
        app.step("tap Posts");
        SayHeaderView header = find(app.top().getWindow().getDecorView(), SayHeaderView.class);
        header.getOnOptionsClickListener().onClick(header);
        choose(R.id.popup_button_post_favorite);
        app.step("tap Favourites");
        assertTrue(tab(app).contains(post));

        Start again = new Start();
        again.open(MainActivity.class);
        again.step("tap Favourites");
        assertTrue(tab(again).contains(post));
        assertFalse(tab(again).contains("Kurš brauc sestdien uz Cēsīm?"));
    }

    /** A post's #velo opens the posts tagged #velo, not those tagged #veloceliņš. */
    @Test
    public void hashtagListsItsOwnTagOnly() throws Exception {
        TextView text = (TextView) byText(app.top().getWindow().getDecorView(), "Svētdien visi uz #velo braucienu!");
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableHashtag.class)[0].onClick(text);
        app.step("shot target/say-hashtag.png");
        assertEquals(HashtagActivity.class, app.top().getClass());
        assertTrue(texts().contains("Svētdien visi uz #velo braucienu!"));
        assertFalse(texts().contains("Jaunais #veloceliņš gar Daugavu ir gatavs."));
    }

    /** "Don't suggest" on a suggested post (of a non-friend, in Posts) takes it out and the server records the say_sugg_block statistic. */
    @Test
    public void blockedSuggestionLeavesTheFeedAndIsCounted() throws Exception {
        View header = shown(app.top().getWindow().getDecorView(), "Pēteris Liepa");
        while (!(header instanceof SayHeaderView)) header = (View) header.getParent();
        ((SayHeaderView) header).getOnOptionsClickListener().onClick(header);
        choose(R.id.popup_button_sugg_block);
        assertFalse(tab(app).contains("Kurš brauc sestdien uz Cēsīm?"));
        assertTrue(server.data("sayStats").toString().contains("\"kw\":\"say_sugg_block\""));
    }

    /** A post hidden from its options leaves the feed at once and stays hidden for the user. */
    @Test
    public void hiddenPostLeavesTheFeed() throws Exception {
        String post = "Jauns raksts par riteņceļiem: blog.example.org/ritenis";
        assertTrue(tab(app).contains(post));
        SayHeaderView header = find(app.top().getWindow().getDecorView(), SayHeaderView.class);
        header.getOnOptionsClickListener().onClick(header);
        choose(R.id.popup_button_post_close);
        assertFalse(tab(app).contains(post));

        Start again = new Start();
        again.open(MainActivity.class);
        assertFalse(tab(again).contains(post));
        assertTrue(tab(again).contains("Kurš brauc sestdien uz Cēsīm?"));
    }

    /** A link written in brackets in a post's text shows short inside the brackets and opens its own address. */
    @Test
    public void bracketedLinkShowsShortAndOpensItsAddress() throws Exception {
        SpannableStringBuilder text = TextUtils.replaceUrls(app.top(), new SpannableStringBuilder("Maršruts sestdien (https://blog.example.org/ritenis)"), true);
        assertEquals("Maršruts sestdien (blog.example.org/ritenis)", text.toString());
        assertEquals("https://blog.example.org/ritenis", text.getSpans(0, text.length(), URLSpan.class)[0].getURL());
    }
}
