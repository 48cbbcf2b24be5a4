/*
 * Reads one page of album visitors under type code 1381: an optional Album, the integers pg and
 * pgs, and a list of AlbumVisitor entries. Each nested entry is read by its own class. toJSON
 * reverses this by calling each nested object's toJSON.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAlbumVisitorsRe extends ApiStruct {
    public Album album;
    public Integer pg;
    public Integer pgs;
    public List<AlbumVisitor> users = new ArrayList<>();
    public boolean noCheck = false;

    public GetAlbumVisitorsRe() {
        _T = 1381;
        _CL = "Gallery__GetAlbumVisitorsRe";
    }

    public GetAlbumVisitorsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1381;
        _CL = "Gallery__GetAlbumVisitorsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetAlbumVisitorsRe(JSONObject json) throws Exception {
        _T = 1381;
        _CL = "Gallery__GetAlbumVisitorsRe";
        init(json);
    }

    public static GetAlbumVisitorsRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 1381) {
            return null;
        }
        return new GetAlbumVisitorsRe(json);
    }

    public void init(JSONObject json) throws Exception {
        // Check if exists and type match
        if (json != null && !noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Null input skips all reading, leaving album, pg and pgs null and users empty. Such an
        // instance serializes with no album, pg or pgs key and with "users": [].
        if (json != null) {
            // This object's noCheck is not passed on to the nested Album or AlbumVisitor
            // constructors. The album is built only when its key is present and not JSON null.
            if (json.has("album") && !json.isNull("album"))
                album = new Album(json.optJSONObject("album"));
            pg = json.optInt("pg");
            pgs = json.optInt("pgs");
            if (json.has("users") && !json.isNull("users")) {
                JSONArray array = json.optJSONArray("users");
                for(int i = 0; i < array.length(); i++) {
                    // Each element reaches AlbumVisitor through optJSONObject, which gives null
                    // for an element that is not a JSON object. Visitors are appended in array
                    // order to the list made at construction.
                    users.add(new AlbumVisitor(array.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        if (album == null) {
            // put with a null album removes the key, so a missing album stays missing in the
            // output instead of becoming JSON null.
            json.put("album", album);
        } else {
            json.put("album", album.toJSON());
        }
        json.put("pg", pg);
        json.put("pgs", pgs);
        {
            JSONArray array = new JSONArray();
            for(AlbumVisitor v: users) {
                array.put(v.toJSON());
            }
            json.put("users", array);
        }
        return json;
    }
}
