/*
 * Holds a type-581 reply: an online count and a map of player strings keyed by integer, with
 * conversion from and to org.json objects. Each JSON constructor and cast routes through init.
 * init checks the "_t" tag unless noCheck is set. toJSON writes the tag and fields back.
 */
package lv.zentabex.api.opa.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePlayersRe extends ApiStruct {

    public boolean noCheck = false;
    public Integer online;
    public Map<Integer, String> players = new HashMap<Integer, String>();

    public OnlinePlayersRe() {
        _T = 581;
        _CL = "Opa__OnlinePlayersRe";
    }

    public OnlinePlayersRe(JSONObject json, boolean noCheck) throws Exception {
        this._T = 581;
        this._CL = "Opa__OnlinePlayersRe";
        this.noCheck = noCheck;
        init(json);
    }

    public OnlinePlayersRe(JSONObject json) throws Exception {
        this._T = 581;
        this._CL = "Opa__OnlinePlayersRe";
        init(json);
    }

    /**
     * Returns null for null input, a missing "_t", or a tag other than 581.
     */
    public static OnlinePlayersRe cast(JSONObject json) throws Exception {
        OnlinePlayersRe restRet = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 581)
                return null;

            restRet = new OnlinePlayersRe(json);
        }

        return restRet;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        if (!noCheck && json.has("_t") && (json.optInt("_t") != _T))
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // A missing or non-numeric online becomes 0.
        online = json.optInt("online");
        // players may be an object with numeric string keys or an array keyed by position, so
        // ["x","y"] maps 0 to "x" and 1 to "y". A non-numeric key throws NumberFormatException
        // from parseInt. Entries are added to the existing map.
        if (json.has("players") && !json.isNull("players")) {
            Object object = json.opt("players");

            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject)object;

                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // A JSON null value is kept as null. Any other value becomes its string form,
                    // so 5 is stored as "5".
                    players.put(Integer.parseInt(key), jsonObject.optString(key, null));
                }
            }
            else if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray)object;

                for (int i = 0; i < jsonArray.length(); i++) {
                    players.put(i, jsonArray.optString(i, null));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        jsonObject.put("online", online);

        JSONObject playersJSON = new JSONObject();
        // Written back as an object keyed by the integer's text, so array input round-trips as
        // {"0":...,"1":...}.
        for (Map.Entry<Integer, String> entry : players.entrySet())
            playersJSON.put(entry.getKey().toString(), entry.getValue());
        jsonObject.put("players", playersJSON);

        return jsonObject;
    }
}
