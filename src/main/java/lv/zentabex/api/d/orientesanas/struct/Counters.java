/*
 * Holds a snapshot of game and team state read from JSON: flags, times, counts, a team id and
 * rank, and a float list for the last point. init maps each JSON key to one field, giving null for
 * missing flags but 0 for missing counts and times. toJSON writes every field back under the same
 * key. As in the sibling structs, the constructors set "_t" before init, and cast returns null on
 * a mismatched type.
 */
package lv.zentabex.api.d.orientesanas.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {

    public Boolean finishAlert = null;
    public Boolean finished = null;
    public Integer gameTime = null;
    @Nullable
    public Boolean hasMapon = null;
    public Boolean inTeam = null;
    public Integer invitations = null;
    /**
     * init appends to this list rather than replacing it, so reading into the same object twice
     * doubles its points.
     */
    public List<Float> lastPoint = new ArrayList<>();
    public Integer registrationEndTime = null;
    public Boolean registrationOpen = null;
    public Integer registrationTime = null;
    @Nullable
    public Integer teamID = null;
    @Nullable
    public String teamRank = null;
    public Boolean unsubscribed = null;
    public Integer waitTime = null;
    public boolean noCheck = false;

    public Counters() {
        super();
        this._T = 2150;
        this._CL = "D\\Orientesanas__Counters";
    }

    public Counters(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2150;
        this._CL = "D\\Orientesanas__Counters";
        this.noCheck = noCheck;
        init(apistruct);
    }

    public Counters(JSONObject apistruct) throws Exception {
        super();
        this._T = 2150;
        this._CL = "D\\Orientesanas__Counters";
        init(apistruct);
    }

    public static Counters cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2150)
            return null;
        return new Counters(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // isNull is also true for a missing key, so an absent "finishAlert" gives null. A present
        // value that optBoolean cannot read as a boolean gives false.
        this.finishAlert = apistruct.isNull("finishAlert") ? null : apistruct.optBoolean("finishAlert");
        this.finished = apistruct.isNull("finished") ? null : apistruct.optBoolean("finished");
        // optInt never returns null, so a missing "gameTime" reads as 0 and cannot be told apart
        // from a real 0. The other Integer fields read the same way, except teamID.
        this.gameTime = apistruct.optInt("gameTime");
        this.hasMapon = apistruct.isNull("hasMapon") ? null : apistruct.optBoolean("hasMapon");
        this.inTeam = apistruct.isNull("inTeam") ? null : apistruct.optBoolean("inTeam");
        this.invitations = apistruct.optInt("invitations");
        if (apistruct.has("lastPoint") && !apistruct.isNull("lastPoint")) {
            Object object_lastpoint = apistruct.optJSONArray("lastPoint");
            JSONArray lastpoint_temp = (JSONArray) object_lastpoint;
            for (int i = 0; i < lastpoint_temp.length(); i++) {
                // Each element is narrowed to float, and optDouble(i, 0) stores 0 for an element
                // that is not a number; for example, [56.9, 24.1, "x"] becomes [56.9f, 24.1f,
                // 0.0f].
                lastPoint.add((float) lastpoint_temp.optDouble(i, 0));
            }
        }
        this.registrationEndTime = apistruct.optInt("registrationEndTime");
        this.registrationOpen = apistruct.isNull("registrationOpen") ? null : apistruct.optBoolean("registrationOpen");
        this.registrationTime = apistruct.optInt("registrationTime");
        // Unlike the other Integer fields, teamID is guarded by isNull, so a missing team id stays
        // null instead of becoming 0.
        this.teamID = apistruct.isNull("teamID") ? null : apistruct.optInt("teamID");
        if (apistruct.has("teamRank") && !apistruct.isNull("teamRank"))
            this.teamRank = apistruct.optString("teamRank", null);
        this.unsubscribed = apistruct.isNull("unsubscribed") ? null : apistruct.optBoolean("unsubscribed");
        this.waitTime = apistruct.optInt("waitTime");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("finishAlert", this.finishAlert);
        json.put("finished", this.finished);
        json.put("gameTime", this.gameTime);
        json.put("hasMapon", this.hasMapon);
        json.put("inTeam", this.inTeam);
        json.put("invitations", this.invitations);
        // The list is written as a JSON array in stored order; an empty list writes an empty array
        // rather than leaving the key out.
        JSONArray lastPoint_lastPointSerialized = new JSONArray();
        for (Float lastPoint_lastPointSerializedElement : this.lastPoint) {
            lastPoint_lastPointSerialized.put(lastPoint_lastPointSerializedElement);
        }
        json.put("lastPoint", lastPoint_lastPointSerialized);
        json.put("registrationEndTime", this.registrationEndTime);
        json.put("registrationOpen", this.registrationOpen);
        json.put("registrationTime", this.registrationTime);
        // Null fields such as teamID or teamRank are dropped by put, so the output omits them
        // rather than writing JSON null.
        json.put("teamID", this.teamID);
        json.put("teamRank", this.teamRank);
        json.put("unsubscribed", this.unsubscribed);
        json.put("waitTime", this.waitTime);
        return json;
    }

}
