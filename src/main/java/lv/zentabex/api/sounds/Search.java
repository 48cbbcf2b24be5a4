/*
 * Builds a paged search request whose reply is parsed into a SearchRe. query and the optional pg
 * are added to the base-class JSON, and _re turns the whole reply into a SearchRe holding the Item
 * list and pgs.
 */
package lv.zentabex.api.sounds;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.sounds.struct.SearchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Search extends ApiMethod<SearchRe>
{

    @Nullable
    public Integer pg;
    public String query;

    public Search()
    {
        super();
        this._T = 3429;
        this._CL = "Sounds__Search";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // This constructor leaves noCheck false, so a reply whose "_t" differs from the SearchRe
        // code throws here.
        re = new SearchRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SearchRe> successListener)
    {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null pg is dropped from the JSON, because org.json removes a key put with null.
        json.put("pg",pg);
        json.put("query",query);
        return json;
    }

}
