/*
 * Sends a map of SetImage values keyed by integer and reads back a Status. toJSON nests each
 * entry's own JSON under "images", and _re stores the parsed Status in re.
 */
package lv.zentabex.api.d.cinas;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;
import lv.zentabex.api.d.cinas.struct.SetImage;

import org.json.JSONException;
import org.json.JSONObject;

public class SetImages extends ApiMethod<Status> {
    public Map<Integer, SetImage> images = new HashMap<>();

    public SetImages() {
        _T = 5224;
        _CL = "D\\Cinas__SetImages";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONObject images = new JSONObject();
        // JSON object keys are strings, so each Integer key is turned into its decimal text, for
        // example 3 becomes "3". HashMap iteration order is unspecified, but the keys are unique,
        // so the nested object is the same either way. A null key or value would throw a
        // NullPointerException here.
        for (Map.Entry<Integer, SetImage> entry : this.images.entrySet()) {
            images.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        // An empty map still sends "images" as an empty object.
        json.put("images", images);
        return json;
    }

}
