/*
 * Carries a page of Player entries with a paid flag and paging numbers, decoded from and encoded
 * to JSON tagged 4460. Scalar fields are read first and the users array last, so an object without
 * users still gets paid, pgs and total.
 */
package lv.zentabex.api.d.karsts.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAllRe extends ApiStruct {
    public Boolean paid;
    public Integer pgs;
    public Integer total;
    public List<Player> users;
    public boolean noCheck;

    public GetPopularAllRe() {
        this.noCheck = false;
        this.users = new ArrayList();
        this._T = 4460;
        this._CL = "D\\Karsts__GetPopularAllRe";
    }

    public GetPopularAllRe(JSONObject object, boolean noCheck) throws Exception {
        this.noCheck = false;
        this.users = new ArrayList();
        this._T = 4460;
        this._CL = "D\\Karsts__GetPopularAllRe";
        this.noCheck = noCheck;
        init(object);
    }

    public GetPopularAllRe(JSONObject object) throws Exception {
        this.noCheck = false;
        this.users = new ArrayList();
        this._T = 4460;
        this._CL = "D\\Karsts__GetPopularAllRe";
        init(object);
    }

    /**
     * Requires "_t" to be present and equal to 4460. Any other input, including one lacking "_t",
     * yields null instead of an exception.
     */
    public static GetPopularAllRe cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4460) {
            return null;
        }
        return new GetPopularAllRe(object);
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // paid becomes null when missing or JSON null, whereas pgs and total fall back to 0
        // through optInt.
        this.paid = object.isNull("paid") ? null : Boolean.valueOf(object.optBoolean("paid"));
        this.pgs = object.optInt("pgs");
        this.total = object.optInt("total");
        // Returning early here leaves users as the empty list from the constructor. With a users
        // array of three elements, three Players are appended in order.
        if (!object.has("users") || object.isNull("users")) {
            return;
        }
        JSONArray array = object.optJSONArray("users");
        for (int i = 0; i < array.length(); i++) {
            this.users.add(new Player(array.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("paid", this.paid);
        object.put("pgs", this.pgs);
        object.put("total", this.total);
        // users is always written, as [] when no players were parsed.
        JSONArray array = new JSONArray();
        Iterator<Player> it = this.users.iterator();
        while (it.hasNext()) {
            array.put(it.next().toJSON());
        }
        object.put("users", array);
        return object;
    }
}
