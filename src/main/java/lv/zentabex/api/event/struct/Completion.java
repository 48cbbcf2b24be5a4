/*
 * Holds eight set-or-not flags and an integer percent read from a JSON object tagged with "_t"
 * 3437, and writes them back in the same shape. Admin parses its "completion" member through the
 * one-argument constructor, so on that path the tag is always checked. cast returns null for a
 * null object, a missing tag or a different one.
 */
package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Completion extends ApiStruct {

    public Boolean hasSetAge;
    public Boolean hasSetDescription;
    public Boolean hasSetOrganizers;
    public Boolean hasSetParticipants;
    public Boolean hasSetPicture;
    public Boolean hasSetPublic;
    public Boolean hasSetSponsors;
    public Boolean hasSetTickets;
    public Integer percent;

    public boolean noCheck = false;

    public Completion() {
        this._T = 3437;
        this._CL = "Event__Completion";
    }

    public Completion(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3437;
        this._CL = "Event__Completion";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Completion(JSONObject obj) throws Exception {
        this._T = 3437;
        this._CL = "Event__Completion";
        this.init(obj);
    }

    public static Completion cast(JSONObject obj) throws Exception {
        Completion result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3437)
                result = new Completion(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        // An absent "_t" passes. A present tag other than 3437 throws, including a non-numeric
        // one, which reads as 0.
        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // Each flag is null when its key is absent or JSON null. Any other value that optBoolean
        // cannot read as a boolean becomes false.
        this.hasSetAge = obj.isNull("hasSetAge") ? null : obj.optBoolean("hasSetAge");

        this.hasSetDescription = obj.isNull("hasSetDescription") ? null : obj.optBoolean("hasSetDescription");

        this.hasSetOrganizers = obj.isNull("hasSetOrganizers") ? null : obj.optBoolean("hasSetOrganizers");

        this.hasSetParticipants = obj.isNull("hasSetParticipants") ? null : obj.optBoolean("hasSetParticipants");

        this.hasSetPicture = obj.isNull("hasSetPicture") ? null : obj.optBoolean("hasSetPicture");

        this.hasSetPublic = obj.isNull("hasSetPublic") ? null : obj.optBoolean("hasSetPublic");

        this.hasSetSponsors = obj.isNull("hasSetSponsors") ? null : obj.optBoolean("hasSetSponsors");

        this.hasSetTickets = obj.isNull("hasSetTickets") ? null : obj.optBoolean("hasSetTickets");

        // optInt yields 0 when percent is missing, so 0 and absent look the same afterwards.
        this.percent = obj.optInt("percent");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        // Null flags vanish from the output because put with null removes the key. After init,
        // percent is never null, so it is always written.
        obj.put("_t", this._T);
        obj.put("hasSetAge", this.hasSetAge);
        obj.put("hasSetDescription", this.hasSetDescription);
        obj.put("hasSetOrganizers", this.hasSetOrganizers);
        obj.put("hasSetParticipants", this.hasSetParticipants);
        obj.put("hasSetPicture", this.hasSetPicture);
        obj.put("hasSetPublic", this.hasSetPublic);
        obj.put("hasSetSponsors", this.hasSetSponsors);
        obj.put("hasSetTickets", this.hasSetTickets);
        obj.put("percent", this.percent);

        return obj;
    }
}
