/*
 * Request for type code 1659 with three optional filters, category, page and user, whose reply is
 * parsed into GetSkinsRe.
 */
package lv.zentabex.api.skins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.skins.struct.GetSkinsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSkins extends ApiMethod<GetSkinsRe> {

    /**
     * Category id.
     */
    @Nullable
    public Integer category;
    /**
     * Page number.
     */
    @Nullable
    public Integer pg;
    /**
     * User id.
     */
    @Nullable
    public Integer uid;

    public GetSkins() {
        super();
        _T = 1659;
        _CL = "Skins__GetSkins";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        re = new GetSkinsRe(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSkinsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // A null filter is removed by put, so with only pg set to 2 the request has "pg": 2 and no
        // "category" or "uid" key.
        result.put("category", category);
        result.put("pg", pg);
        result.put("uid", uid);

        return result;
    }

}
