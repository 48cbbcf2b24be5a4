/*
 * Maps between a JSON object tagged with type 234 and a struct of albums, a mutual-friend count
 * and one user. cast filters by tag and returns null on a mismatch, and the constructors run init,
 * which throws on a conflicting tag unless noCheck is true. Nested albums are built with the Album
 * constructor, but the user goes through User.cast. toJSON writes albums as an array, and it omits
 * a null user or a null count.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PYMK extends ApiStruct {

    public boolean noCheck = false;

    public List<Album> albums = new ArrayList<Album>();
    public Integer mutualFriends;
    public User user;

    public PYMK() {
        this._T = 234;
        this._CL = "Gallery__PYMK";
    }

    public PYMK(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 234;
        this._CL = "Gallery__PYMK";
        this.noCheck = noCheck;
        init(json);
    }

    public PYMK(JSONObject json) throws Exception {
        super();
        this._T = 234;
        this._CL = "Gallery__PYMK";
        init(json);
    }

    public static PYMK cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 234)
            return null;

        return new PYMK(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // A missing "_t" is not an error; only a present, different tag throws.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("albums") && !json.isNull("albums")) {
            JSONArray jArray = json.optJSONArray("albums");
            for (int i = 0; i < jArray.length(); i++) {
                // Each array element becomes an Album in array order, appended to any albums
                // already in the list.
                albums.add(new Album(jArray.optJSONObject(i)));
            }
        }

        // A missing or non-numeric "mutualFriends" becomes 0, not null.
        this.mutualFriends = json.optInt("mutualFriends");

        if (json.has("user") && !json.isNull("user")) {
            // Unlike the albums, which use the Album constructor, user is built through User.cast.
            this.user = User.cast(json.optJSONObject("user"));
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        JSONArray albumsJson = new JSONArray();
        for (Album temp : albums) {
            albumsJson.put(temp.toJSON());
        }
        json.put("albums", albumsJson);

        json.put("mutualFriends", this.mutualFriends);

        // org.json drops a key put with null, so a null user leaves "user" out entirely.
        if (this.user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }

        return json;
    }

}
