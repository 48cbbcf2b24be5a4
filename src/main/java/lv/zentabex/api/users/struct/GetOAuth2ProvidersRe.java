/*
 * Holds a reply of type 4740 listing OAuth2Provider entries. init checks the "_t" tag unless
 * noCheck is set and constructs an OAuth2Provider from each object in the "providers" array.
 * toJSON maps each entry back through its own toJSON into a new array.
 */
package lv.zentabex.api.users.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOAuth2ProvidersRe extends ApiStruct {
    public boolean noCheck = false;

    public List<OAuth2Provider> providers = new ArrayList<OAuth2Provider>();

    public GetOAuth2ProvidersRe() {
        _T = 4740;
        _CL = "Users__GetOAuth2ProvidersRe";
    }

    public GetOAuth2ProvidersRe(JSONObject c, boolean noCheck) throws Exception {
        _T = 4740;
        _CL = "Users__GetOAuth2ProvidersRe";
        this.noCheck = noCheck;
        init(c);
    }

    public GetOAuth2ProvidersRe(JSONObject c) throws Exception {
        _T = 4740;
        _CL = "Users__GetOAuth2ProvidersRe";
        init(c);
    }

    /**
     * A tag mismatch returns null here instead of reaching init, where the same mismatch would
     * throw.
     */
    public static GetOAuth2ProvidersRe cast(JSONObject c) throws Exception {
        GetOAuth2ProvidersRe out = null;
        if (c != null && c.has("_t")) {
            int type = c.optInt("_t");
            if (type != 4740) return null;
            out = new GetOAuth2ProvidersRe(c);
        }
        return out;
    }

    public void init(JSONObject c) throws Exception {
        if (c == null) return;
        // The check only runs when "_t" is present, so untagged JSON is parsed without it.
        if ( ! noCheck && c.has("_t") && c.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (c.has("providers") && ! c.isNull("providers")) {
            JSONArray ja = c.optJSONArray("providers");
            for (int i = 0; i < ja.length(); i++) {
                this.providers.add(new OAuth2Provider(ja.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject out = super.toJSON();
        out.put("_t", this._T);
        JSONArray _providers = new JSONArray();
        for (OAuth2Provider _s : this.providers) {
            _providers.put(_s.toJSON());
        }
        // Written even when empty, giving "providers": [] for a reply with no entries.
        out.put("providers", _providers);
        return out;
    }
}
