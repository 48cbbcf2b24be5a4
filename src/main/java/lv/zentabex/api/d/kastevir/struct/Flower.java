package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Flower extends Block {

    /**
     * Hides Block's noCheck. Block.init reads Block's copy, while init here reads this one.
     */
    public boolean noCheck = false;
    public Integer id;
    public String text;


    public Flower() {
        super();
        _T = 5727;
        _CL = "D\\Kastevir__Flower";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Flower(JSONObject json, boolean noCheck) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5727;
        _CL = "D\\Kastevir__Flower";
        // Block's noCheck stays true after construction. Only this class's flag governs the check
        // in init.
        this.noCheck = noCheck;
        init(json);
    }

    public Flower(JSONObject json) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5727;
        _CL = "D\\Kastevir__Flower";

        init(json);
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        if (!noCheck && json.has("_t") &&
                json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T +
                    "; Check your API SDK version!!!");
        }
        // A missing, null or non-numeric "id" becomes 0, so id is never null once init has read a
        // json.
        id = json.optInt("id");
        if (json.has("text") && !json.isNull("text")) {
            text = json.optString("text", null);
        }
    }

    public static Flower cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 5727) {
                return new Flower(json);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
        d.put("id", id);
        // A null text is left out of the output.
        d.put("text", text);
        return d;
    }

}
