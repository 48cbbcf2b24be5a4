/*
 * Reads a JSON object tagged "_t" 103 that combines an Album, like flags and ids, a list of Item
 * records, a say item, a list of user ids and a list of users, and writes it back. As in Item, the
 * constructors fix the tag and the optional noCheck flag before init, cast returns null on a
 * missing or different tag, and toJSON adds each field to the base class output. Unlike Item,
 * users arrive here as a plain array, not a keyed object, and keep their array order.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastViewRe extends ApiStruct {

    public Album album;
    public Boolean canLike;
    public Boolean canOpen;
    public List<Item> items = new ArrayList<Item>();
    public Boolean liked;
    @Nullable
    public Integer likeId;
    @Nullable
    public Integer likeType;
    public Integer rateCount;
    @Nullable
    public lv.zentabex.api.say.struct.Item sayItem;
    @Nullable
    public List<Integer> uids = new ArrayList<>();
    @Nullable
    public List<User> users = new ArrayList<>();
    public boolean noCheck = false;

    public LastViewRe() {
        super();
        this._T = 103;
        this._CL = "Gallery__LastViewRe";
    }

    public LastViewRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 103;
        this._CL = "Gallery__LastViewRe";

        this.noCheck = noCheck;

        init(json);
    }

    public LastViewRe(JSONObject json) throws Exception {
        super();
        this._T = 103;
        this._CL = "Gallery__LastViewRe";

        init(json);
    }

    public static LastViewRe cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;

        if (json.optInt("_t") != 103) return null;

        return new LastViewRe(json);
    }

    /**
     * Same tag rule as Item.init: only a present, different "_t" throws, and only when noCheck is
     * false. A null json leaves the fields untouched.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("album") && !json.isNull("album")) {
            this.album = new Album(json.optJSONObject("album"));
        }

        this.canLike = json.isNull("canLike") ? null : json.optBoolean("canLike");

        this.canOpen = json.isNull("canOpen") ? null : json.optBoolean("canOpen");

        if (json.has("items") && !json.isNull("items")) {
            JSONArray tmp_arr = json.optJSONArray("items");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                // Each element goes through the strict Item constructor, so an item tagged other
                // than 70 throws out of this init.
                this.items.add(new Item(tmp_arr.optJSONObject(ci)));
            }
        }

        this.liked = json.isNull("liked") ? null : json.optBoolean("liked");

        // likeId and likeType are null when the key is absent or JSON null, rather than the 0 that
        // optInt alone would give. rateCount still defaults to 0.
        this.likeId = json.isNull("likeId") ? null : json.optInt("likeId");

        this.likeType = json.isNull("likeType") ? null : json.optInt("likeType");

        this.rateCount = json.optInt("rateCount");

        if (json.has("sayItem") && !json.isNull("sayItem")) {
            this.sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
        }

        if (json.has("uids") && !json.isNull("uids")) {
            JSONArray tmp_arr = json.optJSONArray("uids");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                // Unlike Item.uids, a JSON null element is kept as a null entry instead of
                // becoming 0; for example, [5,null] gives [5, null].
                this.uids.add(tmp_arr.isNull(ci) ? null : tmp_arr.optInt(ci));
            }
        }

        if (json.has("users") && !json.isNull("users")) {
            JSONArray tmp_arr = json.optJSONArray("users");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                // The User.cast result is appended as is, so list positions match the input array.
                this.users.add(User.cast(tmp_arr.optJSONObject(ci)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // The tag written is the instance's 103, whatever "_t" was read under noCheck.
        json.put("_t", this._T);

        if (this.album == null) {
            json.put("album", this.album);
        } else {
            json.put("album", this.album.toJSON());
        }

        json.put("canLike", this.canLike);

        json.put("canOpen", this.canOpen);

        JSONArray items_arr = new JSONArray();
        for (Item entry : this.items) {
            items_arr.put(entry.toJSON());
        }
        json.put("items", items_arr);

        json.put("liked", this.liked);

        json.put("likeId", this.likeId);

        json.put("likeType", this.likeType);

        json.put("rateCount", this.rateCount);

        if (this.sayItem == null) {
            json.put("sayItem", this.sayItem);
        } else {
            json.put("sayItem", this.sayItem.toJSON());
        }

        // uids and users are written as arrays in list order. Empty lists give [] rather than an
        // omitted key.
        JSONArray uids_arr = new JSONArray();
        for (Integer entry : this.uids) {
            uids_arr.put(entry);
        }
        json.put("uids", uids_arr);

        JSONArray users_arr = new JSONArray();
        for (User entry : this.users) {
            users_arr.put(entry.toJSON());
        }
        json.put("users", users_arr);

        return json;
    }

}
