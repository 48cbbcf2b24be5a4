/*
 * Reads a page of albums under type code 524: an optional advert read as GetPlaceAdRe, a list of
 * Album objects, and the integers count and pgs. Each nested object reads its own keys. toJSON
 * writes them back by calling each one's toJSON.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.ads.struct.GetPlaceAdRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbumsRe extends ApiStruct {
    @Nullable
    public GetPlaceAdRe advert;
    public List<Album> albums = new ArrayList<>();
    public Integer count;
    public Integer pgs;
    public boolean noCheck = false;

    public GetAlbumsRe() {
        _T = 524;
        _CL = "Gallery__GetAlbumsRe";
    }

    public GetAlbumsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 524;
        _CL = "Gallery__GetAlbumsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetAlbumsRe(JSONObject json) throws Exception {
        _T = 524;
        _CL = "Gallery__GetAlbumsRe";
        init(json);
    }

    public static GetAlbumsRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 524) {
            return null;
        }
        return new GetAlbumsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        // Only a "_t" that is present and not 524 throws, and a missing "_t" is accepted. noCheck
        // turns the check off for this object only, not for the nested advert or albums.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // advert stays null when its key is absent or JSON null, which matches its @Nullable mark.
        // toJSON then drops the key through put with null.
        if (json.has("advert") && !json.isNull("advert"))
            advert = new GetPlaceAdRe(json.optJSONObject("advert"));
        // Albums are added in JSON array order to the list made at construction, and the list is
        // not cleared first.
        if (json.has("albums") && !json.isNull("albums")) {
            JSONArray array = json.optJSONArray("albums");
            for (int i = 0; i < array.length(); i++) {
                albums.add(new Album(array.optJSONObject(i)));
            }
        }
        // A missing count or pgs reads as 0 rather than null, so toJSON writes 0 for it.
        count = json.optInt("count");
        pgs = json.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        if (advert == null) {
            json.put("advert", advert);
        } else {
            json.put("advert", advert.toJSON());
        }
        {
            // An empty album list is still written, as "albums": [].
            JSONArray array = new JSONArray();
            for(Album v: albums) {
                array.put(v.toJSON());
            }
            json.put("albums", array);
        }
        json.put("count", count);
        json.put("pgs", pgs);
        return json;
    }
}
