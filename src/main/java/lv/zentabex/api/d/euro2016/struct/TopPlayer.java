/*
 * Parses and writes one player entry: country, title, info, vote state, vote count, id and a
 * string-to-string data table. init() checks the "_t" tag against 1938. It reads each nullable
 * string only when its key is present and not null, and it accepts the data table as either a JSON
 * object or an array. toJSON() writes every field back, and org.json drops the ones that are null.
 */
package lv.zentabex.api.d.euro2016.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopPlayer extends ApiStruct {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public boolean noCheck = false;

    /**
     * nullable
     */
    public String country;
    /**
     * Always ends up mapping string keys to string values; array positions become keys such as
     * "0".
     */
    public Map<String, String> dataTable = new HashMap<>();
    public Integer id;
    /**
     * nullable
     */
    public String info;
    /**
     * nullable
     */
    public String title;
    /**
     * nullable
     */
    public Boolean voted;
    public Integer votes;


    public TopPlayer() {
    }

    @SuppressWarnings("unused")
    public TopPlayer(JSONObject json, boolean noCheck) throws Exception {
        _T = 1938;
        _CL = "D\\Euro2016__TopPlayer";
        this.noCheck = noCheck;
        init(json);
    }

    public TopPlayer(JSONObject json) throws Exception {
        _T = 1938;
        _CL = "D\\Euro2016__TopPlayer";
        init(json);
    }

    {
        // Sets tag 1938 before any constructor body runs, so init compares against it even in the
        // one-argument constructor.
        _T = 1938;
        _CL = "D\\Euro2016__TopPlayer";
    }

    public static TopPlayer cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        TopPlayer obj;

        // noinspection ConstantConditions
        if (json.optInt("_t") != 1938)
            return null;
        else
            obj = new TopPlayer(json);

        return obj;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // Skipped when noCheck was set by the two-argument constructor, or when the input has no
        // "_t".
        if (!noCheck && json.has("_t"))
            // noinspection ConstantConditions
            if (json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // optString with a null fallback turns a non-string value into its string form instead of
        // rejecting it.
        if (json.has("country") && !json.isNull("country"))
            country = json.optString("country", null);
        Object tmpMul;
        if (!json.has("dataTable") || json.isNull("dataTable"))
            tmpMul = null;
        else
            tmpMul = json.opt("dataTable");

        // The object form copies each key. The array form turns index i into the key
        // String.valueOf(i), e.g. ["a","b"] gives {"0":"a","1":"b"}. Nested values become their
        // JSON text through optString.
        if (tmpMul instanceof JSONObject) {
            JSONObject jsonM = (JSONObject) tmpMul;
            Iterator<String> keys = jsonM.keys();
            while (keys.hasNext()) {
                String tmp = keys.next();
                dataTable.put(
                        tmp,
                        jsonM.optString(tmp, null)
                );
            }
        } else if (tmpMul instanceof JSONArray) {
            JSONArray jsonA = (JSONArray) tmpMul;
            for (int i = 0; i < jsonA.length(); ++i) {
                dataTable.put(
                        String.valueOf(i),
                        jsonA.optString(i, null)
                );
            }
        }
        // A missing id becomes 0 through optInt, never null; votes below is handled the same way.
        id = json.optInt("id");
        if (json.has("info") && !json.isNull("info"))
            info = json.optString("info", null);
        if (json.has("title") && !json.isNull("title"))
            title = json.optString("title", null);
        // A missing or JSON-null voted gives null; any other value goes through optBoolean.
        voted = json.isNull("voted") ? null : json.optBoolean("voted");
        votes = json.optInt("votes");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("country", country);
        JSONObject jsonMul = new JSONObject();
        // The map is always written as a JSON object, so array input does not come back in array
        // form.
        for (Map.Entry<String, String> entry : dataTable.entrySet())
            jsonMul.put(entry.getKey(), entry.getValue());
        json.put("dataTable", jsonMul);
        json.put("id", id);
        json.put("info", info);
        json.put("title", title);
        json.put("voted", voted);
        json.put("votes", votes);
        return json;
    }
}
