/*
 * Builds a request with no parameters whose toJSON adds only the "_t" code and whose _re parses
 * the reply into a getIntroRe kept in re.
 */
package lv.zentabex.api.special.svinetajatips;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.svinetajatips.struct.getIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class getIntro extends ApiMethod<getIntroRe>
{
    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        // Any exception from the getIntroRe constructor propagates out of _re, which is declared
        // to throw Exception.
        re = new getIntroRe(jresp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<getIntroRe> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    public getIntro()
    {
        _T = 2080;
        _CL = "Special\\Svinetajatips__getIntro";
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
