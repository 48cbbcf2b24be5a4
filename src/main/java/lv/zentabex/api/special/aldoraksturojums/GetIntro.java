/*
 * Builds a request with no parameters beyond the type code, and parses the whole reply into a
 * GetIntroRe.
 */
package lv.zentabex.api.special.aldoraksturojums;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.aldoraksturojums.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe>
{


    public GetIntro()
    {
        super();
        this._T = 2368;
        // The Java escape \\ stores a single backslash in this class label.
        this._CL = "Special\\Aldoraksturojums__GetIntro";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // The entire reply object is passed to the GetIntroRe constructor, and anything it throws
        // leaves through _re's throws clause.
        re = new GetIntroRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> successListener)
    {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }

}
