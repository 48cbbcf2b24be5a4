/*
 * Extends the AddPost request with album fields and retags it 3211; the response type and listener
 * come from AddPost. toJSON gets every AddPost field from the parent first, then adds album id,
 * items and title.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.SaveItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddGalleryPost extends AddPost {

    public Integer albumId;

    public List<SaveItem> albumItems = new ArrayList<SaveItem>();

    @Nullable
    public String albumTitle;

    public AddGalleryPost() {
        super();
        // This overwrites the 1071 that AddPost's constructor just set, so the parent's toJSON
        // also writes 3211.
        _T = 3211;
        _CL = "Say__AddGalleryPost";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("albumId", albumId);
        JSONArray albumItemsJsonArray = new JSONArray();
        // albumItems must not be null here: unlike withUsers in AddPost, this loop has no null
        // guard.
        for (SaveItem item : albumItems) {
            albumItemsJsonArray.put(item.toJSON());
        }
        jsonObject.put("albumItems", albumItemsJsonArray);
        jsonObject.put("albumTitle", albumTitle);

        return jsonObject;
    }

}
