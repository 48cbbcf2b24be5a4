/*
 * Holds a list of message strings read from and written to a JSON object tagged 5743. Building
 * from JSON runs the parent's init first and then this init, which appends each array element to
 * messages. toJSON builds a new JSON array from the list on every call.
 */
package lv.zentabex.api.d.kastevir.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prediction block with a list of messages.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Prediction extends Block {

    /**
     * Messages
     */
    public List<String> messages = new ArrayList<>();

    public boolean noCheck = false;

    public Prediction() {
        this._T = 5743;
        this._CL = "D\\Kastevir__Prediction";
    }

    public Prediction(JSONObject json, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5743;
        this._CL = "D\\Kastevir__Prediction";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Prediction(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5743;
        this._CL = "D\\Kastevir__Prediction";
        this.init(json);
    }

    public static Prediction cast(JSONObject json) throws Exception {
        Prediction o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5743) {
                return null;
            }
            o = new Prediction(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // Messages are appended, not replaced, so a second init on the same object adds the
        // array's elements after the existing ones. A missing or null "messages" leaves the list
        // as it is.
        if( json.has("messages") && json.isNull("messages") == false) {
            JSONArray jsonList = json.optJSONArray("messages");
            for (int i = 0; i < jsonList.length(); i++) {
                // optString with a null default gives null for a JSON null element and turns
                // numbers or booleans into text, so ["hi", 3] adds "hi" and "3".
                this.messages.add(jsonList.optString(i, null));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        JSONArray jsonList = new JSONArray();
        for (String element : this.messages) {
            jsonList.put( element );
        }
        json.put("messages",     jsonList);
        return json;
    }
}
