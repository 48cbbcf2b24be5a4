package lv.zentabex.api.d.zvaigznaji.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class WithRe extends ApiStruct {
    //region Fields
    public Integer pgs;
    public List<User> users = new ArrayList<>();
    //endregion
    public boolean noCheck = false;
    //region Constructors
    {
        _T = 681;
        _CL = "D\\Zvaigznaji__WithRe";
    }


    /**
      Nepieciešams, lai izveidotu tukšu objektu.
      @api
    */
    public WithRe() {
        super();
    }

    /**
     *
     * @param json objekta dati
     * @param noCheck nepārbaudīt tipu
     * @throws Exception String
     */
    public WithRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        // Must be set before init runs, because init reads noCheck.
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * @param json objekta dati
     * @throws Exception String
     * @api
     */
    public WithRe(JSONObject json) throws Exception {
        super();
        init(json);
    }
    //endregion

    /**
     * Lietot, ja nav pārliecības, vai {@link JSONObject} ir pareizais tips!
     * @param json objekts {@link JSONObject}
     * @return <b>WithRe</b> vai <b>null</b>, ja iepriekš minētā objekta tipa kods neatbilst šīs klases tipa kodam
     * @api
     */
    public static WithRe cast(JSONObject json) throws Exception {
        if (json != null && json.has("_t")) {
            // This literal must stay equal to the _T set above.
            if (json.optInt("_t") != 681) {
                return null;
            }
            return new WithRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T)
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");

        // A missing or non-numeric pgs becomes 0, not null.
        pgs = json.optInt("pgs");
        // init appends to the current list without clearing it, so a second call adds entries
        // rather than replacing them.
        if (json.has("users") && !json.isNull("users")) {
            JSONArray jsonarray = json.optJSONArray("users");
            for (int i = 0; i < jsonarray.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and whatever
                // User.cast returns is added as is.
                users.add(User.cast(jsonarray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("pgs", pgs);
        JSONArray newArray = new JSONArray();
        for (User res : users) {
            newArray.put(res.toJSON());
        }
        // users is always written, as an empty array when the list is empty.
        json.put("users", newArray);
        return json;
    }
}
