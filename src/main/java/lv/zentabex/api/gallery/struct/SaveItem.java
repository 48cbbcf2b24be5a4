/*
 * Maps between a JSON object tagged with type 296 and the data for saving one item: description,
 * pid, placeId and the users tagged with it. cast returns null unless "_t" is 296. The
 * constructors run init, which reads the optional strings only when present and non-null and
 * appends each "withUsers" entry as a WithItem. toJSON drops null strings and writes withUsers as
 * an array in every case.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.WithItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveItem extends ApiStruct {

    /**
     * When true, init skips the "_t" comparison, so input carrying a different tag is read anyway.
     */
    public boolean noCheck = false;

    @Nullable
    public String description;
    public Integer pid;
    @Nullable
    public String placeId;
    /**
     * withUsers starts as an empty list; a null one is serialized as an empty array.
     */
    @Nullable
    public List<WithItem> withUsers = new ArrayList<WithItem>();

    public SaveItem() {
        this._T = 296;
        this._CL = "Gallery__SaveItem";
    }

    public SaveItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 296;
        this._CL = "Gallery__SaveItem";
        this.noCheck = noCheck;
        init(json);
    }

    public SaveItem(JSONObject json) throws Exception {
        super();
        this._T = 296;
        this._CL = "Gallery__SaveItem";
        init(json);
    }

    public static SaveItem cast(JSONObject json) throws Exception {
        if (json == null || !json.has("_t"))
            return null;

        if (json.optInt("_t") != 296)
            return null;

        return new SaveItem(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null)
            return;

        // Untagged input is accepted; a differing tag throws, and its message reports this
        // struct's own tag, 296.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        if (json.has("description") && !json.isNull("description")) {
            // After the null check, optString returns the value as text, so a numeric description
            // such as 12 becomes "12".
            this.description = json.optString("description", null);
        }

        // A missing or non-numeric "pid" becomes 0, not null.
        this.pid = json.optInt("pid");

        if (json.has("placeId") && !json.isNull("placeId")) {
            this.placeId = json.optString("placeId", null);
        }

        if (json.has("withUsers") && !json.isNull("withUsers")) {
            JSONArray jArray = json.optJSONArray("withUsers");
            for (int i = 0; i < jArray.length(); i++) {
                // Entries are appended in array order after any already in the list.
                withUsers.add(new WithItem(jArray.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // A null description or placeId is removed by put, so those keys are left out of the
        // output.
        json.put("description", this.description);

        json.put("pid", this.pid);

        json.put("placeId", this.placeId);

        JSONArray withUsersJson = new JSONArray();
        if (withUsers != null) for (WithItem temp : withUsers) {
            withUsersJson.put(temp.toJSON());
        }
        json.put("withUsers", withUsersJson);

        return json;
    }

}
