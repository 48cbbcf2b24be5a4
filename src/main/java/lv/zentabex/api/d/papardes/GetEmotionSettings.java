/*
 * Parameterless request of type 3126 that reads its reply as a GetEmotionSettingsRe.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.GetEmotionSettingsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3126
 *
 */
public class GetEmotionSettings extends ApiMethod<GetEmotionSettingsRe> {


    public GetEmotionSettings(){
        _T = 3126;
        _CL = "D\\Papardes__GetEmotionSettings";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The whole reply is parsed by GetEmotionSettingsRe and kept in re.
        this.re = new GetEmotionSettingsRe(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetEmotionSettingsRe> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // The request body holds only what the base class writes plus the _t tag 3126.
        obj.put("_t", this._T);


        return obj;
    }

}
