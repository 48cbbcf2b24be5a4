/*
 * Maps a JSON event tagged 511 to an Article stored in item, and back. Construction has Base parse
 * the object, then fixes _T and _CL, then reads "item". toJSON adds the tag and the article to
 * Base's output.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.magazine.struct.Article;

import org.json.JSONException;
import org.json.JSONObject;

public class Magazine extends Base {
    /**
     * Holds an Article despite its name; the JSON key is also "item".
     */
    public Article item;
    public boolean noCheck = false;
    public Magazine() {
        _T = 511;
        _CL = "Say\\Events__Magazine";
    }

    public Magazine(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 511;
        _CL = "Say\\Events__Magazine";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Magazine(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 511;
        _CL = "Say\\Events__Magazine";
        this.init(data);
    }

    public static Magazine cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        // Only a tag of 511 reaches the constructor, whose type check then cannot fail.
        if(data.optInt("_t") != 511) {
            return null;
        }
        return new Magazine(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        // Null data leaves every field as constructed.
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if((data.has("item")) && (!data.isNull("item"))) {
                item = new Article(data.optJSONObject("item"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null item means the "item" key is removed rather than written.
        if(item == null) {
            data.put("item", item);
        }  else {
            data.put("item", item.toJSON());
        }
        return data;
    }
}
