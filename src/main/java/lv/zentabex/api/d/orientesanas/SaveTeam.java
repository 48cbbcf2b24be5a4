/*
 * Builds a request that saves a team. The caller fills the public fields, toJSON writes them onto
 * the base object from ApiMethod together with the "_t" type number, and _re turns the reply
 * object into a Team held in re.
 */
package lv.zentabex.api.d.orientesanas;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.orientesanas.struct.Team;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This call saves team information.
 */
public class SaveTeam extends ApiMethod<Team> {

    /**
     * Team captain phone
     */
    public String captainPhone;
    /**
     * Team members invites
     */
    public Map<Integer, Integer> invites = new HashMap<>();
    /**
     * Team title
     */
    public String title = null;
    /**
     * Temp image id
     */
    @Nullable
    public Integer tmpImg = null;

    public SaveTeam() {
        super();
        this._T = 2162;
        this._CL = "D\\Orientesanas__SaveTeam";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new Team(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Team> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("captainPhone", this.captainPhone);
        // JSON object keys must be strings, so the invites map is rebuilt with each integer key
        // turned to text; for example, the map {3=7} is sent as {"3":7}.
        JSONObject invites_invitesSerialized = new JSONObject();
        for (Map.Entry<Integer, Integer> entry : this.invites.entrySet()) {
            invites_invitesSerialized.put(entry.getKey().toString(), entry.getValue());
        }
        json.put("invites", invites_invitesSerialized);
        json.put("title", this.title);
        // org.json's put removes the key when the value is null, so an unset title or tmpImg is
        // left out of the request rather than sent as JSON null.
        json.put("tmpImg", this.tmpImg);
        return json;
    }

}
