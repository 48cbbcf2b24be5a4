/*
 * Request with type 2957, carrying no parameters beyond "_t", whose reply is wrapped in a Status
 * struct.
 */
package lv.zentabex.api.d.jubileja13g;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Like extends ApiMethod<Status> {

    public Like() {
        this._T = 2957;
        this._CL = "D\\Jubileja13g__Like";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The whole response object is passed to Status unchanged, so parsing rules live in that
        // class.
        this.re = new Status(response);
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }

}
