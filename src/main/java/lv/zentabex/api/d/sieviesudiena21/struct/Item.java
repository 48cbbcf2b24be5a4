/*
 * One list entry made of cid, id, a responded flag and a nested User, read from and written to
 * JSON. Construction sets type number 5412 and runs init, which accepts the object when noCheck is
 * set, when "_t" is absent, or when "_t" matches, and throws otherwise. cast returns null unless
 * "_t" is present and equals 5412.
 */
package lv.zentabex.api.d.sieviesudiena21.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public Integer cid;
    public Integer id;
    public Boolean responded;
    public User user;
    public boolean noCheck = false;

    public Item() {
        this._T = 5412;
        this._CL = "D\\Sieviesudiena21__Item";
    }

    public Item(JSONObject obj, boolean noCheck) throws Exception {
        this._T = 5412;
        this._CL = "D\\Sieviesudiena21__Item";
        this.noCheck = noCheck;
        init(obj);
    }

    public Item(JSONObject obj) throws Exception {
        this._T = 5412;
        this._CL = "D\\Sieviesudiena21__Item";
        init(obj);
    }

    public static Item cast(JSONObject obj) throws Exception {
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 5412) {
                return null;
            }
            return new Item(obj);
        }
        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj != null) {
            if (this.noCheck || !obj.has("_t") || obj.optInt("_t") == this._T) {
                this.cid = Integer.valueOf(obj.optInt("cid"));
                this.id = Integer.valueOf(obj.optInt("id"));
                // A missing or JSON-null "responded" gives null rather than false.
                this.responded = obj.isNull("responded") ? null : Boolean.valueOf(obj.optBoolean("responded"));
                // The user is read only when the key is present and not JSON null; otherwise user
                // keeps its previous value, which is null for a new Item, and whatever User.cast
                // returns is stored.
                if (obj.has("user") && !obj.isNull("user")) {
                    this.user = User.cast(obj.optJSONObject("user"));
                    return;
                }
                return;
            }
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("cid", this.cid);
        json.put("id", this.id);
        json.put("responded", this.responded);
        // A null user passed to put removes the key, so the output has no "user"; otherwise the
        // nested object is written.
        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }
        return json;
    }
}
