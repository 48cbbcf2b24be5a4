/*
 * Request for type code 1677 whose reply is parsed into CreateData; the single optional id can be
 * left null.
 */
package lv.zentabex.api.skins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.skins.struct.CreateData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCreate extends ApiMethod<CreateData> {

    /**
     * Skin id to edit (optional).
     */
    @Nullable
    public Integer id;

    public GetCreate() {
        super();
        _T = 1677;
        _CL = "Skins__GetCreate";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        // Replaces re on each response with a fresh CreateData.
        re = new CreateData(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CreateData> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // With id null, put drops the key, so the request carries no "id" at all.
        result.put("id", id);

        return result;
    }

}
