/*
 * Request for events that carries only the type tag, because it has no parameters. _re builds an
 * Events object from the reply JSON, and setOnSuccessListener types the callback for that result.
 * Any exception from the Events constructor propagates out of _re.
 */
package lv.zentabex.api.d.civ;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.civ.struct.Events;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEvents extends ApiMethod<Events> {


    public GetEvents()
    {
        _T = 5601;
        _CL = "D\\Civ__GetEvents";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Events(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Events> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",this._T);

        return json;
    }
}
