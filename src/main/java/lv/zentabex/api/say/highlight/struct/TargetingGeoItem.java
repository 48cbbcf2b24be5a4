package lv.zentabex.api.say.highlight.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ģeogrāfiskās vietas vienuma noteikšanas datu struktūra.
 */
public class TargetingGeoItem extends ApiStruct {
    /**
     * Vietas koordinātas.
     */
    public LatLng location;

    /**
     * Ģeogrāfiskās vietas nosaukums.
     */
    public String name;

    public Integer radius;

    /**
     * Servera struktūras tipu pārbaude.
     */
    public boolean noCheck;

    /**
     * There are no lists here; every field stays null until init fills it.
     */
    public TargetingGeoItem() {
        super();
        _T = 2357;
        noCheck = false;
        _CL = "Say\\Highlight__TargetingGeoItem";
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @throws Exception - API kļūda
     */
    public TargetingGeoItem(JSONObject json) throws Exception {
        super();
        _T = 2357;
        noCheck = false;
        _CL = "Say\\Highlight__TargetingGeoItem";

        init(json);
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @param noCheck - Izslēgt servera tipu pārbaudi.
     * @throws Exception - API kļūda.
     */
    public TargetingGeoItem(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 2357;
        this.noCheck = noCheck;
        _CL = "Say\\Highlight__TargetingGeoItem";

        init(json);
    }

    /**
     * Pārveido objektu par TargetingGeoItem.
     *
     * @param json - JSON objekts
     * @return - ja tipi sakrīt, tiek iegūts pieprasītais objekts, pretējā gadījumā tiek atgriezts nulles objekts.
     */
    public static TargetingGeoItem cast(JSONObject json) throws Exception {
        TargetingGeoItem result = null;

        // A null json, or one without an "_t" key, gives null. A wrong "_t" gives null rather than
        // the exception init would throw.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 2357) {
                return null;
            }
            result = new TargetingGeoItem(json);
        }

        return result;
    }

    /**
     * Datu inicializācija.
     *
     * @param json - JSON objekts, kurā ir ielādētie dati
     */
    public void init(JSONObject json) throws Exception {
        JSONObject o;

        if (json == null) {
            return;
        }

        // Checked before any field is read, so a mismatched object throws with location, name and
        // radius unchanged.
        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // location keeps its previous value when the key is missing or JSON null.
        if (json.has("location")) {
            if (!json.isNull("location")) {
                o = json.optJSONObject("location");
                location = new LatLng(o);
            }
        }
        // optString turns a non-string value into text, so {"name":5} gives "5".
        if (json.has("name") && !json.isNull("name")) {
            name = json.optString("name", null);
        }
        // A missing or non-numeric radius becomes 0, so radius is never null after init.
        radius = json.optInt("radius");
    }

    /**
     * Pieliek pie JSON objekta esošos TargetingGeoItem laukus.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null location drops the key instead of writing JSON null.
        if (location == null) {
            json.put("location", location);
        } else {
            json.put("location", location.toJSON());
        }
        json.put("name", name);
        // radius is null only on an object that init never filled, and then the key is omitted.
        json.put("radius", radius);
        return json;
    }
}
