/*
 * Holds FarmField records in a map keyed by integer, plus a ts integer, converting both to and
 * from JSON. init checks "_t", then accepts the fields either as an object keyed by numeric
 * strings or as an array indexed from 0. Each value is built with the FarmField constructor, and
 * toJSON always writes the object form. Entries merge into the existing map, so repeated keys are
 * overwritten and other keys are kept.
 */
package lv.zentabex.api.d.elementi.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FarmFields extends ApiStruct {

    public Map<Integer, FarmField> fields = new HashMap<Integer, FarmField>();

    public Integer ts;

    public boolean noCheck = false;

    public FarmFields() {
        _T = 5846;
        _CL = "D\\Elementi__FarmFields";
    }

    public FarmFields(JSONObject jo, boolean noCheck) throws Exception {
        _T = 5846;
        _CL = "D\\Elementi__FarmFields";
        this.noCheck = noCheck;
        init(jo);
    }

    public FarmFields(JSONObject jo) throws Exception {
        _T = 5846;
        _CL = "D\\Elementi__FarmFields";
        init(jo);
    }

    public static FarmFields cast(JSONObject jo) throws Exception {
        FarmFields f = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 5846) {
                f = new FarmFields(jo);
            } else {
                return null;
            }
        }
        return f;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }


            if (jo.has("fields") && !jo.isNull("fields")) {
                // The server may send the map either as an object keyed by position or as an array
                Object objFields = jo.opt("fields");
                // Keys must be integer strings, otherwise Integer.parseInt throws. A value that is
                // not an object gives null from optJSONObject, and the resulting FarmField keeps
                // all its fields null.
                if (objFields instanceof JSONObject) {
                    final JSONObject fields = (JSONObject) objFields;
                    Iterator<String> i = fields.keys();
                    while (i.hasNext()) {
                        String key = i.next();
                        this.fields.put(Integer.parseInt(key), new FarmField(fields.optJSONObject(key)));
                    }
                } else if (objFields instanceof JSONArray) {
                    // The array index becomes the key, so a two-element array produces keys 0 and
                    // 1, regardless of each entry's own pos value.
                    final JSONArray fieldsArr = (JSONArray) objFields;
                    for (int i = 0; i < fieldsArr.length(); ++i) {
                        this.fields.put(i, new FarmField(fieldsArr.optJSONObject(i)));
                    }
                }
            }


            // optInt yields 0 when ts is missing.
            this.ts = jo.optInt("ts");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);

        // Array input comes back out as an object: keys 0 and 1 are written as "0" and "1".
        JSONObject fields = new JSONObject();
        for (Map.Entry<Integer, FarmField> entry : this.fields.entrySet()) {
            fields.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        jo.put("fields", fields);


        jo.put("ts", this.ts);

        return jo;
    }

}
