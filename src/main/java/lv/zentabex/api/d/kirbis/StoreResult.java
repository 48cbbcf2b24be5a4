/*
 * Sends a game result under method type 3598, made of the collected and gameEnd flags and a points
 * count, and wraps the reply in a Status.
 */
package lv.zentabex.api.d.kirbis;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreResult extends ApiMethod<Status> {
    public Boolean collected;
    public Boolean gameEnd;
    public Integer points;
    
    public StoreResult() {
        _T = 3598;
        _CL = "D\\Kirbis__StoreResult";
    }


    @Override
    public void _re(JSONObject r) throws Exception {
        re = new Status(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // The three values are boxed and therefore optional on the wire: a null one makes org.json
        // drop its key rather than write null.
        json.put("_t",_T);
        json.put("collected",collected);
        json.put("gameEnd",gameEnd);
        json.put("points",points);

        return json;
    }

}
