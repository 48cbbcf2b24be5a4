/*
 * Request of type 3130 that sends an integer type and a Boolean visible, with no parsed result.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3130
 *
 */
public class SaveEmoSettings extends ApiMethod<ApiStruct> {

    /**
     * Type: Integer
     */
    public Integer type;
    /**
     * Type: Boolean
     */
    public Boolean visible;

    public SaveEmoSettings(){
        _T = 3130;
        _CL = "D\\Papardes__SaveEmoSettings";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re is always null here; the response content is not read.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        obj.put("type", this.type);

        // visible is kept as a JSON boolean; when it is null it is left out instead of defaulting
        // to false.
        obj.put("visible", this.visible);

        return obj;
    }

}
