/*
 * Parses a response tagged 3871 holding a paid flag, pgs, total and a list of Player entries under
 * "users", and writes it back with toJSON. init reads the scalars first and then appends one
 * Player per array element. The Player constructor is used, so each element's own tag is enforced.
 */
package lv.zentabex.api.d.jani18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPopularAllRe extends ApiStruct {

    public boolean noCheck = false;
    public Boolean paid;
    public Integer pgs;
    public Integer total;
    public List<Player> users = new ArrayList<Player>();

    public GetPopularAllRe() {
        super();
        _T = 3871;
        _CL = "D\\Jani18__GetPopularAllRe";
    }

    public GetPopularAllRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3871;
        _CL = "D\\Jani18__GetPopularAllRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetPopularAllRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3871;
        _CL = "D\\Jani18__GetPopularAllRe";
        this.init(jsonObject);
    }

    public static GetPopularAllRe cast(JSONObject jsonObject) throws Exception {
        GetPopularAllRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3871) {
                ret = new GetPopularAllRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // paid stays null when the key is missing or JSON null. Otherwise optBoolean gives
            // false for values it cannot read as a boolean.
            paid = (jsonObject.isNull("paid") ? null : jsonObject.optBoolean("paid"));
            // pgs and total default to 0 through optInt, so they are never null after init.
            pgs = jsonObject.optInt("pgs");
            total = jsonObject.optInt("total");
            if (jsonObject.has("users") && !jsonObject.isNull("users")) {
                JSONArray jsonArray = jsonObject.optJSONArray("users");
                for (int i=0; i<jsonArray.length(); i++) {
                    // A non-object element gives optJSONObject null. The Player built from it is
                    // added to the list rather than skipped.
                    users.add(new Player(jsonArray.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        // A null paid removes the key from the output instead of writing JSON null.
        jsonObject.put("paid", paid);
        jsonObject.put("pgs", pgs);
        jsonObject.put("total", total);
        JSONArray jsonArray = new JSONArray();
        for (Player item : users) {
            jsonArray.put(item.toJSON());
        }
        // "users" is always written, as [] when the list is empty.
        jsonObject.put("users", jsonArray);
        return jsonObject;
    }
}
