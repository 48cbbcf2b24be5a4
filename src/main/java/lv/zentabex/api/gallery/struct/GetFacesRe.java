/*
 * Reads a set of face regions, with the integers h and w, under type code 3147. It builds one
 * FaceRegion for each "faces" element and writes them back through FaceRegion.toJSON.
 */
package lv.zentabex.api.gallery.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFacesRe extends ApiStruct {
    public List<FaceRegion> faces = new ArrayList<>();
    public Integer h;
    public Integer w;
    public boolean noCheck = false;

    public GetFacesRe() {
        _T = 3147;
        _CL = "Gallery__GetFacesRe";
    }

    public GetFacesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 3147;
        _CL = "Gallery__GetFacesRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetFacesRe(JSONObject json) throws Exception {
        _T = 3147;
        _CL = "Gallery__GetFacesRe";
        init(json);
    }

    public static GetFacesRe cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        } else if (json.optInt("_t") != 3147) {
            return null;
        }
        return new GetFacesRe(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // Every element goes through new FaceRegion with noCheck false. An element whose "_t" is
        // present and not 3146 throws, which ends the whole parse. An element that is not an
        // object becomes a FaceRegion with all fields null.
        if (json.has("faces") && !json.isNull("faces")) {
            JSONArray array = json.optJSONArray("faces");
            for (int i = 0; i < array.length(); i++) {
                faces.add(new FaceRegion(array.optJSONObject(i)));
            }
        }
        // A missing h or w reads as 0, not null.
        h = json.optInt("h");
        w = json.optInt("w");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        {
            JSONArray array = new JSONArray();
            // A FaceRegion with null fields serializes to just its "_t" and the parent's output,
            // because put drops null values.
            for(FaceRegion v: faces) {
                array.put(v.toJSON());
            }
            json.put("faces", array);
        }
        json.put("h", h);
        json.put("w", w);
        return json;
    }
}
