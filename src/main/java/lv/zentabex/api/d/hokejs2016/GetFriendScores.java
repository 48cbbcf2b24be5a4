/*
 * Asks for scores for one game, one page at a time. The constructor fixes the type code and class
 * label, toJSON adds gameId and pg to the base body, and _re parses the reply into a TopScores
 * kept in re.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.TopScores;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendScores extends ApiMethod<TopScores> {

    /**
     * Spēles id
     */
    public Integer gameId;
    /**
     * Lapa
     */
    public Integer pg;

    public GetFriendScores() {
        super();
        this._T = 1813;
        this._CL = "D\\Hokejs2016__GetFriendScores";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new TopScores(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TopScores> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // A null gameId or pg leaves that key out of the body, since org.json's put removes the
        // mapping for a null value; gameId 12 and pg 2 give "gameId":12,"pg":2.
        jo.put("gameId", gameId);
        jo.put("pg", pg);
        return jo;
    }
}
