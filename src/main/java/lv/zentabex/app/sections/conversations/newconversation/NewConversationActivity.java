/*
 * Screen for starting a new conversation. The static open overloads put the starting data into
 * Intent extras and launch the activity: a recipient, a saved draft, a mail as JSON, or plain
 * text. onCreate passes those extras to a NewConversationFragment as its arguments, then injects a
 * presenter that uses that fragment as its view. Activity results pass through here first; camera
 * captures get the captured file's URI added before the result goes to the fragment.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Strings;

import java.io.File;

import javax.inject.Inject;

import lv.zentabex.api.msg.struct.DraftMail;
import lv.zentabex.api.msg.struct.Mail;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;
import lv.zentabex.app.utils.ActivityUtils;

import org.json.JSONException;

public class NewConversationActivity extends SimpleActivity {
    /**
     * Every open overload uses this code, but only when the caller's context is an Activity, since
     * only an Activity can receive the result.
     */
    public static final int NEW_CONVERSATION_REQUEST_CODE = 102;

    private NewConversationFragment fragment;

    @Inject
    NewConversationPresenter presenter;

    /**
     * A null user opens an empty composer. Otherwise the image extra takes the first non-empty of
     * icon, then gm, and falls back to small even when small is empty.
     */
    public static void open(Context context, User user) {
        int requestCode = NEW_CONVERSATION_REQUEST_CODE;

        Intent intent = new Intent(context, NewConversationActivity.class);

        intent.putExtra("title", context.getString(R.string.conversations_new_title));

        if (user != null) {
            intent.putExtra("friend_id", user.id);
            intent.putExtra("friend_title", user.title);

            if (!Strings.isNullOrEmpty(user.image.icon))
                intent.putExtra("friend_image", user.image.icon);
            else if (!Strings.isNullOrEmpty(user.image.gm))
                intent.putExtra("friend_image", user.image.gm);
            else
                intent.putExtra("friend_image", user.image.small);
        }

        intent.putExtra("can_pick_multiple_images", true);

        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    public static void open(Context context, DraftMail draft) {
        int requestCode = NEW_CONVERSATION_REQUEST_CODE;

        Intent intent = new Intent(context, NewConversationActivity.class);

        intent.putExtra("title", context.getString(R.string.conversations_new_title));

        if (draft != null)
            intent.putExtra("draft", draft);

        intent.putExtra("can_pick_multiple_images", true);

        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    /**
     * The mail is passed as a JSON string. If serialization throws, only the trace is printed and
     * the screen opens without a mail extra.
     */
    public static void open(Context context, Mail mail) {
        int requestCode = NEW_CONVERSATION_REQUEST_CODE;

        Intent intent = new Intent(context, NewConversationActivity.class);

        if (mail != null)
            try {
                intent.putExtra("mail", mail.toJSON().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        intent.putExtra("can_pick_multiple_images", true);

        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    /**
     * Like the mail overload, this one sets no title extra.
     */
    public static void open(Context context, String text) {
        int requestCode = NEW_CONVERSATION_REQUEST_CODE;

        Intent intent = new Intent(context, NewConversationActivity.class);
        intent.putExtra("text", text);

        intent.putExtra("can_pick_multiple_images", true);

        if (context instanceof Activity)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward to the fragment
        if (fragment != null) {
            // User took photo from camera - work only with capturedImageFileName
            if (requestCode == IMAGE_CAPTURE) {
                // With no recorded file name, or a missing or empty file, the result is dropped
                // and the fragment is not told.
                if (capturedImageFileName == null)
                    return;

                // Check if file exists
                File file = new File(capturedImageFileName);
                if (!file.exists() || file.length() == 0)
                    return;

                // The camera may return no Intent, so one is created to carry the image path.
                if (data == null)
                    data = new Intent();

                // image_path holds a file: URI string built from the recorded capture path.
                data.putExtra("image_path", Uri.fromFile(file).toString());
            }

            // Results for any other request code reach the fragment unchanged.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always show toolbar
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(0);


        // Create the fragment if it was not restored.
        fragment = (NewConversationFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (fragment == null) {
            // All extras from whichever open overload was used become the fragment's arguments.
            fragment = NewConversationFragment.newInstance(getIntent().getExtras());
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fragment_content);
        }


        // This must run after the fragment exists, because the module hands the fragment to the
        // presenter as its view. A fragment restored after recreation still gets a new presenter
        // on every onCreate.
        DaggerNewConversationComponent.builder()
                .applicationComponent(((App) getApplication()).getComponent())
                .newConversationPresenterModule(new NewConversationPresenterModule(fragment))
                .build()
                .inject(this);
    }

}
