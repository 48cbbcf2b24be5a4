/*
 * Requests a CureRecord for one sentence: toJSON sends sentenceId with the type tag, and _re
 * parses the reply into re.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziedumagija.struct.CureRecord;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class GetCure extends ApiMethod<CureRecord>
{

    /**
     * If left null, the key is dropped from the request, since org.json removes keys put with
     * null.
     */
    public Integer sentenceId;

    {
        this._T = 1902;
        this._CL = "D\\Ziedumagija__GetCure";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // Parsing of the reply is left wholly to CureRecord.
        this.re = new CureRecord(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<CureRecord> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("sentenceId", this.sentenceId);
        return json;
    }
}
