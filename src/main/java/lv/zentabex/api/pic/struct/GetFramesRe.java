/*
 * Wraps a list of Frame entries read from and written to a tagged JSON object. After the optional
 * "_t" check, init builds one Frame from each element of the "frames" array, keeping array order.
 * toJSON turns each Frame back into JSON and writes them as an array in the same order.
 */
package lv.zentabex.api.pic.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFramesRe extends ApiStruct {

    /**
     * List of frames
     */
    public List<Frame> frames = new ArrayList<>();

    public boolean noCheck = false;
    private static final int typeCode = 3961;

    public GetFramesRe() {
        _T = typeCode;
        _CL = "Pic__GetFramesRe";
    }

    public GetFramesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = typeCode;
        _CL = "Pic__GetFramesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetFramesRe(JSONObject json) throws Exception {
        _T = typeCode;
        _CL = "Pic__GetFramesRe";
        init(json);
    }

    public static GetFramesRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;

        if (json.optInt("_t") != typeCode) return null;

        return new GetFramesRe(json);
    }


    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck) {
            if (json.has("_t")) {
                if (json.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }
        JSONArray tempJson;

        // A missing or JSON-null "frames" key leaves the list empty rather than failing.
        if (json.has("frames") && !json.isNull("frames")) {
            tempJson = json.optJSONArray("frames");
            for (int i = 0; i < tempJson.length(); i++) {
                // Elements are built with the Frame constructor, not Frame.cast, so an element
                // without "_t" is accepted and one with a different "_t" throws. A non-object
                // element becomes a Frame with unset fields, because optJSONObject returns null
                // and its init then returns immediately.
                frames.add(new Frame(tempJson.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray tempJson;

        // An empty list produces "frames": [], so the key is always present in the output.
        tempJson = new JSONArray();
        for (Frame temp : frames) {
            tempJson.put(temp.toJSON());
        }
        json.put("frames", tempJson);
        return json;
    }
}
