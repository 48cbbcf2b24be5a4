/*
 * Parses and writes one ranked entry: a list of integer forecasts, a place, a score and an
 * optional user. Construction or cast() sends the JSON through init(), which checks the "_t" tag
 * against 1943. toJSON() writes the same fields back together with the tag.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public boolean noCheck = false;

    /**
     * Filled in input order from the "forecast" array. init appends to it without clearing it
     * first.
     */
    public List<Integer> forecast = new ArrayList<>();
    public Integer place;
    public Integer score;
    /**
     * nullable
     */
    public User user;


    public TopItem() {
    }

    @SuppressWarnings("unused")
    public TopItem(JSONObject json, boolean noCheck) throws Exception {
        _T = 1943;
        _CL = "D\\Euro2016__TopItem";
        this.noCheck = noCheck;
        init(json);
    }

    public TopItem(JSONObject json) throws Exception {
        _T = 1943;
        _CL = "D\\Euro2016__TopItem";
        init(json);
    }

    {
        // Runs before any constructor body, so the no-argument constructor also carries tag 1943.
        _T = 1943;
        _CL = "D\\Euro2016__TopItem";
    }

    public static TopItem cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        TopItem obj;

        // noinspection ConstantConditions
        if (json.optInt("_t") != 1943)
            return null;
        else
            obj = new TopItem(json);

        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t"))
            // noinspection ConstantConditions
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or null forecast leaves the list as it is; the empty statement is the branch
        // that skips it.
        if (!json.has("forecast") || json.isNull("forecast"))
            ;
        else {
            JSONArray jsonMul = json.optJSONArray("forecast");
            for (int i = 0; i < jsonMul.length(); ++i)
                forecast.add(jsonMul.optInt(i));
        }
        // optInt gives 0 when the key is absent or not numeric, so place and score are never null
        // after init, even when the reply omits them.
        place = json.optInt("place");
        score = json.optInt("score");
        // User.cast decides whether the nested object is accepted. user stays null when the key is
        // missing or null.
        if (json.has("user") && !json.isNull("user"))
            user = User.cast(json.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray jsonMul = new JSONArray();
        for (Integer tmp : forecast) jsonMul.put(tmp);
        json.put("forecast", jsonMul);
        json.put("place", place);
        json.put("score", score);
        // A null user is passed as null, which org.json treats as removing the key.
        if (user == null) json.put("user", user);
        else json.put("user", user.toJSON());
        return json;
    }
}
