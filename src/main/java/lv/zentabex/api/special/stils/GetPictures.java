/*
 * Builds a paged picture request: the caller sets type and pg, toJSON writes them next to the "_t"
 * code, and _re parses the reply into a Pictures struct in re.
 */
package lv.zentabex.api.special.stils;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.stils.struct.Pictures;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPictures extends ApiMethod<Pictures>
{
    public String type;
    public Integer pg;

    public GetPictures()
    {
        _T = 3086;
        _CL = "Special\\Stils__GetPictures";
    }

    @Override
    public void _re(JSONObject jresp) throws Exception
    {
        re = new Pictures(jresp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Pictures> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // A null type or pg is left out of the JSON rather than sent as null, since org.json's put
        // removes a key given null.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("pg", pg);
        json.put("type", type);
        return json;
    }
}
