/*
 * Parses a paged user list tagged 4508. It reads "pgs", a "users" array turned into User objects
 * through User.cast, and a "userCounters" map from integer key to nullable count. toJSON writes
 * all three back and always gives userCounters as a JSON object.
 */
package lv.zentabex.api.d.vainags.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserListRe extends ApiStruct {
    public boolean noCheck = false;
    public Integer pgs;
    public List<User> users = new ArrayList<>();

    /**
     * Starts empty, and init only adds entries; a missing or JSON-null "userCounters" leaves it
     * empty.
     */
    @Nullable
    public Map<Integer, Integer> userCounters = new HashMap<>();

    public GetUserListRe() {
        this._T = 4508;
        this._CL = "D\\Vainags__GetUserListRe";
    }

    public GetUserListRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4508;
        this._CL = "D\\Vainags__GetUserListRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public GetUserListRe(JSONObject param) throws Exception {
        this._T = 4508;
        this._CL = "D\\Vainags__GetUserListRe";
        init(param);
    }

    public static GetUserListRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4508) {
            return null;
        }
        return new GetUserListRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        pgs = param.optInt("pgs");

        if (param.has("userCounters")) {
            if (!param.isNull("userCounters")) {
                // Counters may arrive either as an object keyed by user id or as a plain array
                final Object counters = param.opt("userCounters");
                // In object form each key must parse as an integer: {"17":3,"42":null} becomes
                // 17→3 and 42→null. A non-numeric key makes Integer.parseInt throw
                // NumberFormatException out of init.
                if (counters instanceof JSONObject) {
                    JSONObject oCounters = (JSONObject) counters;
                    Iterator<String> iter = oCounters.keys();
                    while (iter.hasNext()){
                        String key = iter.next();
                        userCounters.put(Integer.parseInt(key), oCounters.isNull(key) ? null : oCounters.optInt(key)) ;
                    }
                } else if (counters instanceof JSONArray) {
                    JSONArray oCounters = (JSONArray) counters;
                    for (int i = 0; i < oCounters.length(); i++) {
                        userCounters.put(i, oCounters.isNull(i) ? null : oCounters.optInt(i));
                    }
                }
            }
        }
        if (param.has("users") && !param.isNull("users")) {
            JSONArray oArray = param.optJSONArray("users");
            for (int i = 0; i < oArray.length(); i++) {
                // Elements are passed to User.cast, and whatever it returns is added to the list
                // as is.
                users.add(User.cast(oArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        root.put("pgs", pgs);
        // Keys are written back as strings, so array-form input comes out as an object: [5]
        // serializes as {"0":5}. Entries with a null value are dropped, because org.json's put
        // removes the key for null.
        final JSONObject counters = new JSONObject();
        for (Map.Entry<Integer, Integer> e : userCounters.entrySet()) {
            counters.put(e.getKey().toString(), e.getValue());
        }
        root.put("userCounters", counters);

        JSONArray oArray = new JSONArray();
        for (User oEl : users) {
            oArray.put(oEl.toJSON());
        }
        root.put("users", oArray);
        return root;
    }
}
