/*
 * Holds an integer level and serializes it with toJSON under "level", adding the _T value 2977
 * under "_t". The success callback is typed on ApiStruct. _re discards the JSON it receives and
 * assigns null to re.
 */
package lv.zentabex.api.d.spele;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishLevel extends ApiMethod<ApiStruct> {

    public Integer level;

    public FinishLevel() {
        _T = 2977;
        _CL = "D\\Spele__FinishLevel";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> callback) {
        this.successListener = callback;
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
            re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null level is not written as JSON null: org.json's put drops the key instead.
        json.put("level", level);
        return json;
    }

}
