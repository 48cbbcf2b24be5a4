/*
 * Models one post: author and user, counters, texts, links, a draft flag, a cover image, nested
 * gallery and say items, mosaic items and permissions. init reads each key by a rule that depends
 * on its type: numbers through optInt, Booleans as null when missing, and strings and nested
 * objects only when present and not JSON null. toJSON writes every field back and turns nested
 * objects into their own JSON. Items builds one of these per array element.
 */
package lv.zentabex.api.posts.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.MosaicItem;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
    public User author;
    public Integer blogId;
    public Boolean canComment;
    public Integer cat;
    public Integer comCount;
    /**
     * Typed as the base image, not this package's Image, and filled through that type's cast.
     */
    @Nullable
    public lv.zentabex.api.base.struct.Image coverImage;
    public Integer created;
    @Nullable
    public lv.zentabex.api.gallery.struct.Item galleryItem;
    public String href;
    public Integer id;
    public String intro;
    public Boolean isDraft;
    public String jsonText;
    public Integer likeCount;
    public List<MosaicItem> mosaicItems=new ArrayList<MosaicItem>();
    /**
     * Holds the base Permissions type, not the Permissions class of this package, so that class's
     * groups map is not used here.
     */
    public lv.zentabex.api.base.struct.Permissions permissions;
    @Nullable
    public String rssLink;

    @Nullable
    public lv.zentabex.api.say.struct.Item sayItem;
    public String shortUrl;
    public String text;
    public String title;
    public Integer type;
    public Integer uid;
    public String url;
    public User user;
    public Integer views;

    /**
     * When true, init accepts JSON whose "_t" is not 502.
     */
    public boolean noCheck = false;

    public Item() {
        _T = 502;
        _CL = "Posts__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 502;
        _CL = "Posts__Item";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Item(JSONObject json)throws Exception {
        _T = 502;
        _CL = "Posts__Item";
        this.init(json);
    }

    public static Item cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=502){
            return null;
        }
        return new Item (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        // Throws only when "_t" is present and differs; JSON with no "_t" is read as a post.
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        // author and user are read through User.cast, while galleryItem, permissions and sayItem
        // are built with their constructors. A field whose key is absent or JSON null keeps its
        // current value, which is null on a new object.
        if(json.has("author") && !json.isNull("author"))
            author = User.cast(json.optJSONObject("author"));
        // Integer fields never become null here. optInt gives 0 when the key is absent, null or
        // not numeric, so a missing blogId reads as 0 and is written back as 0.
        blogId = json.optInt("blogId");
        // canComment and isDraft, unlike the Integers, are null when absent or JSON null;
        // optBoolean also accepts the strings "true" and "false".
        canComment = json.isNull("canComment") ? null : json.optBoolean("canComment");
        cat = json.optInt("cat");
        comCount = json.optInt("comCount");
        if(json.has("coverImage") && !json.isNull("coverImage"))
            coverImage = lv.zentabex.api.base.struct.Image.cast(json.optJSONObject("coverImage"));
        created = json.optInt("created");
        if(json.has("galleryItem") && !json.isNull("galleryItem"))
            galleryItem = new lv.zentabex.api.gallery.struct.Item(json.optJSONObject("galleryItem"));
        if(json.has("href") && !json.isNull("href"))
            href = json.optString("href",null);
        id = json.optInt("id");
        if(json.has("intro") && !json.isNull("intro"))
            intro = json.optString("intro",null);
        isDraft = json.isNull("isDraft") ? null : json.optBoolean("isDraft");
        if(json.has("jsonText") && !json.isNull("jsonText"))
            jsonText = json.optString("jsonText",null);
        likeCount = json.optInt("likeCount");
        // init only appends to mosaicItems, so a second init on the same object keeps the earlier
        // entries.
        if(json.has("mosaicItems") && !json.isNull("mosaicItems")) {
            JSONArray tmp = json.optJSONArray("mosaicItems");
            for (int i = 0; i < tmp.length(); i++) {
                mosaicItems.add(new MosaicItem(tmp.optJSONObject(i)));
            }
        }
        if(json.has("permissions") && !json.isNull("permissions"))
            permissions = new lv.zentabex.api.base.struct.Permissions(json.optJSONObject("permissions"));
        if(json.has("rssLink") && !json.isNull("rssLink"))
            rssLink = json.optString("rssLink",null);
        if(json.has("sayItem") && !json.isNull("sayItem"))
            sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
        if(json.has("shortUrl") && !json.isNull("shortUrl"))
            shortUrl = json.optString("shortUrl",null);
        if(json.has("text") && !json.isNull("text"))
            text = json.optString("text",null);
        if(json.has("title") && !json.isNull("title"))
            title = json.optString("title",null);
        type = json.optInt("type");
        uid = json.optInt("uid");
        if(json.has("url") && !json.isNull("url"))
            url = json.optString("url",null);
        if(json.has("user") && !json.isNull("user"))
            user = User.cast(json.optJSONObject("user"));
        views = json.optInt("views");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        // org.json's put removes the key when given null, so a null author, and every other null
        // field below, is left out of the output rather than written as JSON null.
        if(author == null)
            json.put("author",author);
        else
            json.put("author",author.toJSON());
        json.put("blogId",blogId);
        json.put("canComment",canComment);
        json.put("cat",cat);
        json.put("comCount",comCount);
        if(coverImage == null)
            json.put("coverImage",coverImage);
        else
            json.put("coverImage",coverImage.toJSON());
        json.put("created",created);
        if(galleryItem == null)
            json.put("galleryItem",galleryItem);
        else
            json.put("galleryItem",galleryItem.toJSON());
        json.put("href",href);
        json.put("id",id);
        json.put("intro",intro);
        json.put("isDraft",isDraft);
        json.put("jsonText",jsonText);
        json.put("likeCount",likeCount);
        // mosaicItems is always written, as an empty array when there are none.
        JSONArray tmp = new JSONArray();
        for (MosaicItem i:mosaicItems) {
            tmp.put(i.toJSON());
        }
        json.put("mosaicItems",tmp);
        if(permissions == null)
            json.put("permissions",permissions);
        else
            json.put("permissions",permissions.toJSON());
        json.put("rssLink",rssLink);
        if(sayItem == null)
            json.put("sayItem",sayItem);
        else
            json.put("sayItem",sayItem.toJSON());
        json.put("shortUrl",shortUrl);
        json.put("text",text);
        json.put("title",title);
        json.put("type",type);
        json.put("uid",uid);
        json.put("url",url);
        if(user == null)
            json.put("user",user);
        else
            json.put("user",user.toJSON());
        json.put("views",views);
        
        return json;
    }
}
