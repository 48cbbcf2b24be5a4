/*
 * Maps a list of Domain objects under the "domains" key between JSON and a List field. init checks
 * "_t" unless noCheck is set, then builds one Domain per array element. toJSON rebuilds the array
 * from each Domain's toJSON, keeping list order.
 */
package lv.zentabex.api.say.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchTopDomainsRe extends ApiStruct
{

    public List<Domain> domains = new ArrayList<>();
    public boolean noCheck = false;

    public SearchTopDomainsRe()
    {
        this._T = 2808;
        this._CL = "Say__SearchTopDomainsRe";
    }

    public SearchTopDomainsRe(JSONObject data, boolean noCheck) throws Exception
    {
        this._T = 2808;
        this._CL = "Say__SearchTopDomainsRe";
        this.noCheck = noCheck;
        init(data);
    }

    public SearchTopDomainsRe(JSONObject data) throws Exception
    {
        this._T = 2808;
        this._CL = "Say__SearchTopDomainsRe";
        init(data);
    }

    public static SearchTopDomainsRe cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 2808) {
                return null;
            }
            return new SearchTopDomainsRe(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        // Only a present, differing "_t" throws, so an object without "_t" is read as this type.
        if (noCheck == false && data.has("_t") && data.optInt("_t") != this._T)
        {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("domains") && !data.isNull("domains")) {
            JSONArray domainsArray = data.optJSONArray("domains");
            for (int i = 0; i < domainsArray.length(); i++) {
                // Domains are appended to the existing list in array order, so a second init on
                // the same object keeps the earlier entries.
                this.domains.add(new Domain(domainsArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray domains = new JSONArray();
        for (Domain Element: this.domains) {
            domains.put(Element.toJSON());
        }
        // domains is always written, as an empty array when the list is empty.
        json.put("domains", domains);
        return json;
    }
}
