/*
 * Builds a request with two nullable flags, follow and say, sent next to its "_t" code; the reply
 * is not parsed, so _re sets re to null.
 */
package lv.zentabex.api.special.svinetajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class startGame extends ApiMethod<ApiStruct>
{
    public Boolean follow;
    public Boolean say;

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

    public startGame()
    {
        _T = 2078;
        _CL = "Special\\Svinetajatips__startGame";
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // A flag left null is omitted, so the JSON lacks that key rather than holding false.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("follow", follow);
        json.put("say", say);
        return json;
    }
}
