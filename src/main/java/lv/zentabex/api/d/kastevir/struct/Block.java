/*
 * Base struct for the content blocks: it parses and writes the available and opened flags shared
 * by every subtype, and checks the "_t" tag on input. Its cast method picks the concrete subtype
 * from "_t". Subclasses call Block.init with the check turned off, then run their own init for
 * their own fields.
 */
package lv.zentabex.api.d.kastevir.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Block extends ApiStruct {

    public boolean noCheck;
    public Boolean available;
    public Boolean opened;

    public Block() {
        super();
        this.noCheck = false;
        _T = 5732;
        _CL = "D\\Kastevir__Block";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Block(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 5732;
        _CL = "D\\Kastevir__Block";
        this.noCheck = noCheck;
        init(json);
    }

    public Block(JSONObject json) throws Exception {
        super();
        noCheck = false;
        _T = 5732;
        _CL = "D\\Kastevir__Block";
        init(json);
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // The check fires only when "_t" is present and differs. An object without "_t" passes,
        // and noCheck skips the check entirely.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T +
                    "; Check your API SDK version!!!");
        }
        // isNull is true for a missing key as well as for JSON null, so either case leaves
        // available and opened null. A non-boolean value reads as false.
        available = !json.isNull("available") ? json.optBoolean("available") : null;
        opened = !json.isNull("opened") ? json.optBoolean("opened") : null;
    }

    /**
     * Dispatches on "_t" to the matching constructor, and each constructor checks the tag again. A
     * missing or unknown tag yields null rather than an exception. For example, "_t" 5727 gives a
     * Flower.
     */
    public static Block cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            switch (json.optInt("_t")) {
                case 5727:
                    return new Flower(json);
                case 5728:
                    return new Color(json);
                case 5743:
                    return new Prediction(json);
                case 5747:
                    return new Quiz(json);
                case 5749:
                    return new Tarot(json);
                case 5734:
                    return new lv.zentabex.api.d.kastevir.struct.Number(json);
                case 5736:
                    return new Emoji(json);
                case 5742:
                    return new Kitty(json);
                case 5729:
                    return new Spirit(json);
                case 5732:
                    return new Block(json);
                case 5735:
                    return new RandomGuy(json);
            }
        }
        return null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject d = super.toJSON();
        d.put("_t", _T);
        d.put("available", available);
        d.put("opened", opened);
        return d;
    }

}
