package lv.zentabex.api.say.highlight.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ģeogrāfiskās vietas noteikšanas datu struktūra.
 */
public class TargetingGeo extends ApiStruct {
    /**
     * Kartes centra koordinātas vietā.
     */
    @Nullable
    public LatLng center;

    /**
     * Ģeogrāfiskās vietas dati.
     */
    public List<TargetingGeoItem> items;

    /**
     * Redzamā kartes zoom.
     */
    @Nullable
    public Integer zoom;

    /**
     * Servera struktūras tipu pārbaude.
     */
    public boolean noCheck;

    /**
     * items starts empty and is never null. center and zoom stay null until init finds them.
     */
    public TargetingGeo() {
        super();
        _T = 1628;
        noCheck = false;
        _CL = "Say\\Highlight__TargetingGeo";

        items = new ArrayList<>();
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @throws Exception - API kļūda
     */
    public TargetingGeo(JSONObject json) throws Exception {
        super();
        _T = 1628;
        noCheck = false;
        _CL = "Say\\Highlight__TargetingGeo";

        items = new ArrayList<>();

        init(json);
    }

    /**
     * Konstruktors, kas iegūst datus no JSON objekta.
     *
     * @param json - JSON objekts, kurā ir pieprasītie lauki.
     * @param noCheck - Izslēgt servera tipu pārbaudi.
     * @throws Exception - API kļūda.
     */
    public TargetingGeo(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 1628;
        this.noCheck = noCheck;
        _CL = "Say\\Highlight__TargetingGeo";

        items = new ArrayList<>();

        init(json);
    }

    /**
     * Pārveido objektu par TargetingGeo.
     *
     * @param json - JSON objekts
     * @return - ja tipi sakrīt, tiek iegūts pieprasītais objekts, pretējā gadījumā tiek atgriezts nulles objekts.
     */
    public static TargetingGeo cast(JSONObject json) throws Exception {
        TargetingGeo result = null;

        // A null json, or one without an "_t" key, gives null. A wrong "_t" gives null rather than
        // an exception.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != 1628) {
                return null;
            }
            result = new TargetingGeo(json);
        }

        return result;
    }

    /**
     * Datu inicializācija.
     *
     * @param json - JSON objekts, kurā ir ielādētie dati
     */
    public void init(JSONObject json) throws Exception {
        JSONArray a;
        JSONObject o;

        if (json == null) {
            return;
        }

        // Checked before any field is read, so a mismatched object throws with center, items and
        // zoom unchanged.
        if (!noCheck && json.has("_t")) {
            int type = json.optInt("_t");
            if (type != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }

        // center keeps its previous value when the key is missing or JSON null.
        if (json.has("center")) {
            if (!json.isNull("center")) {
                o = json.optJSONObject("center");
                center = new LatLng(o);
            }
        }
        // Appended, not replaced, so calling init again duplicates items.
        if (json.has("items")) {
            if (!json.isNull("items")) {
                a = json.optJSONArray("items");
                for (int i = 0; a.length() > i; i++) {
                    o = a.optJSONObject(i);
                    items.add(new TargetingGeoItem(o));
                }
            }
        }
        // Unlike optInt on its own, isNull is true for both a missing key and JSON null, so zoom
        // stays null when absent. {} gives null, {"zoom":"12"} gives 12, and {"zoom":"x"} gives 0.
        zoom = json.isNull("zoom") ? null : json.optInt("zoom");
    }

    /**
     * Pieliek pie JSON objekta esošos TargetingGeo laukus.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null center removes the key rather than writing JSON null.
        if (center == null) {
            json.put("center", center);
        } else {
            json.put("center", center.toJSON());
        }
        JSONArray a = new JSONArray();
        for (TargetingGeoItem b : items) {
            JSONObject o = b.toJSON();
            a.put(o);
        }
        json.put("items", a);
        // A null zoom also drops the key, so an object read from {} writes no zoom.
        json.put("zoom", zoom);
        return json;
    }
}
