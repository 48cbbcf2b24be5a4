/*
 * Request carrying one Integer field room: toJSON adds "_t" and "room" to the JSON from
 * super.toJSON(), and _re ignores the reply by setting re to null.
 */
package lv.zentabex.api.d.romantika19;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRoom extends ApiMethod<ApiStruct> {
    public Integer room;



    /*
     * Constructor
     */
    public SetRoom() {
        _T = 4576;
        _CL = "D\\Romantika19__SetRoom";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }



    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null room is omitted rather than sent, as org.json removes a key put with null.
        json.put("room", room);
        return json;
    }
}
