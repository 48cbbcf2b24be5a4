/*
 * Reply structure with type code 5009, combining a list of Pic images, an optional say Item and a
 * nullable "shared" flag. init checks "_t", then reads images, say and shared in that order.
 * toJSON writes the same three keys back.
 */
package lv.zentabex.api.d.zentabex16.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Pic;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    public Item say;
    public Boolean shared;
    public boolean noCheck = false;
    /**
     * Only appended to by init, so calling init twice on one object duplicates the images.
     */
    public List<Pic> images = new ArrayList();

    public Counters() {
        this._T = 5009;
        this._CL = "D\\Zentabex16__Counters";
    }

    public static Counters cast(JSONObject jSONObject) throws Exception {
        if (jSONObject != null && jSONObject.has("_t")) {
            return jSONObject.optInt("_t") != 5009 ? null : new Counters(jSONObject);
        } else {
            return null;
        }
    }

    public void init(JSONObject jSONObject) throws Exception {
        if (jSONObject == null) {
            return;
        }

        // No check runs when noCheck is true or "_t" is absent. "_t": 4323, the zentabex15 code,
        // throws here.
        if (!noCheck && jSONObject.has("_t") && jSONObject.optInt("_t") != this._T) {
            throw new Exception(
                new StringBuilder().append("Undefined type ").append(this._T).append("; Check your API SDK version!!!").toString()
            );
        }

        // A missing or null "images" key leaves the list empty.
        if (jSONObject.has("images") && !jSONObject.isNull("images")) {
            JSONArray jSONArray = jSONObject.optJSONArray("images");

            for (int i = 0; i < jSONArray.length(); i++) {
                this.images.add(new Pic(jSONArray.optJSONObject(i)));
            }
        }

        if (jSONObject.has("say") && !jSONObject.isNull("say")) {
            // Uses the say package's Item, not zentabex15's. That nested object is parsed by its
            // own constructor, which may apply its own checks.
            this.say = new Item(jSONObject.optJSONObject("say"));
        }
        // A missing or null "shared" gives null, while a present boolean keeps its value.
        this.shared = jSONObject.isNull("shared") ? null : Boolean.valueOf(jSONObject.optBoolean("shared"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        JSONArray jSONArray = new JSONArray();

        // The images array is always written, as [] when the list is empty.
        for (Pic pic : this.images) jSONArray.put(pic.toJSON());

        jSONObject.put("images", jSONArray);
        // A null say is put as null, so the "say" key is removed from the output instead of being
        // written as JSON null.
        if (this.say == null) {
            jSONObject.put("say", this.say);
        } else {
            jSONObject.put("say", this.say.toJSON());
        }
        jSONObject.put("shared", this.shared);
        return jSONObject;
    }
    /**
     * noCheck covers only this object's "_t". The nested Pic and say Item objects are built with
     * their one-argument constructors.
     */
    public Counters(JSONObject jSONObject, boolean noCheck) throws Exception {
        this._T = 5009;
        this._CL = "D\\Zentabex16__Counters";
        this.noCheck = noCheck;
        init(jSONObject);
    }

    public Counters(JSONObject jSONObject) throws Exception {
        this._T = 5009;
        this._CL = "D\\Zentabex16__Counters";
        init(jSONObject);
    }
}
