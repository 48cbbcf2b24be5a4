/*
 * Request for map point data with an optional category ID. toJSON adds cat to the base request,
 * and _re parses the reply into a GetMapRe.
 */
package lv.zentabex.api.d.vilki;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.GetMapRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Retrieve information about points on map
 */
public class GetMap extends ApiMethod<GetMapRe> {
    /**
     * Category ID
     */
    @Nullable public Integer cat; 

    public GetMap() {
        _T = 3283;
        _CL = "D\\Vilki__GetMap";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetMapRe(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMapRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // When cat is null, which the annotation permits, the "cat" key is omitted, because
        // JSONObject.put removes a key given a null value.
        json.put("cat",cat);
        return json;
    }
}
