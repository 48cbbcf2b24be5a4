/*
 * Requests one page of the diary, sending the page number pg with the type tag and parsing the
 * reply into a Diary stored in re.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziedumagija.struct.Diary;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class GetDiary extends ApiMethod<Diary>
{

    /**
     * A null pg is left out of the request body because org.json drops null values.
     */
    public Integer pg;

    {
        this._T = 1912;
        this._CL = "D\\Ziedumagija__GetDiary";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        this.re = new Diary(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Diary> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("pg", this.pg);
        return json;
    }
}
