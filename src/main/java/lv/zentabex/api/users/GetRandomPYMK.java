/*
 * Request for the Users__GetRandomPYMK call. It carries an optional fid, and _re converts the
 * reply into a RandomPYMK stored in re.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.users.struct.RandomPYMK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get person from People You May Know sorting
 */
public class GetRandomPYMK extends ApiMethod<RandomPYMK> {
    {
        _T = 2577;
        _CL = "Users__GetRandomPYMK";
    }
    //<editor-fold desc="Fields">
    /**  Friend ID */
    @Nullable
    public Integer fid;
    //</editor-fold>

    @Override
    public void _re(JSONObject obj) throws Exception {
        // The reply JSON is passed whole to RandomPYMK, and exceptions propagate.
        re = new RandomPYMK(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RandomPYMK> listener) {
        // Assignment replaces any listener set before, so there is one listener per request
        // object.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null fid is dropped from the body by put rather than sent as a JSON null.
        json.put("fid", fid);
        return json;
    }
}
