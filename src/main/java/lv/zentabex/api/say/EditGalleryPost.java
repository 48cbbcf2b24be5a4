/*
 * Gallery variant of the Say__EditPost request that adds album edits. It inherits every EditPost
 * field, the EditPostRe reply parsing and the listener. toJSON builds the full EditPost JSON first
 * and then appends the album fields.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.gallery.struct.SaveItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditGalleryPost extends EditPost {

    @Nullable
    public List<Integer> albumDeleteItems = new ArrayList<>();

    @Nullable
    public Integer albumId;

    public List<SaveItem> albumItems = new ArrayList<>();

    public String albumTitle;

    public EditGalleryPost() {
        _T = 3460;
        _CL = "Say__EditGalleryPost";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // The parent already wrote "_t" from the same field, which the constructor set to 3460, so
        // this put leaves the value unchanged.
        json.put("_t", _T);

        // A null albumDeleteItems still yields an empty array under its key, whereas the parent
        // leaves withUsers out when it is null.
        JSONArray albumDeleteItems = new JSONArray();
        if (this.albumDeleteItems != null) {
            for (Integer item : this.albumDeleteItems) {
                albumDeleteItems.put(item);
            }
        }
        json.put("albumDeleteItems", albumDeleteItems);

        json.put("albumId", albumId);

        // albumItems is iterated without a null check, so it must hold a list; each SaveItem
        // supplies its own JSON.
        JSONArray albumItems = new JSONArray();
        for (SaveItem item : this.albumItems) {
            albumItems.put(item.toJSON());
        }
        json.put("albumItems", albumItems);

        json.put("albumTitle", albumTitle);

        return json;
    }


}
