/*
 * Sends a parameterless request tagged 5189 and decodes the reply into a SomePlayers object.
 */
package lv.zentabex.api.d.burbulisi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.SomePlayers;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Get some players
*/
public class GetSome extends ApiMethod<SomePlayers> {

    public GetSome() {
        super();
        _T = 5189;
        _CL = "D\\Burbulisi__GetSome";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // re is assigned only after SomePlayers is built without error. An exception from its
        // constructor propagates and leaves re as it was.
        re = new SomePlayers(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SomePlayers> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
