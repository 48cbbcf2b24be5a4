/*
 * Request for a place's visitors, built on Pg: the Pg fields come from super.toJSON(), placeId is
 * added, and the reply is parsed into a Visitors struct stored in re.
 */
package lv.zentabex.api.places;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.places.struct.Visitors;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVisitors extends Pg<Visitors> {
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
        // A null placeId drops the key rather than sending null.
        json.put("placeId", placeId);

        return json;
    }

    public GetVisitors() {
        _T = 1240;
        _CL = "Places__GetVisitors";
    }
}
