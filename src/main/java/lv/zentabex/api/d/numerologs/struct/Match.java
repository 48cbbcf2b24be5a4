/*
 * Describes one matched user with a set of integer values, a float overall score, a wink flag and
 * a nested UserDefault, and converts it to and from JSON under type id 2314. init reads every
 * integer through optInt, so missing numbers become 0, while the nested user is built only when
 * present. toJSON writes every field after "_t", and cast builds an instance only when "_t"
 * matches.
 */
package lv.zentabex.api.d.numerologs.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Match extends ApiStruct {
    public Integer aktivie_cip;
    public Integer attieksmes_cip;
    public Integer deviguma_cip;
    public Integer energijas_cip;
    public Integer gimenes_cip;
    public Integer intucijas_cip;
    public Integer milestibas_cip;
    public Integer naudas_cip;
    public Float overallMatch;
    public Integer potenciala_cip;
    public Integer pranas_cip;
    public UserDefault user;
    public Integer vards_2_gar_cip;
    public Integer vards_2_rom_cip;
    public Integer vards_bus_cip;
    public Integer vards_gar_cip;
    public Integer vards_rom_cip;
    public Boolean winked;

    /**
     * When true, init accepts any "_t". Only the two-argument constructor sets it before parsing.
     */
    public boolean noCheck = false;

    /**
     * Each Integer field is overwritten on every call, and missing or non-numeric values become 0.
     * Unlike the text-style fields elsewhere, these never stay null after init.
     */
    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            if (obj.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        aktivie_cip = Integer.valueOf(obj.optInt("aktivie_cip"));
        attieksmes_cip = Integer.valueOf(obj.optInt("attieksmes_cip"));
        deviguma_cip = Integer.valueOf(obj.optInt("deviguma_cip"));
        energijas_cip = Integer.valueOf(obj.optInt("energijas_cip"));
        gimenes_cip = Integer.valueOf(obj.optInt("gimenes_cip"));
        intucijas_cip = Integer.valueOf(obj.optInt("intucijas_cip"));
        milestibas_cip = Integer.valueOf(obj.optInt("milestibas_cip"));
        naudas_cip = Integer.valueOf(obj.optInt("naudas_cip"));
        // The double is narrowed to float and defaults to 0.0 when the key is missing.
        overallMatch = Float.valueOf((float)(obj.optDouble("overallMatch", 0.0)));
        potenciala_cip = Integer.valueOf(obj.optInt("potenciala_cip"));
        pranas_cip = Integer.valueOf(obj.optInt("pranas_cip"));
        // The nested user is built directly with the UserDefault constructor, not through a cast
        // method. It is left unchanged when the key is missing or null.
        if (obj.has("user") && !obj.isNull("user")) user = new UserDefault(obj.optJSONObject("user"));
        vards_2_gar_cip = Integer.valueOf(obj.optInt("vards_2_gar_cip"));
        vards_2_rom_cip = Integer.valueOf(obj.optInt("vards_2_rom_cip"));
        vards_bus_cip = Integer.valueOf(obj.optInt("vards_bus_cip"));
        vards_gar_cip = Integer.valueOf(obj.optInt("vards_gar_cip"));
        vards_rom_cip = Integer.valueOf(obj.optInt("vards_rom_cip"));
        // Unlike the numbers, winked becomes null for a missing key.
        winked = obj.isNull("winked") ? null : Boolean.valueOf(obj.optBoolean("winked"));
    }

    public Match() {
        super();
        _T = 2314;
        _CL = "D\\Numerologs__Match";
    }

    public Match(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2314;
        _CL = "D\\Numerologs__Match";
        this.noCheck = noCheck;
        init(json);
    }

    public Match(JSONObject json) throws Exception {
        super();
        _T = 2314;
        _CL = "D\\Numerologs__Match";
        init(json);
    }

    /**
     * Returns null when obj is null, lacks "_t", or has a "_t" other than 2314.
     */
    public static Match cast(JSONObject obj) throws Exception {
        Match res = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 2314) return null;
            else res = new Match(obj);
        }
        return res;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("aktivie_cip", aktivie_cip);
        obj.put("attieksmes_cip", attieksmes_cip);
        obj.put("deviguma_cip", deviguma_cip);
        obj.put("energijas_cip", energijas_cip);
        obj.put("gimenes_cip", gimenes_cip);
        obj.put("intucijas_cip", intucijas_cip);
        obj.put("milestibas_cip", milestibas_cip);
        obj.put("naudas_cip", naudas_cip);
        obj.put("overallMatch", overallMatch);
        obj.put("potenciala_cip", potenciala_cip);
        obj.put("pranas_cip", pranas_cip);
        // A null user removes the "user" key from the output instead of writing JSON null.
        if ((user == null)) obj.put("user", user);
        else obj.put("user", user.toJSON());
        obj.put("vards_2_gar_cip", vards_2_gar_cip);
        obj.put("vards_2_rom_cip", vards_2_rom_cip);
        obj.put("vards_bus_cip", vards_bus_cip);
        obj.put("vards_gar_cip", vards_gar_cip);
        obj.put("vards_rom_cip", vards_rom_cip);
        obj.put("winked", winked);
        return obj;
    }
}
