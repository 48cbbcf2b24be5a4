/*
 * Requests the statements for one problem: toJSON sends problemId with the type tag, and _re
 * parses the reply into a StatementList stored in re.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziedumagija.struct.StatementList;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class GetStatements extends ApiMethod<StatementList>
{

    /**
     * Identifies which problem's statements are wanted; when it is null, org.json leaves the key
     * out of the request.
     */
    public Integer problemId;

    {
        this._T = 1900;
        this._CL = "D\\Ziedumagija__GetStatements";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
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
        json.put("problemId", this.problemId);
        return json;
    }
}
