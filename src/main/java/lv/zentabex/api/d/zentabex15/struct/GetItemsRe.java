/*
 * Reply structure with type code 4321 wrapping a list of Item entries. init checks "_t", then
 * appends one Item per element of the "items" array. toJSON rebuilds that array from the list.
 * cast returns an instance only for "_t" 4321.
 */
package lv.zentabex.api.d.zentabex15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetItemsRe extends ApiStruct {
    public boolean noCheck = false;
    /**
     * Starts empty, and init only appends. A second init on the same object therefore adds its
     * items after the existing ones.
     */
    public List<Item> items = new ArrayList();

    public GetItemsRe() {
        this._T = 4321;
        this._CL = "D\\Zentabex15__GetItemsRe";
    }

    public static GetItemsRe cast(JSONObject jSONObject) throws Exception {
        if (jSONObject != null && jSONObject.has("_t")) {
            return jSONObject.optInt("_t") != 4321 ? null : new GetItemsRe(jSONObject);
        } else {
            return null;
        }
    }

    public void init(JSONObject jSONObject) throws Exception {
        if (jSONObject == null) {
            return;
        }

        // Skipped when noCheck is set or "_t" is missing. A reply with "_t": 4320 throws before
        // any item is read.
        if (!noCheck && jSONObject.has("_t") && jSONObject.optInt("_t") != this._T) {
            throw new Exception(
                new StringBuilder().append("Undefined type ").append(this._T).append("; Check your API SDK version!!!").toString()
            );
        }

        // A missing or null "items" key leaves the list empty rather than failing.
        if (jSONObject.has("items") && !jSONObject.isNull("items")) {
            JSONArray jSONArray = jSONObject.optJSONArray("items");

            for (int i = 0; i < jSONArray.length(); i++) {
                // A non-object element gives null from optJSONObject. Item's init returns early on
                // null, so that entry becomes an Item with every field null.
                this.items.add(new Item(jSONArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        jSONObject.put("_t", this._T);
        JSONArray jSONArray = new JSONArray();

        // Each entry is serialised by its own toJSON. An empty list still writes "items": []
        // rather than omitting the key.
        for (Item item : this.items) jSONArray.put(item.toJSON());

        jSONObject.put("items", jSONArray);
        return jSONObject;
    }

    /**
     * noCheck applies only to this object. The entries are built with Item's one-argument
     * constructor, so each element's own "_t" is still checked against 4320.
     */
    public GetItemsRe(JSONObject jSONObject, boolean noCheck) throws Exception {
        this._T = 4321;
        this._CL = "D\\Zentabex15__GetItemsRe";
        this.noCheck = noCheck;
        init(jSONObject);
    }

    public GetItemsRe(JSONObject jSONObject) throws Exception {
        this._T = 4321;
        this._CL = "D\\Zentabex15__GetItemsRe";
        init(jSONObject);
    }
}
