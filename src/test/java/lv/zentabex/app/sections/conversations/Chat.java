package lv.zentabex.app.sections.conversations;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lv.zentabex.app.Start;
import lv.zentabex.app.sections.conversations.conversation.ConversationAdapter;

import org.json.JSONArray;

/** Anna, signed in (SignedIn), opens her conversations and her conversation with Jānis (cid 1). */
final class Chat {
    private Chat() {}

    static void openConversations(Start app) throws Exception {
        app.step("tap bottom_navigation_conversations");
    }

    static void openJanis(Start app) throws Exception {
        openConversations(app);
        app.step("tap Jānis Ozols");
    }

    /** The mails of conversation 1 as Jānis reads them on the stand-in, oldest first. */
    static JSONArray janisReads(Start app) throws Exception {
        return app.as("janis@example.com", "janis-pass-2", "Msg__ConvMails", "{\"cid\":1,\"pg\":1}").getJSONArray("items");
    }

    /** Room refuses the main thread: the app's database is read and written on another. */
    static <T> T db(java.util.concurrent.Callable<T> work) throws Exception {
        java.util.concurrent.ExecutorService thread = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }

    /** How many shown text views of the screen read the text. */
    static int shown(View view, String text) {
        if (!view.isShown()) return 0;
        int n = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += shown(((ViewGroup) view).getChildAt(i), text);
        return n;
    }

    /** The message list's adapter of the shown conversation. */
    static ConversationAdapter adapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConversationAdapter)
            return (ConversationAdapter) ((RecyclerView) view).getAdapter();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ConversationAdapter found = adapter(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
