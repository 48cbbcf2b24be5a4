/*
 * Models one poem as the API returns it: author, text, title, like and recommend counts and flags,
 * a status and an id. The JSON constructors set the type code and decode through init, and
 * AddItemRe, GetItemsRe and OpenSectionRe build their nested Items the same way. toJSON writes
 * each field back under its own key. After init, the numeric fields default to 0, the flags to
 * null, and the strings stay null when absent.
 */
package lv.zentabex.api.d.dzejanosirds2018.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct
{
    public User author;
    public Boolean canLike;
    public Boolean canRecommend;
    public Integer id;
    public Boolean liked;
    public Integer likes;
    public Boolean recommended;
    public Integer recommends;
    public Integer status;
    public String text;
    /**
     * Marked nullable, although text, author and the Boolean flags can also stay null after init.
     */
    @Nullable
    public String title;

    public Item()
    {
        _T = 4125;
        _CL = "D\\Dzejanosirds2018__Item";
    }

    public Item(JSONObject data, boolean noCheck) throws Exception
    {
        _T = 4125;
        _CL = "D\\Dzejanosirds2018__Item";
        this.noCheck = noCheck;
        this.init(data);
    }

    public Item(JSONObject data) throws Exception
    {
        _T = 4125;
        _CL = "D\\Dzejanosirds2018__Item";
        this.init(data);
    }

    /**
     * Gives null instead of an exception when data is null, lacks _t, or has another type code.
     * Callers must null-check the result.
     */
    public static Item cast(JSONObject data) throws Exception
    {
        if (data == null || !data.has("_t")) {
            return null;
        } else {
            if (data.optInt("_t") != 4125){
                return null;
            }else{
                return new Item(data);
            }
        }
    }

    public void init(JSONObject data) throws Exception
    {
        // A null object leaves every field at its Java default. Parents pass null here when a
        // nested value is not an object.
        if (data == null) return;

        boolean noCheck = this.noCheck;
        if (!noCheck) {
            if (data.has("_t")) {
                // With noCheck false, a present _t that differs from this class's code throws. A
                // missing _t is allowed.
                if (data.optInt("_t") != _T) {
                    throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
                }
            }
        }

        // The author is decoded through User.cast instead of a constructor.
        if (data.has("author") && !data.isNull("author")) {
            author = User.cast(data.optJSONObject("author"));
        }

        // Missing or JSON-null flags stay null, so a caller can tell an unknown value from false.
        this.canLike = !data.isNull("canLike") ? data.optBoolean("canLike") : null;

        this.canRecommend = !data.isNull("canRecommend") ? data.optBoolean("canRecommend") : null;

        // id, likes, recommends and status use optInt, so a missing value becomes 0. For example,
        // a poem object without likes reads as 0 likes, not null.
        this.id = data.optInt("id");

        this.liked = !data.isNull("liked") ? data.optBoolean("liked") : null;

        this.likes = data.optInt("likes");

        this.recommended = !data.isNull("recommended") ? data.optBoolean("recommended") : null;

        this.recommends = data.optInt("recommends");

        this.status = data.optInt("status");

        // The strings are assigned only when present and not JSON null, and otherwise keep null.
        if (data.has("text") && !data.isNull("text")) {
            text = data.optString("text", null);
        }

        if (data.has("title") && !data.isNull("title")) {
            title = data.optString("title", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null author reaches put as null, which removes the key rather than writing JSON null.
        json.put("author", this.author == null ? this.author : this.author.toJSON());
        json.put("canLike", this.canLike);
        json.put("canRecommend", this.canRecommend);
        json.put("id", this.id);
        json.put("liked", this.liked);
        json.put("likes", this.likes);
        json.put("recommended", this.recommended);
        json.put("recommends", this.recommends);
        json.put("status", this.status);
        json.put("text", this.text);
        json.put("title", this.title);
        return json;
    }

    /**
     * Read inside init, so the two-argument constructor assigns it before init runs. Its
     * initializer has already set false by then.
     */
    public boolean noCheck = false;
}
