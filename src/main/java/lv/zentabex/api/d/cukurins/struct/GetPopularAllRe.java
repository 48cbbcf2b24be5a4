/*
 * Converts a JSON object tagged "_t" 4242 into a paid flag, the integers pgs and total, and a list
 * of Player entries, and converts it back. The constructors and cast all route through init, which
 * checks the tag and builds one Player for each "users" element. toJSON writes the tag and each
 * Player's own JSON.
 */
package lv.zentabex.api.d.cukurins.struct;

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
    public List<Player> users = new ArrayList<>();

    public GetPopularAllRe() {
        super();

        _T = 4242; // type code
        _CL = "D\\Cukurins__GetPopularAllRe"; // class name
    }

    public GetPopularAllRe(JSONObject json, boolean noCheck) throws Exception {
        super();

        _T = 4242; // type code
        _CL = "D\\Cukurins__GetPopularAllRe"; // class name

        this.noCheck = noCheck;
        init(json);
    }

    public GetPopularAllRe(JSONObject json) throws Exception {
        super();

        _T = 4242; // type code
        _CL = "D\\Cukurins__GetPopularAllRe"; // class name

        init(json);
    }

    public static GetPopularAllRe cast(JSONObject json) throws Exception {
        if(null == json) return null;

        if(json.has("_t")) {
            if(4242 == json.optInt("_t")) {
                return new GetPopularAllRe(json);
            } else {
                return null;
            }
        }

        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(null == json) return;

        // An absent "_t" passes; only a present tag other than _T throws, unless noCheck was set
        // by the two-argument constructor.
        if (!noCheck && json.has("_t")) {
            if (json.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // isNull is also true for a missing key, so paid stays null rather than false; optInt
        // below gives 0 instead, so pgs and total are never null.
        paid = json.isNull("paid") ? null : json.optBoolean("paid");
        pgs = json.optInt("pgs");
        total = json.optInt("total");
        if (json.has("users") && !json.isNull("users")) {
            JSONArray o = json.optJSONArray("users");
            // Appends without clearing, so a second init on the same instance duplicates entries;
            // an element tagged other than 4248 makes Player.init throw and aborts the whole
            // parse.
            for (int i = 0; i < o.length(); i++)
                users.add(new lv.zentabex.api.d.cukurins.struct.Player(o.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("paid", paid);
        json.put("pgs", pgs);
        json.put("total", total);
        JSONArray o = new JSONArray();
        for(Player obj : users) o.put(obj.toJSON());
        json.put("users", o);

        return json;
    }
}
