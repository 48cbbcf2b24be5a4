/*
 * Maps one link record between a JSON object and public fields, including a nested Embed, a nested
 * LinkImage and a list of category strings. A JSON object enters through a constructor or cast.
 * init checks its "_t" number against _T unless noCheck is set, then copies each key it finds.
 * toJSON writes the same fields back out, nesting the embed and image through their own toJSON.
 * The constructors that take data set _T and _CL before init runs, because init compares against
 * _T.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Embed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Link extends ApiStruct
{

    /**
     * init fills this by appending and never clears it, so running init twice on one object
     * repeats the categories.
     */
    public List<String> categories = new ArrayList<>();
    public Boolean clicked;
    public Integer clicks;
    @Nullable
    public String descr;
    public String dest;
    @Nullable
    public Embed embed;
    public String favicon;
    public String hash;
    public String host;
    public Integer id;
    @Nullable
    public LinkImage image;
    @Nullable
    public String img;
    public Boolean recommended;
    public Integer recs;
    public String shortHost;
    @Nullable
    public String title;
    public String url;
    /**
     * When true, init skips comparing the incoming "_t" with _T. Only the two-argument constructor
     * sets it.
     */
    public boolean noCheck = false;

    public Link()
    {
        this._T = 299;
        this._CL = "Say__Link";
    }

    public Link(JSONObject data, boolean noCheck) throws Exception
    {
        this._T = 299;
        this._CL = "Say__Link";
        // Assigned before init so that the check inside init already sees it.
        this.noCheck = noCheck;
        init(data);
    }

    public Link(JSONObject data) throws Exception
    {
        this._T = 299;
        this._CL = "Say__Link";
        init(data);
    }

    /**
     * Returns null for null input, for input without "_t", or for a "_t" other than 299, so a
     * caller can probe an object's kind without an exception. For example, {"_t":299} yields a
     * Link while {} yields null. A non-numeric "_t" reads as 0 through optInt and also gives null.
     */
    public static Link cast(JSONObject data) throws Exception
    {
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 299) {
                return null;
            }
            return new Link(data);
        }
        return null;
    }

    public void init(JSONObject data) throws Exception
    {
        if (data == null)
            return;
        // Input without "_t" passes. Only a present, differing number throws, and the message
        // names this class's own _T rather than the received one.
        if (noCheck == false && data.has("_t") && data.optInt("_t") != this._T)
        {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        if (data.has("categories") && !data.isNull("categories")) {
            JSONArray categoriesArray = data.optJSONArray("categories");
            for (int i = 0; i < categoriesArray.length(); i++) {
                this.categories.add(categoriesArray.optString(i, null));
            }
        }
        // isNull is true both for a missing key and for JSON null, so clicked is null in either
        // case rather than false.
        this.clicked = (data.isNull("clicked") ? null : data.optBoolean("clicked"));
        // Unlike clicked, clicks becomes 0 when missing or null because optInt falls back to 0, so
        // an absent count can't be told from a real zero. id and recs behave the same way.
        this.clicks = data.optInt("clicks");
        if (data.has("descr") && !data.isNull("descr")) {
            this.descr = data.optString("descr", null);
        }
        if (data.has("dest") && !data.isNull("dest")) {
            this.dest = data.optString("dest", null);
        }
        if (data.has("embed") && !data.isNull("embed")) {
            // A non-object "embed" value makes optJSONObject return null, and that null is what
            // Embed receives.
            this.embed = new Embed(data.optJSONObject("embed"));
        }
        if (data.has("favicon") && !data.isNull("favicon")) {
            this.favicon = data.optString("favicon", null);
        }
        if (data.has("hash") && !data.isNull("hash")) {
            this.hash = data.optString("hash", null);
        }
        if (data.has("host") && !data.isNull("host")) {
            this.host = data.optString("host", null);
        }
        this.id = data.optInt("id");
        if (data.has("image") && !data.isNull("image")) {
            // LinkImage.init returns early on null, so a non-object "image" value leaves an image
            // holding only defaults.
            this.image = new LinkImage(data.optJSONObject("image"));
        }
        if (data.has("img") && !data.isNull("img")) {
            this.img = data.optString("img", null);
        }
        this.recommended = (data.isNull("recommended") ? null : data.optBoolean("recommended"));
        this.recs = data.optInt("recs");
        if (data.has("shortHost") && !data.isNull("shortHost")) {
            this.shortHost = data.optString("shortHost", null);
        }
        if (data.has("title") && !data.isNull("title")) {
            this.title = data.optString("title", null);
        }
        if (data.has("url") && !data.isNull("url")) {
            this.url = data.optString("url", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // Starts from whatever the base class writes, then adds _t and every field. org.json's put
        // removes the key for a null value, so null fields such as descr are absent from the
        // output rather than written as JSON null.
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        JSONArray categories = new JSONArray();
        for (String Element: this.categories) {
            categories.put(Element);
        }
        // categories is always written, as an empty array when the list is empty.
        json.put("categories", categories);
        json.put("clicked", this.clicked);
        json.put("clicks", this.clicks);
        json.put("descr", this.descr);
        json.put("dest", this.dest);
        // A null embed goes to put as null, which drops the key, while a present one is nested
        // through its own toJSON.
        if (this.embed == null) {
            json.put("embed", this.embed);
        } else {
            json.put("embed", this.embed.toJSON());
        }
        json.put("favicon", this.favicon);
        json.put("hash", this.hash);
        json.put("host", this.host);
        json.put("id", this.id);
        if (this.image == null) {
            json.put("image", this.image);
        } else {
            json.put("image", this.image.toJSON());
        }
        json.put("img", this.img);
        json.put("recommended", this.recommended);
        json.put("recs", this.recs);
        json.put("shortHost", this.shortHost);
        json.put("title", this.title);
        json.put("url", this.url);
        return json;
    }
}
