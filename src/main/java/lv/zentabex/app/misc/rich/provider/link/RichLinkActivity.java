/*
 * Screen for editing a link's text and URL, started for a result through open. Both fields start
 * from the intent extras. If the URL field is empty and the clipboard holds plain text that
 * matches WEB_URL, that text fills the field. Save returns RESULT_OK with both values only when
 * the URL matches WEB_URL, and the screen closes either way. Field contents survive recreation
 * through the saved-state bundle, under the same keys.
 */
package lv.zentabex.app.misc.rich.provider.link;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Strings;

import lv.zentabex.app.BaseActivity;
import lv.zentabex.app.R;

public class RichLinkActivity extends BaseActivity {
  /**
   * Keys shared by the starting intent, the result intent and the saved-state bundle.
   */
  public static final String TEXT   = "text";
  public static final String URL    = "url";
  private             EditText textInput;
  private             EditText urlInput;

  public static void open(final Activity activity, final int requestCode, final String text, final String url) {
    final Intent intent = new Intent(activity, RichLinkActivity.class);
    // nullToEmpty makes the fields start from an empty string when the caller passes null.
    intent.putExtra(TEXT, Strings.nullToEmpty(text));
    intent.putExtra(URL, Strings.nullToEmpty(url));

    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.rich_link_activity);

    urlInput = findViewById(R.id.url_input);
    textInput = findViewById(R.id.text_input);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    //noinspection ConstantConditions
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // With horizontal scrolling off and no line limit, long values wrap over many lines instead of
    // scrolling on one.
    urlInput.setHorizontallyScrolling(false);
    urlInput.setMaxLines(Integer.MAX_VALUE);

    textInput.setHorizontallyScrolling(false);
    textInput.setMaxLines(Integer.MAX_VALUE);

    urlInput.setText(getIntent().getStringExtra(URL));
    textInput.setText(getIntent().getStringExtra(TEXT));

    // from clipboard
    final ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    // Only an empty URL field is filled, so a URL passed in by the caller is never replaced by the
    // clipboard.
    if(urlInput.length() == 0 && clipboardManager.hasPrimaryClip()) {
      final ClipDescription description = clipboardManager.getPrimaryClipDescription();
      final ClipData clipData = clipboardManager.getPrimaryClip();

      if(clipData != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
        // Only the first item of the clip is examined.
        final String clip = String.valueOf(clipData.getItemAt(0).getText());
        if(Patterns.WEB_URL.matcher(clip).matches()) {
          urlInput.setText(clip);
        }
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.rich_save, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    if(item.getItemId() == R.id.action_save) {
      // An invalid URL finishes without calling setResult, so the caller gets the default canceled
      // result.
      if(Patterns.WEB_URL.matcher(urlInput.getText()).matches()) {
        final Intent result = new Intent();
        result.putExtra(URL, urlInput.getText().toString());
        result.putExtra(TEXT, textInput.getText().toString());

        setResult(RESULT_OK, result);
      }

      supportFinishAfterTransition();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onRestoreInstanceState(final Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // This runs after onCreate, so saved field values override both the intent extras and any
    // clipboard URL.
    urlInput.setText(savedInstanceState.getString(URL));
    textInput.setText(savedInstanceState.getString(TEXT));
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(URL, urlInput.getText().toString());
    outState.putString(TEXT, textInput.getText().toString());
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The toolbar's up arrow acts like back and closes without setting a result.
    onBackPressed();
    return true;
  }
}
