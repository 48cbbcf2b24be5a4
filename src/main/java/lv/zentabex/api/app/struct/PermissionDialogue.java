/*
 * Parses a confirmed flag, a list of string flags and a list of Permission objects from JSON, each
 * nested entry built by the Permission constructor. toJSON rebuilds both arrays element by
 * element. cast filters on "_t", and init throws on a mismatched code unless noCheck is set.
 */
package lv.zentabex.api.app.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionDialogue extends ApiStruct {

    public Boolean confirmed;
    public boolean noCheck = false;
    /**
     * Both lists start empty and init only appends to them, so calling init twice on the same
     * object doubles the entries.
     */
    public List<String> flags = new ArrayList<>();
    public List<Permission> permissions = new ArrayList<>();


    public PermissionDialogue() {
        _T = 4587;
        _CL = "App__PermissionDialogue";
    }

    public PermissionDialogue(JSONObject json, boolean noCheck)
            throws Exception {
        _T = 4587;
        _CL = "App__PermissionDialogue";
        this.noCheck = noCheck;
        init(json);
    }
    
    public PermissionDialogue(JSONObject json) throws Exception {
        _T = 4587;
        _CL = "App__PermissionDialogue";
        init(json);
    }

    public static PermissionDialogue cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) {
            return null;
        }
        if (json.optInt("_t") != 4587) {
            return null;
        }
        return new PermissionDialogue(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if (!noCheck && json.has("_t")
          && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        this.confirmed = json.isNull("confirmed") ? null : json.optBoolean("confirmed");
        if (json.has("flags") && !json.isNull("flags")) {
            JSONArray jsonArray = json.optJSONArray("flags");
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString turns a number or boolean element into its text form, so flags always
                // holds strings.
                this.flags.add(jsonArray.optString(i, null));
            }
        }
        if (json.has("permissions") && !json.isNull("permissions")) {
            JSONArray jsonArray = json.optJSONArray("permissions");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element goes to the Permission constructor, not Permission.cast, so entries
                // need no "_t"; a non-object element yields a Permission with all fields unset,
                // and an element carrying a different "_t" throws out of init.
                this.permissions.add(
                        new Permission(jsonArray.optJSONObject(i))
                );
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("confirmed", confirmed);
        // Both arrays are written even when empty, so a default-constructed object still emits
        // "flags":[] and "permissions":[] while the null confirmed key is dropped.
        JSONArray jsonArray = new JSONArray();
        for (String str : flags) {
            jsonArray.put(str);
        }
        json.put("flags", jsonArray);
        jsonArray = new JSONArray();
        for (Permission o : permissions) {
            jsonArray.put(o.toJSON());
        }
        json.put("permissions", jsonArray);
        return json;
    }
}
