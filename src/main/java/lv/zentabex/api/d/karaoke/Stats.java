/*
 * Request with type 3669 that sends the string kw and reads the reply as a Status.
 */
package lv.zentabex.api.d.karaoke;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Stats extends ApiMethod<Status> {

    /**
     * A null kw is left out of the request, since org.json's put removes the key for a null value.
     */
    public String kw;

    public Stats() {
        this._T = 3669;
        this._CL = "D\\Karaoke__Stats";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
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
        json.put("kw", kw);

        return json;
    }

}
