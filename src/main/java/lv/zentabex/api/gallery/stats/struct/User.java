/*
 * Describes one user's entry in gallery statistics: the user object, a count, a nullable seen
 * flag, a ts number and that user's Album entries. init reads these after a "_t" check that the
 * two-argument constructor can disable through noCheck. toJSON writes them back, nesting each
 * Album's JSON.
 */
package lv.zentabex.api.gallery.stats.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User extends ApiStruct {
    public List<Album> albums = new ArrayList<>();
    public Integer count;
    @Nullable
    public Boolean seen;
    public Integer ts;
    public lv.zentabex.api.users.struct.User user;
    public boolean noCheck = false;

    /**
     * A null object, one without "_t", or one tagged other than 1377 all yield null, so callers
     * must handle a null result.
     */
    public static User cast(JSONObject json) throws Exception {
        User content = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1377)
                return null;
            content = new User(json);
        }
        return content;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // Each element goes through Album's one-argument constructor, which throws if the
        // element's "_t" differs from the album tag. A non-object element gives an empty Album
        // instead.
        if (json.has("albums") && !json.isNull("albums")) {
            JSONArray albumsJsonArray = json.optJSONArray("albums");
            for (int o = 0; o < albumsJsonArray.length(); ++o) {
                this.albums.add(new Album(albumsJsonArray.optJSONObject(o)));
            }
        }
        this.count = (Integer.valueOf(json.optInt("count")));
        // seen keeps three states: null when the key is missing or JSON null, otherwise the
        // boolean. count and ts fall back to 0 instead.
        this.seen = (json.isNull("seen") ? null : Boolean.valueOf(json.optBoolean("seen")));
        this.ts = (Integer.valueOf(json.optInt("ts")));
        if (json.has("user") && !json.isNull("user"))
            this.user = (lv.zentabex.api.users.struct.User.cast(json.optJSONObject("user")));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray albumsJsonArray = new JSONArray();
        for (Album v : this.albums) {
            albumsJsonArray.put(v.toJSON());
        }
        json.put("albums", albumsJsonArray);
        json.put("count", this.count);
        json.put("seen", this.seen);
        json.put("ts", this.ts);
        // A null user is omitted from the output by put, while albums is always written as an
        // array, possibly empty.
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }

    public User(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1377;
        this._CL = "Gallery\\Stats__User";
        this.noCheck = noCheck;
        init(json);
    }

    public User(JSONObject json) throws Exception {
        this._T = 1377;
        this._CL = "Gallery\\Stats__User";
        init(json);
    }

    public User() {
        this._T = 1377;
        this._CL = "Gallery\\Stats__User";
    }
}
