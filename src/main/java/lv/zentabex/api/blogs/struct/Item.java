/*
 * Maps one blog post between an org.json object and public fields, in both directions. A
 * constructor sets the type tag and class label, then init reads each known key and builds nested
 * structures (categories, comments, embeds, images, like, permissions, say item, users) through
 * their own constructors or cast methods. toJSON writes every field back beside the "_t" tag, on
 * top of what the base class emits. The static cast is the checked entry point and returns null
 * unless "_t" matches. The noCheck flag must be set before init runs; only the two-argument
 * constructor does that, and it turns the tag check off.
 */
package lv.zentabex.api.blogs.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class Item extends ApiStruct {
	/**
	 * When true, init skips comparing the incoming "_t" with _T, so it has to be assigned before
	 * init runs, as the two-argument constructor does.
	 */
	public boolean noCheck = false;

	/**
	 * init fills this in array order and adds to the list without clearing it, so a second init on
	 * the same instance keeps the earlier entries.
	 */
	public List<Category> categories = new ArrayList<Category>();
	public Base comments;
	public Integer commentsCount;
	public Boolean disableComments;
	/**
	 * Keyed by the incoming object keys, or by "0", "1", and so on when the server sends an array;
	 * firstEmbed and images are keyed the same way.
	 */
	public Map<String, Embed> embeds = new HashMap<String, Embed>();
	public Boolean favorite;
	public Map<String, Embed> firstEmbed = new HashMap<String, Embed>();
	public Boolean following;
	public Boolean hasEmbeds;
	public Boolean hasImages;
	public String href;
	public Integer id;
	/**
	 * Filled through base Image.cast rather than a constructor, unlike the images map, which holds
	 * this package's Image type.
	 */
	@Nullable
	public lv.zentabex.api.base.struct.Image image;
	public Map<String, Image> images = new HashMap<String, Image>();
	public String introText;
	public Boolean is18plus;
	public Boolean isDraft;
	public String jsonText;
	public GetRe like;
	public Permissions permissions;
	public Integer publish;
	public Boolean readMore;
	public Integer readTime;
	@Nullable
	public String rssLink;

	public lv.zentabex.api.say.struct.Item sayItem;
	public Integer sayPid;
	@Nullable
	public Boolean scheduled;
	@Nullable
	public String scheduleDate;
	@Nullable
	public Integer scheduleHour;
	@Nullable
	public Integer scheduleMinute;
	public String shortUrl;
	public String text;
	public String title;
	public Integer ts;
	public Boolean unseen;
	public User user;
	public Boolean userInSpotlight;
	/**
	 * Keys are the JSON object keys parsed as integers, or the array indexes when an array
	 * arrives.
	 */
	public Map<Integer, User> users = new HashMap<Integer, User>();
	public Integer views;
	public String blocksData;
	public Boolean canEdit;
	public Boolean canEditContent;
	/**
	 * Source-only marker kept next to the PUBLISH_ codes; the publish field is a plain Integer,
	 * and init does not check it against them.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Publish {}
	/**
	 * A missing or non-numeric "publish" key reads as 0 through optInt, so it compares equal to
	 * PUBLISH_NONE.
	 */
	public static final  int PUBLISH_NONE = 0;
	public static final  int PUBLISH_REQUESTED = 1;
	public static final  int PUBLISH_PUBLISHED = 2;
	public static final  int PUBLISH_REJECTED = 3;

	public Item() {
		// Every constructor sets _T before calling init, because init compares the incoming "_t"
		// with it.
		_T = 1877;
		_CL = "Blogs__Item";
	}

	public Item(JSONObject json, boolean noCheck) throws Exception {
		_T = 1877;
		_CL = "Blogs__Item";
		this.noCheck = noCheck;
		init(json);
	}

	public Item(JSONObject json) throws Exception {
		_T = 1877;
		_CL = "Blogs__Item";
		init(json);
	}

	/**
	 * Returns null instead of throwing for a null object, one without "_t", or a different tag; a
	 * match is built through the one-argument constructor, so the check in init stays on.
	 */
	public static Item cast( JSONObject json ) throws Exception {
		if (json == null || !json.has("_t")) return null;
		if (json.optInt("_t") != 1877) return null;
		return new Item(json);
	}

	public void init(JSONObject json) throws Exception {
		// A null object leaves every field at its default, with the collections empty.
		if (json == null) return;
		// An object without "_t" passes; only a tag that is present and different throws.
		if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		// String keys are read only when present and non-null, so on a repeated init an absent key
		// keeps the old value; optString also turns a non-string value such as 5 into "5".
		if (json.has("blocksData") && !json.isNull("blocksData")) {
			this.blocksData = json.optString("blocksData", null);
		}
		// isNull is true both for a missing key and for JSON null, so these Boolean fields become
		// null in either case; a value that is neither a boolean nor the text true or false reads
		// as false.
		this.canEdit = json.isNull("canEdit") ? null : json.optBoolean("canEdit");
		this.canEditContent = json.isNull("canEditContent") ? null : json.optBoolean("canEditContent");
		if (json.has("categories") && !json.isNull("categories")) {
			JSONArray categories = json.optJSONArray("categories");
			for (int x = 0; x < categories.length(); x++) {
				this.categories.add(new Category(categories.optJSONObject(x)));
			}
		}
		if (json.has("comments") && !json.isNull("comments")) {
			this.comments = new Base(json.optJSONObject("comments"));
		}
		// optInt gives 0 for a missing key, so commentsCount, id, readTime, sayPid, ts and views
		// cannot be told apart from a real zero.
		this.commentsCount = json.optInt("commentsCount");
		this.disableComments = json.isNull("disableComments") ? null : json.optBoolean("disableComments");
		// The value may be an object or an array, and any other type is ignored; for example, an
		// array of two embeds becomes keys "0" and "1".
		if (json.has("embeds") && !json.isNull("embeds")) {
			Object embeds = json.opt("embeds");
			if (embeds instanceof JSONObject) {
				JSONObject obj = (JSONObject) embeds;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String k = (String) it.next();
					this.embeds.put(k, new Embed(obj.optJSONObject(k)));
				}
			} else if (embeds instanceof JSONArray) {
				JSONArray arr = (JSONArray) embeds;
				for (int x = 0; x < arr.length(); x++) {
					this.embeds.put(String.valueOf(x), new Embed(arr.optJSONObject(x)));
				}
			}
		}
		this.favorite = json.isNull("favorite") ? null : json.optBoolean("favorite");
		if (json.has("firstEmbed") && !json.isNull("firstEmbed")) {
			Object firstEmbed = json.opt("firstEmbed");
			if (firstEmbed instanceof JSONObject) {
				JSONObject obj = (JSONObject) firstEmbed;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String k = (String) it.next();
					this.firstEmbed.put(k, new Embed(obj.optJSONObject(k)));
				}
			} else if (firstEmbed instanceof JSONArray) {
				JSONArray arr = (JSONArray) firstEmbed;
				for (int x = 0; x < arr.length(); x++) {
					this.firstEmbed.put(String.valueOf(x), new Embed(arr.optJSONObject(x)));
				}
			}
		}
		this.following = json.isNull("following") ? null : json.optBoolean("following");
		this.hasEmbeds = json.isNull("hasEmbeds") ? null : json.optBoolean("hasEmbeds");
		this.hasImages = json.isNull("hasImages") ? null : json.optBoolean("hasImages");
		if (json.has("href") && !json.isNull("href")) {
			this.href = json.optString("href", null);
		}
		this.id = json.optInt("id");
		if (json.has("image") && !json.isNull("image")) {
			this.image = lv.zentabex.api.base.struct.Image.cast(json.optJSONObject("image"));
		}
		if (json.has("images") && !json.isNull("images")) {
			Object images = json.opt("images");
			if (images instanceof JSONObject) {
				JSONObject obj = (JSONObject) images;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String k = (String) it.next();
					this.images.put(k, new Image(obj.optJSONObject(k)));
				}
			} else if (images instanceof JSONArray) {
				JSONArray arr = (JSONArray) images;
				for (int x = 0; x < arr.length(); x++) {
					this.images.put(String.valueOf(x), new Image(arr.optJSONObject(x)));
				}
			}
		}
		if (json.has("introText") && !json.isNull("introText")) {
			this.introText = json.optString("introText", null);
		}
		this.is18plus = json.isNull("is18plus") ? null : json.optBoolean("is18plus");
		this.isDraft = json.isNull("isDraft") ? null : json.optBoolean("isDraft");
		if (json.has("jsonText") && !json.isNull("jsonText")) {
			this.jsonText = json.optString("jsonText", null);
		}
		if (json.has("like") && !json.isNull("like")) {
			this.like = new GetRe(json.optJSONObject("like"));
		}
		if (json.has("permissions") && !json.isNull("permissions")) {
			this.permissions = new Permissions(json.optJSONObject("permissions"));
		}
		this.publish = json.optInt("publish");
		this.readMore = json.isNull("readMore") ? null : json.optBoolean("readMore");
		this.readTime = json.optInt("readTime");
		if (json.has("rssLink") && !json.isNull("rssLink")) {
			this.rssLink = json.optString("rssLink", null);
		}
		if (json.has("sayItem") && !json.isNull("sayItem")) {
			this.sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
		}
		this.sayPid = json.optInt("sayPid");
		this.scheduled = json.isNull("scheduled") ? null : json.optBoolean("scheduled");
		if (json.has("scheduleDate") && !json.isNull("scheduleDate")) {
			this.scheduleDate = json.optString("scheduleDate", null);
		}
		// Unlike ts, a missing schedule hour or minute stays null rather than becoming 0.
		this.scheduleHour = json.isNull("scheduleHour") ? null : json.optInt("scheduleHour");
		this.scheduleMinute = json.isNull("scheduleMinute") ? null : json.optInt("scheduleMinute");
		if (json.has("shortUrl") && !json.isNull("shortUrl")) {
			this.shortUrl = json.optString("shortUrl", null);
		}
		if (json.has("text") && !json.isNull("text")) {
			this.text = json.optString("text", null);
		}
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		this.ts = json.optInt("ts");
		this.unseen = json.isNull("unseen") ? null : json.optBoolean("unseen");
		if (json.has("user") && !json.isNull("user")) {
			this.user = User.cast(json.optJSONObject("user"));
		}
		this.userInSpotlight = json.isNull("userInSpotlight") ? null : json.optBoolean("userInSpotlight");
		if (json.has("users") && !json.isNull("users")) {
			Object users = json.opt("users");
			if (users instanceof JSONObject) {
				JSONObject obj = (JSONObject) users;
				Iterator it = obj.keys();
				while (it.hasNext()) {
					String k = (String) it.next();
					// Integer.parseInt throws NumberFormatException for a key that is not a
					// decimal integer, which stops init partway with the earlier fields already
					// set; the key "12" becomes 12.
					this.users.put(Integer.parseInt(k), User.cast(obj.optJSONObject(k)));
				}
			} else if (users instanceof JSONArray) {
				JSONArray arr = (JSONArray) users;
				for (int x = 0; x < arr.length(); x++) {
					this.users.put(x, User.cast(arr.optJSONObject(x)));
				}
			}
		}
		this.views = json.optInt("views");
	}

    /**
     * Builds on the base class output; org.json removes a key when put receives null, so null
     * scalar and nested fields are left out of the result.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
        // Writing "_t" lets cast and init accept the result again.
        json.put("_t", _T);
		json.put("blocksData", blocksData);
		json.put("canEdit", canEdit);
		json.put("canEditContent", canEditContent);
		// Collections are always written, with empty ones as [] or {}, never omitted.
		JSONArray categoriesArr = new JSONArray();
		for (Category i : categories) {
			categoriesArr.put(i.toJSON());
		}
        json.put("categories", categoriesArr);
		// Nested structures go through their own toJSON; the null branch passes null to put, which
		// removes the key.
		if (comments == null) {
			json.put("comments", comments);
		} else {
			json.put("comments", comments.toJSON());
		}
		json.put("commentsCount", commentsCount);
		json.put("disableComments", disableComments);
		// Maps are always written as objects, so embeds that arrived as an array come back as
		// {"0": ..., "1": ...}.
		JSONObject embedsObj = new JSONObject();
		for (Map.Entry<String, Embed> entry : embeds.entrySet()) {
			embedsObj.put(entry.getKey(), entry.getValue().toJSON());
		}
        json.put("embeds", embedsObj);
		json.put("favorite", favorite);
		JSONObject firstEmbedObj = new JSONObject();
		for (Map.Entry<String, Embed> entry : firstEmbed.entrySet()) {
			firstEmbedObj.put(entry.getKey(), entry.getValue().toJSON());
		}
        json.put("firstEmbed", firstEmbedObj);
		json.put("following", following);
		json.put("hasEmbeds", hasEmbeds);
		json.put("hasImages", hasImages);
		json.put("href", href);
		json.put("id", id);
		if (image == null) {
			json.put("image", image);
		} else {
			json.put("image", image.toJSON());
		}
		JSONObject imagesObj = new JSONObject();
		for (Map.Entry<String, Image> entry : images.entrySet()) {
			imagesObj.put(entry.getKey(), entry.getValue().toJSON());
		}
        json.put("images", imagesObj);
		json.put("introText", introText);
		json.put("is18plus", is18plus);
		json.put("isDraft", isDraft);
		json.put("jsonText", jsonText);
		if (like == null) {
			json.put("like", like);
		} else {
			json.put("like", like.toJSON());
		}
		if (permissions == null) {
			json.put("permissions", permissions);
		} else {
			json.put("permissions", permissions.toJSON());
		}
		json.put("publish", publish);
		json.put("readMore", readMore);
		json.put("readTime", readTime);
		json.put("rssLink", rssLink);
		if (sayItem == null) {
			json.put("sayItem", sayItem);
		} else {
			json.put("sayItem", sayItem.toJSON());
		}
		json.put("sayPid", sayPid);
		json.put("scheduled", scheduled);
		json.put("scheduleDate", scheduleDate);
		json.put("scheduleHour", scheduleHour);
		json.put("scheduleMinute", scheduleMinute);
		json.put("shortUrl", shortUrl);
		json.put("text", text);
		json.put("title", title);
		json.put("ts", ts);
		json.put("unseen", unseen);
		if (user == null) {
			json.put("user", user);
		} else {
			json.put("user", user.toJSON());
		}
		json.put("userInSpotlight", userInSpotlight);
		JSONObject usersObj = new JSONObject();
		for (Map.Entry<Integer, User> entry : users.entrySet()) {
			// Integer keys go out as decimal strings, matching the parseInt in init; a null user
			// makes put drop that key.
			usersObj.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
		}
        json.put("users", usersObj);
		json.put("views", views);
        return json;
    }

}
