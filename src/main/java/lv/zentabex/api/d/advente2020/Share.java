/*
 * Sends a day number with the type code and parses the reply into the shared Status struct from
 * the base package.
 */
package lv.zentabex.api.d.advente2020;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status> {

    public Integer day;

    public Share(){
        _T = 5370;
        _CL = "D\\Advente2020__Share";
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
        // A null day is dropped from the JSON by put rather than sent as null.
        json.put("day", day);

        return json;

    }
}
