/*
 * Maps a JSON object tagged with "_t" 3428 onto nullable flags, two counts and a nested
 * Completion, and writes them back in the same shape. Callers either build it from a JSONObject,
 * where the constructor always runs init, or use cast. cast returns null instead of building when
 * the tag is missing or different. init checks the tag before it reads any field.
 */
package lv.zentabex.api.event.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Admin extends ApiStruct {

    public Completion completion;
    public Boolean hasActual;
    public Boolean hasBadge;
    public Boolean isAdmin;
    public Integer unreadEventCount;
    public Integer unreadMailCount;

    /**
     * When true, init skips the tag check. Only the two-argument constructor sets it, and it does
     * so before calling init.
     */
    public boolean noCheck = false;

    public Admin() {
        this._T = 3428;
        this._CL = "Event__Admin";
    }

    public Admin(JSONObject obj, boolean noStrictTypes) throws Exception {
        this._T = 3428;
        this._CL = "Event__Admin";
        this.noCheck = noStrictTypes;
        this.init(obj);
    }

    public Admin(JSONObject obj) throws Exception {
        this._T = 3428;
        this._CL = "Event__Admin";
        this.init(obj);
    }

    /**
     * Returns null for a null object, a missing "_t" or any other tag value. A match goes through
     * the strict one-argument constructor, which cannot fail the tag check because the tag was
     * just compared.
     */
    public static Admin cast(JSONObject obj) throws Exception {
        Admin result = null;

        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3428)
                result = new Admin(obj);
        }

        return result;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null)
            return;

        // Throws only when "_t" is present and differs. An object without "_t" passes, and a
        // non-numeric tag reads as 0 and fails.
        if(!this.noCheck)
            if(obj.has("_t"))
                if(obj.optInt("_t") != this._T)
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A non-object value here makes optJSONObject return null, so Completion's init returns at
        // once and leaves an empty Completion. The nested object is always checked strictly,
        // whatever this object's noCheck is.
        if(obj.has("completion") && !obj.isNull("completion"))
            this.completion = new Completion(obj.optJSONObject("completion"));

        // isNull is also true for an absent key, so a missing flag stays null rather than becoming
        // false.
        this.hasActual = obj.isNull("hasActual") ? null : obj.optBoolean("hasActual");

        this.hasBadge = obj.isNull("hasBadge") ? null : obj.optBoolean("hasBadge");

        this.isAdmin = obj.isNull("isAdmin") ? null : obj.optBoolean("isAdmin");

        // optInt gives 0 for a missing or unreadable count, so unlike the flags these are never
        // null after init.
        this.unreadEventCount = obj.optInt("unreadEventCount");

        this.unreadMailCount = obj.optInt("unreadMailCount");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", this._T);
        // JSONObject.put with a null value removes the key, so a null completion, flag or count is
        // left out of the output.
        if(this.completion == null)
            obj.put("completion", this.completion);
        else
            obj.put("completion", this.completion.toJSON());
        obj.put("hasActual", this.hasActual);
        obj.put("hasBadge", this.hasBadge);
        obj.put("isAdmin", this.isAdmin);
        obj.put("unreadEventCount", this.unreadEventCount);
        obj.put("unreadMailCount", this.unreadMailCount);

        return obj;
    }
}
