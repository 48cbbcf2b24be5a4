/*
 * Holds a list of Player entries read from the "items" array of a JSON response and written back
 * as an array. Each element is parsed by the Player constructor, so its own "_t" check runs even
 * when this object's noCheck is set.
 */
package lv.zentabex.api.d.luste.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTopChoicesRe extends ApiStruct {

    public boolean noCheck = false;

    /** Список пользователей*/
    public List<Player> items = new ArrayList<Player>();


    public GetTopChoicesRe() {
        _T = 5941; _CL = "D\\Luste__GetTopChoicesRe";
    }

    public GetTopChoicesRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 5941; _CL = "D\\Luste__GetTopChoicesRe";
        this.noCheck = noCheck;
        init(data);
    }

    public GetTopChoicesRe(JSONObject data) throws Exception {
        _T = 5941; _CL = "D\\Luste__GetTopChoicesRe";
        init(data);
    }

    /**
     * Returns null when "_t" is absent or not 5941, although init itself would accept the absent
     * case.
     */
    public static GetTopChoicesRe cast(JSONObject data) throws Exception {
        GetTopChoicesRe re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5941) return null; // can't cast
            re = new GetTopChoicesRe(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("items") && !data.isNull("items")) {
            JSONArray d = data.optJSONArray("items");
            JSONObject od;
            for(int i = 0; i < d.length(); i++) {
                // A non-object element makes optJSONObject return null, which Player.init ignores,
                // so the list gains an empty Player. Repeated init calls keep appending to items.
                od = d.optJSONObject(i);
                items.add(new Player(od));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // An empty list still writes an empty "items" array rather than omitting the key.
        JSONArray d = new JSONArray();
        for (Player e : items) {
            d.put(e.toJSON());
        }
        data.put("items", d);
        return data;
    }
}
