package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.GetNextAvailableThemeRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends gameType and themeId; the reply is parsed into GetNextAvailableThemeRe.
 */
public class GetNextAvailableTheme extends ApiMethod<GetNextAvailableThemeRe> {
    /**
     * Game type
     */
    public Integer gameType;
    /**
     * Theme ID
     */
    public Integer themeId;

    public GetNextAvailableTheme() {
        _T = 1363;
        _CL = "D\\Malaizija__GetNextAvailableTheme";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new GetNextAvailableThemeRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetNextAvailableThemeRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON() runs first, so the keys put below replace any same-named base key.
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null gameType or themeId removes that key rather than sending null.
        json.put("gameType", gameType);
        json.put("themeId", themeId);

        return json;
    }
}
