/*
 * Request for type code 1662 that sends a skin id and a user id and parses the reply into
 * GetSkinRe.
 */
package lv.zentabex.api.skins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.skins.struct.GetSkinRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSkin extends ApiMethod<GetSkinRe> {

    /**
     * Skin id.
     */
    public Integer id;
    /**
     * User id.
     */
    public Integer uid;

    public GetSkin() {
        super();
        _T = 1662;
        _CL = "Skins__GetSkin";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        // Each call builds a new GetSkinRe from the response and overwrites re.
        re = new GetSkinRe(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSkinRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // Either key is omitted when its field is null, because put removes nulls.
        result.put("id", id);
        result.put("uid", uid);

        return result;
    }

}
