/*
 * Request that sends six caller-set Integers about a game and a player and expects a Status reply.
 * The caller assigns the public fields, toJSON writes each one after "_t" under its own field
 * name, and _re parses the reply.
 */
package lv.zentabex.api.d.hokejs2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SavePlayerPrognosis extends ApiMethod<Status> {

    public Integer assists;
    public Integer gameId;
    public Integer goals;
    public Integer jerseyNr;
    public Integer penalties;
    public Integer position;

    public SavePlayerPrognosis(){

        this._T = 4398;
        this._CL = "D\\Hokejs2019__SavePlayerPrognosis";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        // No value is checked or range-limited here: a null field is left out of the JSON, and any
        // number, negative or zero, is sent as given. The receiver has to accept a partial object.
        json.put("_t", _T);
        json.put("assists", assists);
        json.put("gameId", gameId);
        json.put("goals", goals);
        json.put("jerseyNr", jerseyNr);
        json.put("penalties", penalties);
        json.put("position", position);
        return json;
    }
}
