/*
 * A Base record for events holding an event, an event item and a say item under code 1259. JSON
 * constructors fill the shared fields through Base.init with Base's check disabled. The overriding
 * init then checks "_t" unless this class's noCheck is set and parses the three nested objects,
 * and toJSON writes them after the base fields. Only the say item's type needs its full package
 * name, because the imported Item is the event item.
 */
package lv.zentabex.api.pigsort.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.event.struct.Item;
import lv.zentabex.api.events.struct.Event;

import org.json.JSONException;
import org.json.JSONObject;

public class Events extends Base {

    public lv.zentabex.api.events.struct.Event event;
    public lv.zentabex.api.event.struct.Item item;
    @Nullable
    public lv.zentabex.api.say.struct.Item sayItem;
    /**
     * Separate from Base.noCheck, which the constructors set to true. The two-argument constructor
     * assigns this copy before init, so new Events(json, true) accepts any "_t".
     */
    public boolean noCheck = false;

    {
        _T = 1259;
        _CL = "Pigsort__Events";
    }

    /**
     * Only code 1259 builds an Events; other codes, a missing "_t" or a null object return null.
     */
    @Nullable
    public static Events cast(@Nullable JSONObject obj) throws Exception {
        if (obj == null || !obj.has("_t")) return null;
        int type_code = obj.optInt("_t");
        Events cast = null;
        switch (type_code) {
            case 1259:
                cast = new Events(obj);
                break;
            default:
                return null;
        }
        return cast;
    }

    public Events() {
    }

    public Events(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        // the base fields are parsed without the type check, this class checks the type itself
        super.noCheck = true;
        super.init(obj);
        this.noCheck = noCheck;
        init(obj);
    }

    public Events(@Nullable JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        init(obj);
    }

    @Override
    public void init(@Nullable JSONObject obj) throws Exception {
        if (obj == null) return;
        if (!noCheck && obj.has("_t")) {
            int incomeType = obj.optInt("_t");
            if (incomeType != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        if (obj.has("event") && !obj.isNull("event")) {
            event = new Event(obj.optJSONObject("event"));
        }
        if (obj.has("item") && !obj.isNull("item")) {
            item = new Item(obj.optJSONObject("item"));
        }
        if (obj.has("sayItem") && !obj.isNull("sayItem")) {
            sayItem = new lv.zentabex.api.say.struct.Item(obj.optJSONObject("sayItem"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // Each null nested object drops its key, because org.json's put removes null values, so
        // the output carries only the parts that were parsed or set.
        if (event == null) obj.put("event", event);
        else
            obj.put("event", event.toJSON());
        if (item == null) obj.put("item", item);
        else
            obj.put("item", item.toJSON());
        if (sayItem == null) obj.put("sayItem", sayItem);
        else
            obj.put("sayItem", sayItem.toJSON());
        return obj;
    }

}
