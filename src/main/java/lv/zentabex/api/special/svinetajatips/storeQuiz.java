/*
 * Builds a request carrying one string, type, beside its "_t" code; _re drops the reply and sets
 * re to null.
 */
package lv.zentabex.api.special.svinetajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class storeQuiz extends ApiMethod<ApiStruct>
{
    public String type;

    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    public storeQuiz()
    {
        _T = 2077;
        _CL = "Special\\Svinetajatips__storeQuiz";
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // When type is null the key is left out entirely, as org.json's put removes a key given a
        // null value.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("type", type);
        return json;
    }
}
