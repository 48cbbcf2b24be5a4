/*
 * Block subtype holding a list of integers under "emojis". Construction reads Block's shared flags
 * with the tag check turned off, then sets this type's tag and runs Emoji.init. That init checks
 * "_t" and appends the array's entries, and toJSON writes them back as an array.
 */
package lv.zentabex.api.d.kastevir.struct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Emoji extends Block {

    public boolean noCheck = false;
    /**
     * The list starts empty, so it is never null unless reassigned, and toJSON always writes an
     * array.
     */
    public List<Integer> emojis = new ArrayList<>();


    public Emoji() {
        super();
        _T = 5736;
        _CL = "D\\Kastevir__Emoji";
    }

    /**
     * @param noCheck switches off the type check on "_t"
     */
    public Emoji(JSONObject json, boolean noCheck) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5736;
        _CL = "D\\Kastevir__Emoji";
        this.noCheck = noCheck;
        init(json);
    }

    public Emoji(JSONObject json) throws Exception {
        super();
        // base fields are read before _T is set to this type, so without the check
        super.noCheck = true;
        super.init(json);

        _T = 5736;
        _CL = "D\\Kastevir__Emoji";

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
        if (json.has("emojis") && !json.isNull("emojis")) {
            JSONArray ar = json.optJSONArray("emojis");
            for (int i = 0; i < ar.length(); i++) {
                // Entries are appended, not replaced. optInt turns a non-numeric element into 0,
                // so [3, "x"] adds 3 and 0.
                emojis.add(ar.optInt(i));
            }
        }
    }

    /**
     * Only this type's tag yields an Emoji. Any other tag gives null.
     */
    public static Emoji cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (json.has("_t")) {
            if (json.optInt("_t") == 5736) {
                return new Emoji(json);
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
        // An empty list still produces an empty "emojis" array rather than leaving the key out.
        JSONArray ar = new JSONArray();
        for (Integer i: emojis) ar.put(i);
        d.put("emojis", ar);
        return d;
    }

}
