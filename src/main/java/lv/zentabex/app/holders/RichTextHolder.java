/*
 * Shows a RichTextItem by parsing its JSON text into a Gson JsonArray and handing it to
 * RichTextLayout.
 */
package lv.zentabex.app.holders;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.models.RichTextItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class RichTextHolder extends RecyclerHolder<RichTextItem> {

    public RichTextLayout richTextLayout;

    public RichTextHolder(View view) {
        super(view);
        richTextLayout = view.findViewById(R.id.rich_text_view);
    }

    @Override
    public void setItem(RichTextItem item) {
        // Throws if the text is not valid JSON or its top level is not an array; nothing here
        // catches it.
        JsonArray jsonArray = JsonParser.parseString(item.getJsonText()).getAsJsonArray();
        richTextLayout.setText(jsonArray);
    }
}
