/*
 * Request that sends one point ID and reads the reply as a Point. toJSON adds the ID to the base
 * request from ApiMethod.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vilki.struct.Point;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPoint extends ApiMethod<Point> {
    /**
     * Point ID
     */
    public Integer id; 

    public GetPoint() {
        _T = 3284;
        _CL = "D\\Vilki__GetPoint";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Point(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Point> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null id is not sent, since put with a null value removes the key rather than storing a
        // JSON null.
        json.put("id",id);
        return json;
    }
}
