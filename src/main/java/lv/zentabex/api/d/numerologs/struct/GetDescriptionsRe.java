/*
 * Holds a response record of text values, a paid flag and an integer-keyed text map, and moves it
 * between this object and an org.json JSONObject under type id 179. The constructors create the
 * map and set the id before init reads the JSON. cast adds a gate that builds an instance only
 * when "_t" is present and equals 179. toJSON writes the same keys back, with the map as an object
 * keyed by number strings.
 */
package lv.zentabex.api.d.numerologs.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDescriptionsRe extends ApiStruct {
    /**
     * Text fields stay null when their key is missing or JSON null, because init assigns them only
     * when the key holds a value. optString stores a non-string value, such as the number 5, as
     * its string form "5".
     */
    public String aktivie;
    public String apzina_gar;
    public String apzina_liet;
    public String apzina_rom;
    public String energy;
    public String karma_gar;
    public String karma_liet;
    public String karma_rom;
    /**
     * Filled by init either from a JSON object with numeric string keys or from a JSON array,
     * where the array index becomes the key. Every constructor creates it before init runs.
     */
    public Map<Integer, String> kvadrats;
    public String merkis;
    public Boolean paid;
    public String vards_gar;
    public String vards_lidzsk;
    public String vards_liet;
    public String vards_patsk;
    public String vards_rom;

    /**
     * When true, init skips the "_t" comparison. It must be set before init runs, which the
     * two-argument constructor does.
     */
    public boolean noCheck = false;

    /**
     * Copies values from obj into the fields and leaves a field untouched when its key is absent;
     * a null obj leaves the object as constructed. Entries are added to kvadrats rather than
     * replacing it, so a second call merges into what the first left.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        // A "_t" that differs from this instance's type id throws unless noCheck is set. A missing
        // "_t" passes.
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (obj.has("aktivie") && !obj.isNull("aktivie")) aktivie = obj.optString("aktivie", null);
        if (obj.has("apzina_gar") && !obj.isNull("apzina_gar")) apzina_gar = obj.optString("apzina_gar", null);
        if (obj.has("apzina_liet") && !obj.isNull("apzina_liet")) apzina_liet = obj.optString("apzina_liet", null);
        if (obj.has("apzina_rom") && !obj.isNull("apzina_rom")) apzina_rom = obj.optString("apzina_rom", null);
        if (obj.has("energy") && !obj.isNull("energy")) energy = obj.optString("energy", null);
        if (obj.has("karma_gar") && !obj.isNull("karma_gar")) karma_gar = obj.optString("karma_gar", null);
        if (obj.has("karma_liet") && !obj.isNull("karma_liet")) karma_liet = obj.optString("karma_liet", null);
        if (obj.has("karma_rom") && !obj.isNull("karma_rom")) karma_rom = obj.optString("karma_rom", null);
        if (obj.has("kvadrats") && !obj.isNull("kvadrats")) {
            Object listObj = obj.opt("kvadrats");
            if (listObj instanceof JSONObject) {
                JSONObject listJson = (JSONObject)listObj;
                for(Iterator<String> i = listJson.keys(); i.hasNext();) {
                    String key = i.next();
                    // Key "3" maps to 3. Integer.parseInt throws NumberFormatException for a
                    // non-numeric key such as "a", which ends init partway through.
                    kvadrats.put(Integer.parseInt(key), listJson.optString(key, null));
                }
            } else if (listObj instanceof JSONArray) {
                JSONArray listJson = (JSONArray)listObj;
                // An array fills keys from 0, so ["x","y"] maps 0 to "x" and 1 to "y".
                for(int i = 0; i < listJson.length(); i ++) {
                    kvadrats.put(i, listJson.optString(i, null));
                }
            }
        }
        if (obj.has("merkis") && !obj.isNull("merkis")) merkis = obj.optString("merkis", null);
        // JSONObject.isNull is true both for a missing key and for JSON null, so either gives
        // null. Any value other than a boolean or the strings true and false becomes false through
        // optBoolean.
        paid = obj.isNull("paid") ? null : Boolean.valueOf(obj.optBoolean("paid"));
        if (obj.has("vards_gar") && !obj.isNull("vards_gar")) vards_gar = obj.optString("vards_gar", null);
        if (obj.has("vards_lidzsk") && !obj.isNull("vards_lidzsk")) vards_lidzsk = obj.optString("vards_lidzsk", null);
        if (obj.has("vards_liet") && !obj.isNull("vards_liet")) vards_liet = obj.optString("vards_liet", null);
        if (obj.has("vards_patsk") && !obj.isNull("vards_patsk")) vards_patsk = obj.optString("vards_patsk", null);
        if (obj.has("vards_rom") && !obj.isNull("vards_rom")) vards_rom = obj.optString("vards_rom", null);
    }

    /**
     * The map is created before anything can add to it. _T is set to 179 so that the check in init
     * and the "_t" written by toJSON use that id.
     */
    public GetDescriptionsRe() {
        super();
        kvadrats = new HashMap<Integer, String>();
        _T = 179;
        _CL = "D\\Numerologs__GetDescriptionsRe";
    }

    /**
     * Sets noCheck before calling init, so a "_t" that does not match is accepted.
     */
    public GetDescriptionsRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        kvadrats = new HashMap<Integer, String>();
        _T = 179;
        _CL = "D\\Numerologs__GetDescriptionsRe";
        this.noCheck = noCheck;
        init(json);
    }

    public GetDescriptionsRe(JSONObject json) throws Exception {
        super();
        kvadrats = new HashMap<Integer, String>();
        _T = 179;
        _CL = "D\\Numerologs__GetDescriptionsRe";
        init(json);
    }

    /**
     * Returns null for a null obj, for one without "_t", and when "_t" is not 179. Only a matching
     * id builds an instance, and it goes through the checking constructor.
     */
    public static GetDescriptionsRe cast(JSONObject obj) throws Exception {
        GetDescriptionsRe res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 179) return null;
            else res = new GetDescriptionsRe(obj);
        }
        return res;
    }

    /**
     * Starts from the base class JSON, then adds "_t" and each field. org.json's put removes the
     * key when the value is null, so null fields are left out rather than written as JSON null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("aktivie", aktivie);
        obj.put("apzina_gar", apzina_gar);
        obj.put("apzina_liet", apzina_liet);
        obj.put("apzina_rom", apzina_rom);
        obj.put("energy", energy);
        obj.put("karma_gar", karma_gar);
        obj.put("karma_liet", karma_liet);
        obj.put("karma_rom", karma_rom);
        {
            // The map is always written as an object, even when it was read from an array, so keys
            // come out as strings such as "0". An empty map gives {}.
            JSONObject listJson = new JSONObject();
            for(Map.Entry<Integer, String> entry : kvadrats.entrySet()) {
                listJson.put(entry.getKey().toString(), entry.getValue());
            }
            obj.put("kvadrats", listJson);
        }
        obj.put("merkis", merkis);
        obj.put("paid", paid);
        obj.put("vards_gar", vards_gar);
        obj.put("vards_lidzsk", vards_lidzsk);
        obj.put("vards_liet", vards_liet);
        obj.put("vards_patsk", vards_patsk);
        obj.put("vards_rom", vards_rom);
        return obj;
    }
}
