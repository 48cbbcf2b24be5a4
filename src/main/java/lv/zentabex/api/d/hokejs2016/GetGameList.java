/*
 * Parameterless request carrying only the base body and "_t" 1816. _re wraps the reply object in a
 * GameList kept in re, and the listener is typed for GameList.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.GameList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGameList extends ApiMethod<GameList> {


    public GetGameList() {
        super();
        this._T = 1816;
        this._CL = "D\\Hokejs2016__GetGameList";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        // Any exception from building the GameList passes out of _re through its throws clause,
        // and re is then not assigned.
        this.re = new GameList(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GameList> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
