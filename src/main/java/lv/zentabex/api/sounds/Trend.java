/*
 * Builds a request whose only parameter is the optional page number pg, and parses the reply into
 * a TrendRe holding a list of Item objects.
 */
package lv.zentabex.api.sounds;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.sounds.struct.TrendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend extends ApiMethod<TrendRe>
{

    @Nullable
    public Integer pg;

    public Trend()
    {
        super();
        this._T = 3436;
        this._CL = "Sounds__Trend";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // TrendRe throws before reading any item if the reply carries a different "_t", since
        // noCheck stays false on this path.
        re = new TrendRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TrendRe> successListener)
    {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg leaves the key out, because org.json removes a key put with null.
        json.put("pg",pg);
        return json;
    }

}
