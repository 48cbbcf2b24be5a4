/*
 * Holds the reply of a delete call as a single nullable ok flag and converts it to and from
 * org.json. An object is built either by cast, which screens the "_t" tag first, or by a
 * constructor that runs init. The noCheck flag decides whether init rejects a mismatched tag.
 * toJSON writes the tag and the flag back out.
 */
package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteNoBizProfileRe extends ApiStruct
{
    public Boolean ok;

    public boolean noCheck = false;

    public DeleteNoBizProfileRe()
    {
        _T = 2571;
        _CL = "Say\\Highlight__DeleteNoBizProfileRe";
    }

    /**
     * noCheck is assigned before init runs, so a true value turns off the type check for this
     * response.
     */
    public DeleteNoBizProfileRe(JSONObject response, boolean noCheck) throws Exception
    {
        _T = 2571;
        _CL = "Say\\Highlight__DeleteNoBizProfileRe";

        this.noCheck = noCheck;

        init(response);
    }

    public DeleteNoBizProfileRe(JSONObject response) throws Exception
    {
        _T = 2571;
        _CL = "Say\\Highlight__DeleteNoBizProfileRe";
        init(response);
    }

    /**
     * Returns null, rather than throwing, when response is null, lacks "_t", or carries another
     * "_t". Only a matching tag reaches the one-argument constructor, whose check then passes.
     */
    public static DeleteNoBizProfileRe cast(JSONObject response) throws Exception
    {
        if (response == null || !response.has("_t"))
        {
            return null;
        }

        if (response.optInt("_t") != 2571)
        {
            return null;
        }

        return new DeleteNoBizProfileRe(response);
    }

    public void init(JSONObject response) throws Exception
    {
        if (response == null)
        {
            return;
        }

        if (!noCheck)
        {
            if (response.has("_t") && response.optInt("_t") != _T)
            {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // isNull is also true for an absent key, so a missing or JSON-null "ok" leaves the field
        // null rather than false.
        ok = response.isNull("ok") ? null: response.optBoolean("ok");
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject info = super.toJSON();

        info.put("_t", _T);

        info.put("ok", ok);

        return info;
    }
}
