/*
 * Request with type id 2861 that sends a Boolean favorite and parses the reply into a Status.
 */
package lv.zentabex.api.d.zobratins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteImport extends ApiMethod<Status> {
    public Boolean favorite;

    public FavoriteImport() {
        super._T = 2861;
        super._CL = "D\\Zobratins__FavoriteImport";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Status(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", super._T);
        // A null favorite removes the key rather than sending false, so set it explicitly to send
        // a value.
        data.put("favorite", favorite);
        return data;
    }

}
