/*
 * Request that names a day, with "_t" 4735. _re wraps the reply in a Status from the base struct
 * package and holds it in re for the listener type set here.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {
    public Integer day;

    public Share() {
        this._T = 4735;
        this._CL = "D\\Advente2019__Share";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new Status(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // A null day is omitted from the request body.
        target.put("day", this.day);
        return target;
    }

}
