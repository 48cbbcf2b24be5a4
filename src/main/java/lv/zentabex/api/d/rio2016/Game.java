/*
 * Request with no parameters whose reply is parsed into a RoomRe. _re builds it from the reply
 * JSON and keeps it in re, while toJSON only adds _T under "_t" on top of the base payload.
 */
package lv.zentabex.api.d.rio2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rio2016.struct.RoomRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Game extends ApiMethod<RoomRe> {

    public Game() {
        _T = 2222;
        _CL = "D\\Rio2016__Game";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new RoomRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RoomRe> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
