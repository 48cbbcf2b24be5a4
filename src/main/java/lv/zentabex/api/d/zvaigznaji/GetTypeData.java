/*
 * Sends an optional type with the _t code and parses the reply into a TypeData kept in re.
 */
package lv.zentabex.api.d.zvaigznaji;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zvaigznaji.struct.TypeData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTypeData extends ApiMethod<TypeData> {
    @Nullable
    public Integer type; // Optional

    public GetTypeData() {
        _T = 641;
        _CL = "D\\Zvaigznaji__GetTypeData";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new TypeData(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TypeData> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject re = super.toJSON();
        re.put("_t", this._T);
        // When type is null, org.json's put removes the key, so the request carries no "type"
        // field at all; for example type = 3 yields "type": 3.
        re.put("type", type);
        return re;
    }
}
