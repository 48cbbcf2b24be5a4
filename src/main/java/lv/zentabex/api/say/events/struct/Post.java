/*
 * Maps a JSON event tagged 503 to two payloads and back: a blog Item and a post Item from
 * different packages. init fills each from its own key independently, and toJSON writes both after
 * the tag and Base's fields.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.blogs.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class Post extends Base {
    /**
     * The imported Item type, read from the "blog" key.
     */
    public Item blog;
    /**
     * Fully qualified because the simple name Item already refers to the blog type.
     */
    public lv.zentabex.api.posts.struct.Item item;
    public boolean noCheck = false;
    public Post() {
        _T = 503;
        _CL = "Say\\Events__Post";
    }

    public Post(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 503;
        _CL = "Say\\Events__Post";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Post(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 503;
        _CL = "Say\\Events__Post";
        this.init(data);
    }

    public static Post cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 503) {
            return null;
        }
        // Only tag 503 reaches the constructor; other tags give null.
        return new Post(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // The two keys are independent: either may be absent or null, and only that field
            // stays unset.
            if((data.has("blog")) && (!data.isNull("blog"))) {
                blog = new Item(data.optJSONObject("blog"));
            }
            if((data.has("item")) && (!data.isNull("item"))) {
                item = new lv.zentabex.api.posts.struct.Item(data.optJSONObject("item"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Each null field is put as null, which removes its key, so the output may hold neither
        // key, one or both.
        if(blog == null) {
            data.put("blog", blog);
        }  else {
            data.put("blog", blog.toJSON());
        }
        if(item == null) {
            data.put("item", item);
        }  else {
            data.put("item", item.toJSON());
        }
        return data;
    }
}
