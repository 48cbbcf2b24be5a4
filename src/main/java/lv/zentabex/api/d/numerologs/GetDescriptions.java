/*
 * Builds a request that carries an optional uid and turns the JSON reply into a GetDescriptionsRe
 * held in re. The constructor fixes the type code and class string, and toJSON adds "_t" and uid
 * to the object the base class builds.
 */
package lv.zentabex.api.d.numerologs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.GetDescriptionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDescriptions extends ApiMethod<GetDescriptionsRe> {
    /**
     * If uid is null, "uid" is left out of the request, because JSONObject.put removes a key whose
     * value is null rather than storing it.
     */
    @Nullable public Integer uid;

    public GetDescriptions() {
        _T = 180;
        _CL = "D\\Numerologs__GetDescriptions";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetDescriptionsRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetDescriptionsRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }
}
