package lv.zentabex.api.d.pukainasspeles;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pukainasspeles.struct.SetImage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request 5291 sending a map of SetImage entries. No result is parsed from the reply.
 */
public class SetImages extends ApiMethod<ApiStruct> {

    public SetImages() {
        this._T = 5291;
        this._CL = "D\\Pukainasspeles__SetImages";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }


    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();
        result.put("_t", this._T);
        // JSON object keys are strings, so Integer key 3 is sent as "3". Every key and value must
        // be non-null, or toString or toJSON throws NullPointerException.
        JSONObject images_map = new JSONObject();
        for (Map.Entry<Integer, SetImage> entry : this.images.entrySet()) {
            String map_key = entry.getKey().toString();
            SetImage map_val = entry.getValue();
            images_map.put(map_key, map_val.toJSON());
        }
        // An empty map still sends "images" as an empty object.
        result.put("images", images_map);

        return result;
    }

    public Map<Integer, SetImage> images = new HashMap<>();
}
