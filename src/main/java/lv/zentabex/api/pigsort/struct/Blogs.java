/*
 * A Base record that adds a blog item and a say item under code 2804. Constructors parse the
 * shared fields through Base.init with Base's check off. The overriding init then verifies "_t"
 * unless this class's noCheck is true and reads "item" and "sayItem", and toJSON mirrors that
 * order. The two Item types come from different packages, so the imported one is the blog item and
 * sayItem's type is fully qualified.
 */
package lv.zentabex.api.pigsort.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Blogs extends Base {

    public Item item;
    public lv.zentabex.api.say.struct.Item sayItem;
    public boolean noCheck = false;

    {
        _T = 2804;
        _CL = "Pigsort__Blogs";
    }

    @Nullable
    public static Blogs cast(@Nullable JSONObject obj) throws Exception {
        // A null object, a missing "_t" or any code other than 2804 yields null.
        if (obj == null || !obj.has("_t")) return null;
        int type_code = obj.optInt("_t");
        Blogs cast = null;
        switch (type_code) {
            case 2804:
                cast = new Blogs(obj);
                break;
            default:
                return null;
        }
        return cast;
    }

    public Blogs() {
    }

    public Blogs(@Nullable JSONObject obj, boolean noCheck) throws Exception {
        // the base fields are parsed without the type check, this class checks the type itself
        super.noCheck = true;
        super.init(obj);
        this.noCheck = noCheck;
        init(obj);
    }

    public Blogs(@Nullable JSONObject obj) throws Exception {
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
        // Keys that are absent or JSON null leave the field null; any other value goes through
        // optJSONObject to the Item constructor.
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
        // Null fields drop their keys, since org.json removes a key when put receives null.
        if (item == null) obj.put("item", item);
        else
            obj.put("item", item.toJSON());
        if (sayItem == null) obj.put("sayItem", sayItem);
        else
            obj.put("sayItem", sayItem.toJSON());
        return obj;
    }

}
