/*
 * Maps one news entry between a JSONObject and public fields, in both directions. The JSON
 * constructors set the type tags and call init, which checks an optional "_t" value and then reads
 * each key. Nested Category, ItemChild, Base, GetRe and Source objects are built through their own
 * constructors, and the image goes through Image.cast. toJSON reverses the path: it starts from
 * the superclass output and writes every field back under the same keys. The static cast builds an
 * Item only when "_t" is present and matches.
 */
package lv.zentabex.api.zinas.struct;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.like.struct.GetRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {
	/**
	 * Source retention means only lint enforces this set, restricting assignments of highlight to
	 * the two constants below at compile time; init still stores whatever string the JSON carries.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({
		HIGHLIGHT_FIRST,
		HIGHLIGHT_BADGE
	})
	public @interface Highlight {}

	public static final String HIGHLIGHT_FIRST = "first";
	public static final String HIGHLIGHT_BADGE = "badge";

	// --------------- contract properties
	/**
	 * List of all categories this article/evens belongs to
	 */
	public List<Category> categories = new ArrayList<>();
	/**
	 * If items has child items loaded
	 */
	public List<ItemChild> children = new ArrayList<>();
	/**
	 * Information about the items comments.
	 */
	public Base comments;
	/**
	 * should images be shown for the item?
	 */
	public Boolean hasImage;
	/**
	 * Special highlight above tile
	 */
	public @Highlight String highlight;
	/**
	 * Unique zina ID.
	 */
	public Integer id;
	public Image image;
	/**
	 * is the item paid content?
	 */
	public Boolean isPaid;
	public GetRe like;
	/**
	 * Full URL where the article resides
	 */
	public String realUrl;
	/**
	 * is the content recommended? Only when getRecommendations/Seen was called.
	 */
	public Boolean recommended;
	public Integer recommends;
	/**
	 * is the user following this article? Only when user is logged in
	 */
	public Boolean saved;
	/**
	 * Identifier of the event in EventLog sendEvent api
	 */
	public Integer sayId;
	/**
	 * is the item seen by the user? Only when user is logged in
	 */
	public Boolean seen;
	/**
	 * Short URL to share with
	 */
	public String shortUrl;
	public Source source;
	/**
	 * Article short text
	 */
	public String text;
	/**
	 * Article title
	 */
	public String title;
	/**
	 * TS of the published event/article
	 */
	public Integer ts;
	/**
	 * Full API relative URL where the article resides
	 */
	public String url;

	// --------------- _t field
	public boolean noCheck = false;

	// --------------- constructors
	public Item() {
		_T = 4373;
		_CL = "Zinas__Item";
	}

	/**
	 * noCheck lets a mismatching "_t" through, but only for this object: nested objects use the
	 * one-argument constructors and still check their own tags.
	 */
	public Item(JSONObject json, boolean noCheck) throws Exception {
		_T = 4373;
		_CL = "Zinas__Item";
		this.noCheck = noCheck;
		init(json);
	}

	public Item(JSONObject json) throws Exception {
		_T = 4373;
		_CL = "Zinas__Item";
		init(json);
	}

	/**
	 * Returns null where the constructors would parse or throw. For example, {"id":5} gives null
	 * here, but new Item(json) gives an Item with id 5, because init checks "_t" only when it is
	 * present.
	 */
	public static Item cast(JSONObject json) throws Exception {
		if (json == null || !json.has("_t")) {
			return null;
		}
		if (json.optInt("_t") != 4373) {
			return null;
		}
		return new Item(json);
	}

	// --------------- methods

	public void init(JSONObject json) throws Exception {
		if (json == null) {
			return;
		}
		if (!noCheck && json.has("_t")) {
			if (json.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}

		// Entries are appended, so a second init on the same object adds to the categories already
		// held. If any nested constructor throws, init stops there and the fields read before it
		// stay set.
		if (json.has("categories") && !json.isNull("categories")) {
			JSONArray jsonArray = json.optJSONArray("categories");

			for (int i = 0; i < jsonArray.length(); i++) {
				this.categories.add(new Category(jsonArray.optJSONObject(i)));
			}
		}
		if (json.has("children") && !json.isNull("children")) {
			JSONArray jsonArray = json.optJSONArray("children");

			for (int i = 0; i < jsonArray.length(); i++) {
				// A non-object element makes optJSONObject return null, and ItemChild(null)
				// returns from init at once, so such an element becomes an ItemChild with default
				// fields.
				this.children.add(new ItemChild(jsonArray.optJSONObject(i)));
			}
		}
		if (json.has("comments") && !json.isNull("comments")) {
			this.comments = new Base(json.optJSONObject("comments"));
		}
		// isNull is true for both an absent key and an explicit JSON null, so either case leaves
		// hasImage null; optBoolean also accepts the strings "true" and "false".
		this.hasImage = json.isNull("hasImage") ? null : json.optBoolean("hasImage");
		if (json.has("highlight") && !json.isNull("highlight")) {
			this.highlight = json.optString("highlight", null);
		}
		// optInt yields 0 for a missing or non-numeric value, so id, recommends, sayId and ts are
		// never null after init; an entry without "id" comes back from toJSON as "id":0.
		this.id = json.optInt("id");
		if (json.has("image") && !json.isNull("image")) {
			// The image goes through Image.cast rather than a constructor, so whether it is set
			// depends on that method's checks.
			this.image = Image.cast(json.optJSONObject("image"));
		}
		this.isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");
		if (json.has("like") && !json.isNull("like")) {
			this.like = new GetRe(json.optJSONObject("like"));
		}
		if (json.has("realUrl") && !json.isNull("realUrl")) {
			this.realUrl = json.optString("realUrl", null);
		}
		this.recommended = json.isNull("recommended") ? null : json.optBoolean("recommended");
		this.recommends = json.optInt("recommends");
		this.saved = json.isNull("saved") ? null : json.optBoolean("saved");
		this.sayId = json.optInt("sayId");
		this.seen = json.isNull("seen") ? null : json.optBoolean("seen");
		if (json.has("shortUrl") && !json.isNull("shortUrl")) {
			this.shortUrl = json.optString("shortUrl", null);
		}
		if (json.has("source") && !json.isNull("source")) {
			this.source = new Source(json.optJSONObject("source"));
		}
		if (json.has("text") && !json.isNull("text")) {
			this.text = json.optString("text", null);
		}
		if (json.has("title") && !json.isNull("title")) {
			this.title = json.optString("title", null);
		}
		this.ts = json.optInt("ts");
		if (json.has("url") && !json.isNull("url")) {
			this.url = json.optString("url", null);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);

		// Lists are always written, as an empty array when they hold nothing, so these keys appear
		// even after init(null).
		JSONArray categoriesJsonArray = new JSONArray();
		for (Category item : this.categories) {
			categoriesJsonArray.put(item.toJSON());
		}
		json.put("categories", categoriesJsonArray);
		JSONArray childrenJsonArray = new JSONArray();
		for (ItemChild item : this.children) {
			childrenJsonArray.put(item.toJSON());
		}
		json.put("children", childrenJsonArray);
		// org.json's put drops the key when the value is null, so a null here, like any other null
		// field below, is left out of the output rather than written as JSON null.
		if (this.comments == null) {
			json.put("comments", this.comments);
		} else {
			json.put("comments", this.comments.toJSON());
		}
		json.put("hasImage", this.hasImage);
		json.put("highlight", this.highlight);
		json.put("id", this.id);
		if (this.image == null) {
			json.put("image", this.image);
		} else {
			json.put("image", this.image.toJSON());
		}
		json.put("isPaid", this.isPaid);
		if (this.like == null) {
			json.put("like", this.like);
		} else {
			json.put("like", this.like.toJSON());
		}
		json.put("realUrl", this.realUrl);
		json.put("recommended", this.recommended);
		json.put("recommends", this.recommends);
		json.put("saved", this.saved);
		json.put("sayId", this.sayId);
		json.put("seen", this.seen);
		json.put("shortUrl", this.shortUrl);
		if (this.source == null) {
			json.put("source", this.source);
		} else {
			json.put("source", this.source.toJSON());
		}
		json.put("text", this.text);
		json.put("title", this.title);
		json.put("ts", this.ts);
		json.put("url", this.url);

		return json;
	}
}
