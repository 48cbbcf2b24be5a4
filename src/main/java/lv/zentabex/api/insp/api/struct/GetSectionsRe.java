/*
 * Holds section names as a plain list of strings under type number 2265. init appends each array
 * entry to sections, and toJSON writes them back as a JSON array.
 */
package lv.zentabex.api.insp.api.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSectionsRe extends ApiStruct {
    /** flag to avoid type checking when needed */
    public boolean noCheck = false;
    /** Name of all sections */
    public List<String> sections = new ArrayList<>();

    public GetSectionsRe() {
        _T = 2265;
        _CL = "Insp\\Api__GetSectionsRe";
    }

    public GetSectionsRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2265;
        _CL = "Insp\\Api__GetSectionsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetSectionsRe(JSONObject json) throws Exception {
        _T = 2265;
        _CL = "Insp\\Api__GetSectionsRe";
        init(json);
    }

    /**
     * A null object, a missing "_t" or any "_t" other than 2265 returns null. A matching object is
     * parsed with type checking on.
     */
    public static GetSectionsRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 2265) {
                return null;
            }
            return new GetSectionsRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        } else if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // A missing or JSON null "sections" key leaves the list empty. A second init call appends
        // after the entries already there.
        if (json.has("sections") && !json.isNull("sections")) {
            JSONArray arr = json.optJSONArray("sections");
            for (int i = 0; i < arr.length(); i++) {
                sections.add(arr.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // The array is always written, even when empty, so every serialized reply has the
        // "sections" key.
        JSONArray jsections = new JSONArray();
        for (String v : sections) {
            jsections.put(v);
        }
        json.put("sections", jsections);
        return json;
    }
}
