/*
 * Holds one entry of a top list: an integer type, a list of users and a map from integer keys to
 * integer scores. init reads them after an optional type-code check, accepting userScores either
 * as an object keyed by numeric strings or as an array keyed by index, and toJSON writes them back
 * with the scores always as an object. cast returns null unless the object is tagged 500.
 */
package lv.zentabex.api.d.limuzins2015.struct;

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

public class TopListitem extends ApiStruct {
    {
        _T = 500;
        _CL = "D\\Limuzins2015__TopListitem";
    }

    public boolean noCheck = false;

    public TopListitem() {
    }

    public TopListitem(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public TopListitem(JSONObject data) throws Exception {
        init(data);
    }

    public static TopListitem cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 500) return null;
        return new TopListitem(data);
    }

    public Map<Integer, Integer> userScores = new HashMap<Integer, Integer>();
    public Integer type;
    public List<User> users = new ArrayList<User>();

    public void init(JSONObject data) throws Exception {
        // A null object returns straight away and leaves an empty instance; GetTopRe and
        // GetTypeTopRe rely on this when an entry is not a JSON object.
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        this.type = data.optInt("type");
        if (data.has("users") && !data.isNull("users")) {
            JSONArray objects = data.optJSONArray("users");

            for (int i = 0; i < objects.length(); i++)
                this.users.add(User.cast(objects.optJSONObject(i)));

        }
        if (data.has("userScores") && !data.isNull("userScores")) {
            Object objects = data.opt("userScores");

            // The server may send the map either as an object keyed by number or as a plain array
            if (objects instanceof JSONObject) {
                JSONObject mapObj = (JSONObject) objects;
                Iterator<String> it = mapObj.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    // A non-numeric key makes parseInt throw, and a non-numeric score becomes 0
                    // through optInt. Keys that parse to the same number, such as "1" and "01",
                    // share one entry, and the one read last wins.
                    this.userScores.put(Integer.parseInt(key), mapObj.optInt(key));

                }
            } else if (objects instanceof JSONArray) {
                JSONArray arr = (JSONArray) objects;
                for (int i = 0; i < arr.length(); i++) {
                    // Keyed by position: [40, 25] gives {0=40, 1=25}, which toJSON writes out as
                    // {"0":40,"1":25}.
                    this.userScores.put(i, arr.optInt(i));
                }
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("type", this.type);

        JSONArray arrayOfusers = new JSONArray();

        for (User value : this.users)
            arrayOfusers.put(value.toJSON());

        data.put("users", arrayOfusers);

        JSONObject objectOfuserScores = new JSONObject();

        for (Map.Entry<Integer, Integer> entry : this.userScores.entrySet())
            objectOfuserScores.put(entry.getKey().toString(), entry.getValue());

        data.put("userScores", objectOfuserScores);

        return data;
    }
}
