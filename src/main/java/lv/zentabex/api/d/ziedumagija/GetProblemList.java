/*
 * Requests the problem list with no parameters beyond the type tag and parses the reply into a
 * StatementList, the same result type GetStatements uses.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziedumagija.struct.StatementList;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class GetProblemList extends ApiMethod<StatementList>
{

    {
        this._T = 1898;
        this._CL = "D\\Ziedumagija__GetProblemList";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // Each reply replaces re with a newly built StatementList, so only the latest result is
        // kept.
        this.re = new StatementList(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<StatementList> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        return json;
    }
}
