/*
 * Reads the object tagged 5919 into an ok flag and a map of strings. inputErrors may arrive either
 * as a JSON object or as a JSON array, and both are flattened into the same map. toJSON always
 * writes the map back as an object, so the array form is not kept on output.
 */
package lv.zentabex.api.users.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestUnblockRe extends ApiStruct {
    @Nullable
    public Map<String, String> inputErrors = new HashMap<>();
    public Boolean ok;

    public boolean noCheck = false;

    public RequestUnblockRe() {
        super();
        _T = 5919;
        _CL = "Users__RequestUnblockRe";
    }

    public RequestUnblockRe(@Nullable JSONObject src, boolean noCheck) throws Exception {
        super();
        _T = 5919;
        _CL = "Users__RequestUnblockRe";

        this.noCheck = noCheck;
        init(src);
    }

    public RequestUnblockRe(@Nullable JSONObject src) throws Exception {
        super();
        _T = 5919;
        _CL = "Users__RequestUnblockRe";

        init(src);
    }

    @Nullable
    public static RequestUnblockRe cast(@Nullable JSONObject src) throws Exception {
        if(src != null && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != 5919) return null;
        } else return null;

        return new RequestUnblockRe(src);
    }

    public void init(@Nullable JSONObject src) throws Exception{
        if(src == null) return;

        if(!noCheck && src.has("_t")) {
            int _t = src.optInt("_t");
            if(_t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Any other value type under "inputErrors", such as a plain string, is ignored and the map
        // stays as it was.
        if(src.has("inputErrors") && !src.isNull("inputErrors")) {
            Object tempInputErrors = src.opt("inputErrors");

            if(tempInputErrors instanceof JSONObject) {
                Iterator<String> iterator = ((JSONObject)tempInputErrors).keys();
                while(iterator.hasNext()) {
                    String key = iterator.next();
                    // Existing entries with the same key are overwritten; entries with other keys
                    // from an earlier init call remain.
                    inputErrors.put(key, ((JSONObject)tempInputErrors).optString(key, null));
                }
            } else
            if(tempInputErrors instanceof JSONArray) {
                for(int i = 0; i < ((JSONArray)tempInputErrors).length(); i++) {
                    // Array positions become string keys: ["too short","taken"] turns into
                    // {"0":"too short","1":"taken"}, and toJSON writes that back as an object, not
                    // an array.
                    inputErrors.put(String.valueOf(i), ((JSONArray)tempInputErrors).optString(i, null));
                }
            }
        }

        // isNull is also true for a missing key, so ok stays null unless the object contains it; a
        // present value that is neither a boolean nor a "true"/"false" string reads as false.
        ok = src.isNull("ok") ? null : src.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        JSONObject tempInputErrors = new JSONObject();
        for(Map.Entry<String, String> entry : inputErrors.entrySet()) {
            tempInputErrors.put(entry.getKey(), entry.getValue());
        }
        json.put("inputErrors", tempInputErrors);

        json.put("ok", ok);

        return json;
    }
}
