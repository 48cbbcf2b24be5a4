/*
 * Exercises the blog screens through the signed-in app and its stub server: reading the feed and
 * categories, writing posts in the rich editor with bold, italic, bullets and a picture, and
 * reopening them to check the spans. Steps go through app.step commands, direct view clicks,
 * Robolectric menu clicks and activity builders, with app.settle() between actions and checks. The
 * last test calls the blog API requests directly to read the server's error messages.
 */
package lv.zentabex.app.sections.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import lv.zentabex.api.blogs.Delete;
import lv.zentabex.api.blogs.GetItem;
import lv.zentabex.app.App;
import lv.zentabex.app.SignedIn;
import lv.zentabex.app.sections.blogs.category.BlogSearchCategory;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.spans.BoldSpan;
import lv.zentabex.app.misc.rich.spans.ItalicSpan;
import lv.zentabex.app.misc.rich.spans.UlBulletSpan;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.text.clickable.ClickableUser;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;
import lv.zentabex.app.sections.blogs.create.CreateBlogActivity;
import lv.zentabex.app.sections.blogs.post.BlogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Blogs read from the feed, written with rich text and a picture, read back formatted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BlogsTest extends SignedIn {

    /**
     * Writes a blank w by h PNG into the app cache and returns its file Uri; the name depends only
     * on width, so picture(800, 600) writes pick-800.png and a later call with width 800
     * overwrites it.
     */
    private Uri picture(int w, int h) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick-" + w + ".png");
        // Desktop ImageIO is usable because Robolectric runs on the plain JVM; a new TYPE_INT_RGB
        // image is all black.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void writesAPostWithBoldTextAndAPictureAndReadsItBack() throws Exception {
        app.step("tap More");
        app.step("tap Blogs");
        assertTrue(mentions(app.top().getWindow().getDecorView(), "Ar riteni apkārt Cēsīm"));
        app.step("tap floating_action_button");
        assertEquals(CreateBlogActivity.class, app.top().getClass());

        app.step("type title_input Pavasaris Siguldā");
        app.step("type rich_text_layout Gauja ir zila");
        // Only the word zila is selected, so the bold style covers just that word, which the
        // reader check at the end expects.
        app.step("select rich_text_layout zila");
        app.step("tap text_style");
        app.step("tap bold_layout");
        app.step("tap add_image_container");
        // The Uri is turned back into a File so that its path can be passed as text to the pick
        // step.
        File picture = new File(picture(800, 600).getPath());
        app.step("pick " + picture);

        // The options menu is rebuilt before the click, so clickMenuItem finds the items as they
        // stand after the picture step.
        app.top().invalidateOptionsMenu();
        shadowOf(app.top()).clickMenuItem(R.id.action_next);
        app.settle();

        assertEquals(BlogActivity.class, app.top().getClass());
        View post = app.top().getWindow().getDecorView();
        assertTrue(mentions(post, "Pavasaris Siguldā"));
        // The reader shows the body in a RichEditText too, so its spans can be read back.
        RichEditText shown = find(post, RichEditText.class);
        Editable text = shown.getText();
        BoldSpan[] bold = text.getSpans(0, text.length(), BoldSpan.class);
        // Exactly one bold span: styling the selection produced a single span rather than one per
        // letter.
        assertEquals(1, bold.length);
        assertEquals("zila", text.subSequence(text.getSpanStart(bold[0]), text.getSpanEnd(bold[0])).toString());
        assertTrue(post.findViewById(R.id.title_image).isShown());
        // A height above 1 checks that the picture was laid out with content, not just that its
        // view is visible.
        assertTrue(post.findViewById(R.id.title_image).getHeight() > 1);
    }

    /**
     * The style buttons live in the popup that text_style opens, so they are looked up in the
     * latest popup window rather than the activity.
     */
    private View styles() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aListWithItalicsComesBackAsWritten() throws Exception {
        CreateBlogActivity.Builder().open(app.top());
        app.settle();
        app.step("type title_input Iepirkumi");
        RichEditText editor = find(app.top().getWindow().getDecorView(), RichEditText.class);
        editor.requestFocus();
        editor.getText().append("Maize un sviests");
        // Selects the last 7 characters: in Maize un sviests (16 characters) that is positions 9
        // to 16, the word sviests.
        editor.setSelection(editor.length() - 7, editor.length());
        app.step("tap text_style");
        styles().findViewById(R.id.italic_layout).performClick();
        // The caret is collapsed at the end before the bullet is applied to the line it sits on.
        editor.setSelection(editor.length());
        styles().findViewById(R.id.ul_layout).performClick();
        app.settle();
        shadowOf(app.top()).clickMenuItem(R.id.action_next);
        app.settle();

        assertEquals(BlogActivity.class, app.top().getClass());
        Editable text = find(app.top().getWindow().getDecorView(), RichEditText.class).getText();
        ItalicSpan[] italic = text.getSpans(0, text.length(), ItalicSpan.class);
        assertEquals(1, italic.length);
        assertEquals("sviests", text.subSequence(text.getSpanStart(italic[0]), text.getSpanEnd(italic[0])).toString());
        UlBulletSpan[] bullet = text.getSpans(0, text.length(), UlBulletSpan.class);
        assertEquals(1, bullet.length);
        // The bullet span only has to end with the whole line, not equal it.
        assertTrue(text.subSequence(text.getSpanStart(bullet[0]), text.getSpanEnd(bullet[0])).toString().endsWith("Maize un sviests"));
    }

    /** A post edited from its menu shows its new title when the editor returns. */
    @Test
    public void anEditedPostShowsItsNewTitle() throws Exception {
        CreateBlogActivity.Builder().open(app.top());
        app.settle();
        app.step("type title_input Iepirkumi");
        app.step("type rich_text_layout Maize un sviests");
        shadowOf(app.top()).clickMenuItem(R.id.action_next);
        app.settle();
        android.app.Activity post = app.top();
        shadowOf(post).clickMenuItem(R.id.action_edit);
        app.settle();
        assertEquals(CreateBlogActivity.class, app.top().getClass());
        // Started for a result: Android tells the editor who asked.
        shadowOf(app.top()).setCallingActivity(post.getComponentName());
        app.step("type title_input Iepirkumi rītdienai");
        shadowOf(app.top()).clickMenuItem(R.id.action_next);
        app.settle();
        // The same activity instance is back on top, so the edited title appears in place rather
        // than in a newly opened post.
        assertEquals(post, app.top());
        assertTrue(mentions(post.getWindow().getDecorView(), "Iepirkumi rītdienai"));
    }

    @Test
    public void aCategoryListsItsPostsAndIsFollowed() throws Exception {
        FragmentActivity.Builder(app.top()).fragmentClass(BlogsCategories.class).open();
        app.settle();
        app.step("tap Food");
        assertTrue(mentions(app.top().getWindow().getDecorView(), "Rudzu maize mājās"));
        app.step("tap Follow");
        assertTrue(mentions(app.top().getWindow().getDecorView(), "Following"));
    }

    @Test
    public void theAuthorsNameOpensTheirProfile() throws Exception {
        FragmentActivity.Builder(app.top()).fragmentClass(BlogsTabs.class).open();
        app.settle();
        TextView author = shown(app.top().getWindow().getDecorView(), "Pēteris Liepa");
        // The author line carries exactly one ClickableUser span; clicking it is checked through
        // the next started intent, which peekNextStartedActivity reads without consuming.
        Spanned name = (Spanned) author.getText();
        ClickableUser[] spans = name.getSpans(0, name.length(), ClickableUser.class);
        assertEquals(1, spans.length);
        spans[0].onClick(author);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void favouritesSearchAndWhatOthersMayNotDo() throws Exception {
        // Post 1 is opened directly by id and title, then marked favourite from its menu.
        BlogActivity.Builder(app.top()).id(1).title("Ar riteni apkārt Cēsīm").open();
        app.settle();
        shadowOf(app.top()).clickMenuItem(R.id.action_favorite);
        app.settle();
        FragmentActivity.Builder(app.top()).fragmentClass(FavoriteBlogs.class).open();
        app.settle();
        View favourites = app.top().getWindow().getDecorView();
        assertTrue(mentions(favourites, "Ar riteni apkārt Cēsīm"));
        // The second title is not favourited in this test, so it must already be a favourite in
        // the stub data.
        assertTrue(mentions(favourites, "Rudzu maize mājās"));

        BlogSearchCategory.Companion.Builder(app.top()).open();
        app.settle();
        // Neither title contains the query, so the match comes from other post data the server
        // searches.
        app.step("type search_view gaujas");
        View found = app.top().getWindow().getDecorView();
        assertTrue(mentions(found, "Ar riteni apkārt Cēsīm"));
        assertFalse(mentions(found, "Rudzu maize mājās"));

        // One reference collects both errors; each assertion reads the latest value, so the second
        // call has to set its own message.
        AtomicReference<String> error = new AtomicReference<>();
        Delete delete = new Delete();
        // Deleting post 1 is refused by the server with its own error text.
        delete.pid = 1;
        delete.setOnErrorListener(error::set);
        App.getInstance().call(delete);
        app.settle();
        assertEquals("not your post", error.get());
        GetItem draft = new GetItem();
        // Loading item 3 is refused as well, with a different message.
        draft.id = 3;
        draft.setOnErrorListener(error::set);
        App.getInstance().call(draft);
        app.settle();
        assertEquals("no post", error.get());
    }
}
