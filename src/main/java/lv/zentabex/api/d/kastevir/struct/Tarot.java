/*
 * Maps a tarot card, with its inverted flag, picked number, name and description, between this
 * object and a JSON object tagged 5749. Values arrive through init after the parent's init has
 * run, and toJSON writes them after the parent's fields. cast returns null unless the tag is 5749.
 */
package lv.zentabex.api.d.kastevir.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tarot card block.
 */
@SuppressWarnings({"RedundantCast", "WeakerAccess", "RedundantSuppression"})
public class Tarot extends Block {

    /**
     * Whether the card is inverted
     */
    public Boolean invert;

    /**
     * Selected card number
     */
    public Integer pick;

    /**
     * Card description
     */
    public String text;

    /**
     * Card name
     */
    public String title;

    public boolean noCheck = false;

    public Tarot() {
        this._T = 5749;
        this._CL = "D\\Kastevir__Tarot";
    }

    public Tarot(JSONObject json, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5749;
        this._CL = "D\\Kastevir__Tarot";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Tarot(JSONObject json) throws Exception {
        super.noCheck = true;
        super.init(json);
        this._T = 5749;
        this._CL = "D\\Kastevir__Tarot";
        this.init(json);
    }

    public static Tarot cast(JSONObject json) throws Exception {
        Tarot o = null;
        if( json != null && json.has("_t")) {
            if (json.optInt("_t") != 5749) {
                return null;
            }
            o = new Tarot(json);
        }
        return o;
    }

    @Override
    public void init(JSONObject json) throws Exception {
        if( json == null ) return;
        if( !this.noCheck && json.has("_t") && json.optInt("_t") != this._T ) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        // invert has three states: null when the key is missing or JSON null, otherwise true or
        // false from optBoolean, where an unreadable value becomes false.
        this.invert = json.isNull("invert") ? null : (Boolean) json.optBoolean("invert");
        // pick is 0 when absent, so a stored 0 cannot be told apart from a missing value.
        this.pick = (Integer) json.optInt("pick");
        // text and title keep their earlier values unless the JSON holds a non-null value for
        // them.
        if( json.has("text") && json.isNull("text") == false ) {
            this.text = json.optString("text", null);
        }
        if( json.has("title") && json.isNull("title") == false ) {
            this.title = json.optString("title", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t",           this._T);
        // org.json drops null fields from the output rather than writing them as null, for example
        // invert read from a missing key.
        json.put("invert",       this.invert);
        json.put("pick",         this.pick);
        json.put("text",         this.text);
        json.put("title",        this.title);
        return json;
    }
}
