/*
 * Starts a test chosen by id, sending it with transaction type 3491; the reply is not parsed and
 * re is left null.
 */
package lv.zentabex.api.special.konkurss;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
  StartTest
 */
public class StartTest extends ApiMethod<ApiStruct>{
    public Integer id;

    public StartTest()
    {
        _T = 3491;
        _CL = "Special\\Konkurss__StartTest";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // With org.json, a null id removes the key, so an unset id means no id is sent.
        json.put("id", id);

        return json;
    }
}
