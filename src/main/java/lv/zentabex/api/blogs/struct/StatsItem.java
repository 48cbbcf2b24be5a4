/*
 * Maps a JSON object with _t 1971 to an optional Item, an integer ts, an integer uid and a User,
 * and writes it back. Item goes through its constructor and User through User.cast; each is
 * skipped when its key is missing or null. cast returns null unless _t is 1971, and the
 * constructors run init with its type check.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsItem extends ApiStruct {
    public boolean noCheck = false;

    @Nullable
    public Item item;
    public Integer ts;
    public Integer uid;
    public User user;

    public StatsItem() {
        this._T = 1971;
        this._CL = "Blogs__StatsItem";
    }

    public StatsItem(JSONObject json, boolean noCheck) throws Exception {
        this._T = 1971;
        this._CL = "Blogs__StatsItem";
        this.noCheck = noCheck;
        init(json);
    }

    public StatsItem(JSONObject json) throws Exception {
        this._T = 1971;
        this._CL = "Blogs__StatsItem";
        init(json);
    }

    public static StatsItem cast(JSONObject json) throws Exception {
        if (json == null) {
            return null;
        }

        if (!json.has("_t")) {
            return null;
        }

        if (json.optInt("_t") != 1971) {
            return null;
        }

        return new StatsItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T +
                    "; Check your API SDK version!!!");
        }

        if (json.has("item") && !json.isNull("item")) {
            this.item = new Item(json.optJSONObject("item"));
        }

        // ts and uid read as 0 when missing, and toJSON writes them as 0, so their absence does
        // not survive a round trip.
        this.ts = json.optInt("ts");

        this.uid = json.optInt("uid");

        if (json.has("user") && !json.isNull("user")) {
            this.user = User.cast(json.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // Nested objects are serialized through their own toJSON. A null item or user is passed to
        // put, which removes the key, so absent values are omitted from the output.
        if (this.item != null) {
            obj.put("item", this.item.toJSON());
        } else {
            obj.put("item", this.item);
        }
        obj.put("ts", this.ts);
        obj.put("uid", this.uid);
        if (this.user != null) {
            obj.put("user", this.user.toJSON());
        } else {
            obj.put("user", this.user);
        }

        return obj;
    }
}
