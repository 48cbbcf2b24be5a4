/*
 * Wraps a single list of integers read from the "haz" array of an object tagged 4503, and writes
 * it back as a JSON array under the same key.
 */
package lv.zentabex.api.d.vainags.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetVainagsRe extends ApiStruct {
    public boolean noCheck = false;
    public List<Integer> haz = new ArrayList<>();

    public GetVainagsRe() {
        this._T = 4503;
        this._CL = "D\\Vainags__GetVainagsRe";
    }

    public GetVainagsRe(JSONObject param, boolean noTypeCheck) throws Exception {
        this._T = 4503;
        this._CL = "D\\Vainags__GetVainagsRe";
        this.noCheck = noTypeCheck;
        init(param);
    }

    public GetVainagsRe(JSONObject param) throws Exception {
        this._T = 4503;
        this._CL = "D\\Vainags__GetVainagsRe";
        init(param);
    }

    public static GetVainagsRe cast(JSONObject param) throws Exception {
        if (param == null || !param.has("_t")) {
            return null;
        } else if (param.optInt("_t") != 4503) {
            return null;
        }
        return new GetVainagsRe(param);
    }

    public void init(JSONObject param) throws Exception {
        if (param == null) {
            return;
        }
        // Untagged input is accepted by init and by the constructors, but refused by cast, which
        // returns null when "_t" is missing.
        if (!this.noCheck && param.has("_t") && param.optInt("_t") != _T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // An absent or JSON-null "haz" leaves the list empty. init appends, so the list grows with
        // each call.
        if (param.has("haz") && !param.isNull("haz")) {
            JSONArray oArray = param.optJSONArray("haz");
            for (int i = 0; i < oArray.length(); i++) {
                // optInt turns any element that is not a number or numeric string into 0, so
                // [3,"7","x",null] yields [3,7,0,0] and the list never holds null after parsing.
                haz.add(oArray.optInt(i));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);
        JSONArray oArray = new JSONArray();
        for (Integer oEl : haz) {
            oArray.put(oEl);
        }
        root.put("haz", oArray);
        return root;
    }
}
