/*
 * Builds the request for a call that carries an optional fid and parses its reply into a PlayRe.
 * The constructor fixes the type code and class label the request depends on.
 */
package lv.zentabex.api.d.rudensromantika;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rudensromantika.struct.PlayRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Play extends ApiMethod<PlayRe> {
    /**
     * Marked nullable, so callers may skip it; when it is null, JSONObject.put removes "fid" and
     * the request lacks the key.
     */
    @Nullable
    public Integer fid;

    public Play() {
        _T = 770;
        _CL = "D\\Rudensromantika__Play";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new PlayRe(jsonObject);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        return json;
    }
}
