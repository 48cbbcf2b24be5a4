/*
 * Holds the Lampa record under type code 2122: a host number, an optional host user, a list of
 * integer ids and a string-to-string times map. init fills these from JSON after the same "_t"
 * check the other structs use, and toJSON writes them back. A read-then-write round trip keeps the
 * values but may change the shape of times. cast returns null for null input, for input without
 * "_t", or for another code.
 */
package lv.zentabex.api.special.lampa.struct;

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

public class Data extends ApiStruct 
{
	public Data()
	{
	    this._T = 2122;
	    this._CL = "Special\\Lampa__Data";
	}
	public Data(JSONObject data, boolean typeCodeNotCheck) throws Exception
    {
        _T = 2122;
        _CL = "Special\\Lampa__Data";
	    noCheck = typeCodeNotCheck;
        init(data);
    }
	public boolean noCheck = false;

    public Data(JSONObject data) throws Exception
    {
        _T = 2122;
        _CL = "Special\\Lampa__Data";
        init(data);
    }

    public static Data cast(JSONObject data) throws Exception
    {
        Data r = null;
        if (data != null) {
            if (data.has("_t")) {
                if (data.optInt("_t") != 2122)  return null;
                r = new Data(data);
            }
        }
        return r;
    }

    /**
     * Appends to ids and times instead of replacing them. Both collections come from field
     * initializers, which run before any constructor body. Calling init a second time therefore
     * duplicates ids and merges times keys.
     */
    public void init(JSONObject data) throws Exception {
        if (data == null) return;


        if (!noCheck) if (data.has("_t"))
            if (data.optInt("_t") != _T)
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // init local vars
        this.host = data.optInt("host");
        // hostUser stays null when the key is missing or JSON null; otherwise User.cast supplies
        // the value.
        if (data.has("hostUser")) if (!data.isNull("hostUser"))
            this.hostUser = User.cast(data.optJSONObject("hostUser"));
        if (data.has("ids")) if (!data.isNull("ids")) {
            JSONArray
                    ds = data.optJSONArray("ids");
            // Each element goes through optInt, so a non-numeric entry becomes 0 instead of
            // failing.
            for (int jj = 0; jj < ds.length(); jj++) {
                this.ids.add(ds.optInt(jj));
            }
        }
        // times var būt gan objekts, gan masīvs (tad atslēga ir indekss)
        if (data.has("times")) if (!data.isNull("times")) {
            Object object = data.opt("times");
            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)object;
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.optString(key, null);
                    this.times.put(key, value);
                }
            } else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)object;
                int length = jsonArray.length();
                // The array form keys each value by its index, so ["8:00","9:30"] becomes
                // {"0":"8:00","1":"9:30"}.
                for (int i = 0; i < length; i++) {
                    String value = jsonArray.optString(i, null);
                    this.times.put(String.valueOf(i), value);
                }
            }
        }
    }

	public Integer host;

	@Nullable
	public User hostUser;

	public List<Integer> ids = new ArrayList<>();

	public Map<String, String> times = new HashMap<>();
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();

		data.put("_t", _T);
        data.put("host", host);
        if (hostUser == null) data.put("hostUser", hostUser);
        else data.put("hostUser", hostUser.toJSON());
        JSONArray idsArray = new JSONArray();
        for (Integer id : ids) idsArray.put(id);
        data.put("ids", idsArray);
        // times is always written as an object, so array input read by init comes back out with
        // index strings as keys.
        JSONObject timesObject = new JSONObject();
        for (Map.Entry<String, String> entry : times.entrySet()) timesObject.put(entry.getKey(), entry.getValue());
        data.put("times", timesObject);


        return data;
	}
}
