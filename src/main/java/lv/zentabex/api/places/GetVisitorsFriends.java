/*
 * Same shape as GetVisitors, including the Visitors reply type. Only the _T and _CL set in the
 * constructor differ, so in toJSON the "_t" value is the only thing that tells the two requests
 * apart.
 */
package lv.zentabex.api.places;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.places.struct.Visitors;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVisitorsFriends extends Pg<Visitors> {
    public Integer placeId;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Visitors(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Visitors> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("placeId", placeId);

        return json;
    }

    public GetVisitorsFriends() {
        // _T feeds the "_t" key written in toJSON.
        _T = 1242;
        _CL = "Places__GetVisitorsFriends";
    }
}
