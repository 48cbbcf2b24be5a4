/*
 * Request for type code 1715 carrying a skin id and an optional user id; the reply is parsed into
 * a Status.
 */
package lv.zentabex.api.skins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DelSkin extends ApiMethod<Status> {

    /**
     * Skin id.
     */
    public Integer id;
    /**
     * User id.
     */
    @Nullable
    public Integer uid;

    public DelSkin() {
        super();
        _T = 1715;
        _CL = "Skins__DelSkin";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        // Any exception thrown while building the Status passes out of _re to the caller.
        re = new Status(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        result.put("id", id);
        // A null uid is left out of the request, since put removes a key given null.
        result.put("uid", uid);

        return result;
    }

}
